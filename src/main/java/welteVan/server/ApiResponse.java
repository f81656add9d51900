/*
 * Wraps one parsed server reply so callers test success and take data as an object or an array.
 */
package welteVan.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recommend server's answer: {"code":0,"msg":"...","data":{...} or [...]}; code 0 is success.
 */
public class ApiResponse {

	private final JSONObject json;

	public ApiResponse(String s) throws JSONException {
		json = new JSONObject(s);
	}

	public boolean isSuccess() {
		// A missing or non-numeric code reads -1, so it counts as failure.
		return json.optInt("code", -1) == 0;
	}

	public JSONObject getDataObject() {
		return json.optJSONObject("data");
	}

	public JSONArray getDataArray() {
		return json.optJSONArray("data");
	}

	public String getErrorMessage() {
		return json.optString("msg");
	}
}
