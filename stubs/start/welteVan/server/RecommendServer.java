/*
 * Stand-in for the recommend (ad) server, test scope only (the real service is not part of this
 * build): a plain local HTTP server on 127.0.0.1 that answers gameInfo.getRecommend and
 * gameInfo.getRecommendList from stubs/recommend/games.json and serves the other files there
 * (banner and icon placeholders, a placeholder APK) by name. A request must carry the sign that
 * ServerUtils.buildSignedUrl makes with the app's secret key (or the key given to start).
 * Answer format (ApiResponse): {"code":0,"msg":"ok","data":{...} or [...]}; an error has a
 * non-zero code and the reason in "msg".
 */
package welteVan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import welteVan.billingDemo.ConfigStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class RecommendServer implements HttpHandler {

	static final File DIR = new File("stubs/recommend");
	static final int PAGE_SIZE = 3;

	final String secretKey;
	String base;

	RecommendServer(String secretKey) {
		this.secretKey = secretKey;
	}

	/** Starts a server that checks signs with the app's own key; see start(String). */
	public static String start() throws IOException {
		return start(null);
	}

	/**
	 * Starts a server on a free port, points the app at it (property recommend.server) and returns
	 * that base URL. secretKey null: the app's key, ConfigStore.getInstance().getSecretKey(), read at each request.
	 */
	public static String start(String secretKey) throws IOException {
		RecommendServer handler = new RecommendServer(secretKey);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", handler);
		server.start();
		handler.base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("recommend.server", handler.base + "/?");
		return handler.base + "/?";
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
		File file = new File(DIR, path.substring(1));
		if (path.equals("/")) {
			body = answer(exchange.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8);
		} else if (file.isFile()) {
			body = Files.readAllBytes(file.toPath());
			type = path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
		} else {
			status = 404;
			body = "not found".getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream os = exchange.getResponseBody();
		os.write(body);
		os.close();
	}

	JSONObject answer(String query) {
		try {
			// the sign as ServerUtils.buildSignedUrl makes it: sorted parameters, data URL-decoded, then the key
			int at = query.lastIndexOf("&sign=");
			String[] paras = query.substring(0, at).split("&");
			Arrays.sort(paras);
			StringBuilder message = new StringBuilder();
			Map<String, String> params = new HashMap<String, String>();
			for (String para : paras) {
				String[] kv = para.split("=", 2);
				params.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
				int index = para.indexOf("data=");
				message.append(index >= 0 ? URLDecoder.decode(para.substring(index), "utf-8") : para);
			}
			String key = secretKey != null ? secretKey : ConfigStore.getInstance().getSecretKey();
			if (!md5(message + key).equals(query.substring(at + 6))) {
				return error(1, "bad sign");
			}
			JSONObject data = new JSONObject(new String(Base64.getDecoder().decode(params.get("data")), StandardCharsets.UTF_8));
			String text = new String(Files.readAllBytes(new File(DIR, "games.json").toPath()), StandardCharsets.UTF_8);
			JSONObject games = new JSONObject(text.replace("$SERVER", base));
			if ("gameInfo.getRecommend".equals(params.get("cmd"))) {
				JSONObject answer = new JSONObject();
				answer.put("banner", games.getJSONArray("banner"));
				answer.put("list", page(games.getJSONArray("list"), 1));
				return ok(answer);
			} else if ("gameInfo.getRecommendList".equals(params.get("cmd"))) {
				return ok(page(games.getJSONArray("list"), data.getInt("page")));
			}
			return error(2, "unknown cmd " + params.get("cmd"));
		} catch (Exception e) {
			return error(3, "bad request: " + e);
		}
	}

	/** Page n (from 1) of the list, PAGE_SIZE games; empty past the end. */
	static JSONArray page(JSONArray list, int n) throws JSONException {
		JSONArray games = new JSONArray();
		for (int i = Math.max(0, (n - 1) * PAGE_SIZE); i < Math.min(list.length(), n * PAGE_SIZE); i++) {
			games.put(list.get(i));
		}
		return games;
	}

	static JSONObject ok(Object data) throws JSONException {
		return new JSONObject().put("code", 0).put("msg", "ok").put("data", data);
	}

	static JSONObject error(int code, String msg) {
		try {
			return new JSONObject().put("code", code).put("msg", msg);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	static String md5(String s) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
