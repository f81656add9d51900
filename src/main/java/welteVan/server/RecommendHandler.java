/*
 * Parses the answer to a banner request into BannerGame and GameItem lists for a
 * RecommendCallback. The body is wrapped in ApiResponse; a success flag with a data object leads
 * to parsing of its banner and list arrays, anything else to the server's error message. A missing
 * key or a wrong type throws JSONException and ends in the HTTP failure path.
 */
package welteVan.server;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;

class RecommendHandler extends AsyncHttpResponseHandler {
	final GameRecommender owner;
	final RecommendCallback callback;

	RecommendHandler(GameRecommender owner, RecommendCallback callback) {
		super();
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// Decoded with the platform default charset.
			String data = new String(responseBody);
		
			ApiResponse json = new ApiResponse(data);
		
			if (json.isSuccess() && json.getDataObject() != null) {
				ArrayList<BannerGame> listBannerGame = new ArrayList<BannerGame>();
				ArrayList<GameItem> listGameItem = new ArrayList<GameItem>();
			
				JSONObject data2 = json.getDataObject();
				// Both arrays are required; if either is missing or any entry lacks a key, no
				// lists reach the callback at all.
				JSONArray bannerGameList = data2.getJSONArray("banner");
				for (int i = 0; i < bannerGameList.length(); i++) {
					JSONObject bannerGameNode = bannerGameList.getJSONObject(i);
					BannerGame bannerGame = new BannerGame(owner,
							bannerGameNode.getInt("game_id"),
							bannerGameNode.getString("game_name"),
							bannerGameNode.getString("apk_url"),
							bannerGameNode.getInt("game_type"),
							bannerGameNode.getString("game_desc"),
							bannerGameNode.getString("banner"),
							bannerGameNode.getString("package_name"));
					listBannerGame.add(bannerGame);
				}
			
				JSONArray gameList = data2.getJSONArray("list");
				for (int i = 0; i < gameList.length(); i++) {
					JSONObject gameNode = gameList.getJSONObject(i);
					GameItem gameItem = new GameItem(owner,
							gameNode.getInt("game_id"),
							gameNode.getString("game_name"),
							gameNode.getString("apk_url"),
							gameNode.getInt("game_type"),
							gameNode.getString("game_desc"),
							gameNode.getString("icon"),
							gameNode.getString("package_name"),
							gameNode.getString("gackage_size"));
					listGameItem.add(gameItem);
				}
			
				// Called only after both loops finish, so the callback never sees a partial
				// result.
				if (callback != null) {
					callback.onRecommend(listBannerGame, listGameItem);
				}
			} else {
				String errorMsg = json.getErrorMessage();
				System.err.print(errorMsg);
				if (callback != null) {
					callback.onFailure(errorMsg);
				}
			}
		} catch (JSONException e) {
			// an answer that is no JSON is a failure
			onFailure(statusCode, headers, responseBody, e);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (callback != null) {
			// Also reached from onSuccess on a parse error, so the message then carries the
			// success status, for example Http status: 200.
			callback.onFailure("Http status: " + statusCode);
		}
	}
}
