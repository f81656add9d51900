/*
 * Loads the billing JSON once per process and answers typed lookups on it; the first call must
 * pass a context, after which the no-argument getInstance returns the same object.
 */
package welteVan.billingDemo;

import android.content.Context;

import com.talmevio.parkour2.ruigame.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明： 计费配置，读自 res/raw/smspayconfig (JSON)：各通道的计费点池 (paycodes 数组，按索引取用)、
 * MM 的 appId/appKey、是否走 MM (mm_enabled，否则移动走游戏基地)、退出与更多游戏设置，以及推荐服务器的
 * cooperator_id、game_id、secret_key。
 */
public class ConfigStore {
	private static ConfigStore instance;
	private JSONObject config;

	private ConfigStore(Context context) {
		try {
			// Lines are joined without their breaks; JSON treats breaks as whitespace and allows
			// none inside strings, so the parse is unchanged.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.smspayconfig), "UTF-8"));
			StringBuilder text = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null)
				text.append(line);
			reader.close();
			config = new JSONObject(text.toString());
		} catch (Exception e) {
			// A missing resource or malformed JSON becomes an unchecked exception, so the first
			// getInstance(context) fails at once.
			throw new RuntimeException("res/raw/smspayconfig", e);
		}
	}

	/** Loads the config on the first call. */
	public static ConfigStore getInstance(Context context) {
		if (instance == null)
			instance = new ConfigStore(context);
		return instance;
	}

	public static ConfigStore getInstance() {
		// Null until getInstance(context) has run once.
		return instance;
	}

	private String[] getPaycodes(String key) {
		// optJSONArray gives null for a missing key, so each paycodes key a channel reads must
		// exist; entries that are not strings come back as text, e.g. ["a", 5] gives {"a", "5"}.
		JSONArray array = config.optJSONArray(key);
		String[] paycodes = new String[array.length()];
		for (int i = 0; i < paycodes.length; i++)
			paycodes[i] = array.optString(i);
		return paycodes;
	}

	public boolean isMmEnabled() {
		// A missing key reads false, so MM is used only when the file sets it true; the exit flags
		// work the same, and missing strings read "" and missing numbers 0.
		return config.optBoolean("mm_enabled");
	}

	public String[] getMmPaycodes() {
		return getPaycodes("mm_paycodes");
	}

	public String getMmAppId() {
		return config.optString("mm_app_id");
	}

	public String getMmAppKey() {
		return config.optString("mm_app_key");
	}

	public String getMmMoreGamesUrl() {
		return config.optString("mm_more_games_url");
	}

	public String[] getCmccGcPaycodes() {
		return getPaycodes("cmcc_gc_paycodes");
	}

	public boolean isCmccGcExitEnabled() {
		return config.optBoolean("cmcc_gc_exit_enabled");
	}

	/** "" means the game base's own page. */
	public String getCmccGcMoreGamesUrl() {
		return config.optString("cmcc_gc_more_games_url");
	}

	public String[] getEgamePaycodes() {
		return getPaycodes("egame_paycodes");
	}

	public boolean isEgameExitEnabled() {
		return config.optBoolean("egame_exit_enabled");
	}

	public String[] getUnicomPaycodes() {
		return getPaycodes("unicom_paycodes");
	}

	public String getUnicomMoreGamesUrl() {
		return config.optString("unicom_more_games_url");
	}

	public int getCooperatorId() {
		return config.optInt("cooperator_id");
	}

	public int getGameId() {
		return config.optInt("game_id");
	}

	public String getSecretKey() {
		return config.optString("secret_key");
	}
}
