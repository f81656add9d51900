/*
 * Lazily created singleton that asks the server for recommendation data. Each fetch builds a small
 * JSON body, passes it through PayloadEncoder, URL-encodes the result, signs the query with
 * ServerUtils.buildSignedUrl and hands the asynchronous answer to a handler that parses it and
 * calls the caller's callback.
 */
package welteVan.server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import welteVan.billingDemo.ConfigStore;
import com.loopj.android.http.AsyncHttpClient;

public class GameRecommender {

	private static GameRecommender instance = null;
	
	int cooperatorId;
	int gameId;

	private GameRecommender() {
		// Both ids are read once, when the first getInstance call builds the instance, and reused
		// for every request.
		cooperatorId = ConfigStore.getInstance().getCooperatorId();
		gameId = ConfigStore.getInstance().getGameId();
	}

	public static GameRecommender getInstance() {
		if (instance == null) {
			instance = new GameRecommender();
		}

		return instance;
	}
	
	public void fetchRecommendList(int pageIndex, RecommendListCallback callback) {
		// For cooperatorId 7 and page 2 this gives {"cooperator_id":7,"page":2}.
		String s = "{\"cooperator_id\":" + cooperatorId + ",\"page\":" + pageIndex + "}";
		String data = PayloadEncoder.encode(s.getBytes());
		
		String urlEncoding = "";
		try {
			urlEncoding = URLEncoder.encode(data, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String query = "cmd=gameInfo.getRecommendList&data=" + urlEncoding + "&game_id=" + gameId;
		
		String url = ServerUtils.buildSignedUrl(query);
		

		AsyncHttpClient client = new AsyncHttpClient();
		// Only the list request gets two retries; fetchBanners keeps the client defaults.
		client.setMaxRetriesAndTimeout(2, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
		
		// The page index travels with the handler so the callback can tell which page answered.
		client.get(url, new RecommendListHandler(this, callback, pageIndex));
	}
	
	public void fetchBanners(RecommendCallback callback) {
		String s = "{\"cooperator_id\":" + cooperatorId + "}";
		String data = PayloadEncoder.encode(s.getBytes());
		
		String urlEncoding = "";
		try {
			urlEncoding = URLEncoder.encode(data, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String query = "cmd=gameInfo.getRecommend&data=" + urlEncoding + "&game_id=" + gameId;
		
		String url = ServerUtils.buildSignedUrl(query);
		
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new RecommendHandler(this, callback));
	}
}
