/*
 * Parses one page of the recommendation list into GameItem objects for a RecommendListCallback.
 * Unlike RecommendHandler it expects the response data to be a JSON array, and it echoes the
 * requested page number back with the items.
 */
package welteVan.server;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;

class RecommendListHandler extends AsyncHttpResponseHandler {
	
	final GameRecommender owner;
	final RecommendListCallback callback;
	/**
	 * The page the request asked for, not one read from the response.
	 */
	final int page;

	RecommendListHandler(GameRecommender owner, RecommendListCallback callback, int pageIndex) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.page = pageIndex;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String data = new String(responseBody);
		
			ApiResponse json = new ApiResponse(data);
		
			// A success flag without an array is reported like a failure flag, with the server's
			// error message.
			if (json.isSuccess() && json.getDataArray() != null) {
				ArrayList<GameItem> listGameItem = new ArrayList<GameItem>();
			
				JSONArray data2 = json.getDataArray();
				for (int i = 0; i < data2.length(); i++) {
					JSONObject gameNode = data2.getJSONObject(i);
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
			
				// Any bad entry throws before this call, so an empty list means the server sent an
				// empty array.
				if (callback != null) {
					callback.onRecommendList(page, listGameItem);
				}
			} else {
				String errorMsg = json.getErrorMessage();
				System.err.print(errorMsg);
				if (callback != null) {
					callback.onRecommendListFailure(errorMsg);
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
			// A parse error from onSuccess also lands here, reported with the HTTP status it
			// arrived with.
			callback.onRecommendListFailure("Http status: " + statusCode);
		}
	}
}
