package welteVan.server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import welteVan.billingDemo.ConfigStore;
import welteVan.loopj.android.http.a;

public class GameRecommender {

	private static GameRecommender instance = null;
	
	int cooperatorId;
	int gameId;

	private GameRecommender() {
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
		

		a client = new a();
		client.c(2);
		
		client.a(url, new RecommendListHandler(this, callback, pageIndex));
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
		
		a client = new a();
		client.a(url, new RecommendHandler(this, callback));
	}
}
