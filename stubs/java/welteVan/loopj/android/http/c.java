/*
 * Replacement for an obfuscated copy of the loopj android-async-http response handler (not
 * shipped with this build): a thin subclass of the served library's AsyncHttpResponseHandler
 * (com.loopj.android:android-async-http:1.4.6) that maps the obfuscated names onto it and
 * answers on the main thread.
 */
package welteVan.loopj.android.http;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;

public abstract class c extends AsyncHttpResponseHandler {

	public c() {
		super(Looper.getMainLooper());
	}

	/** Success. */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody) throws JSONException;

	/** Failure. */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			a(statusCode, headers, responseBody);
		} catch (JSONException e) {
			a(statusCode, headers, responseBody, e);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(statusCode, headers, responseBody, error);
	}
}
