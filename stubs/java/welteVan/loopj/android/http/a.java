/*
 * Replacement for an obfuscated copy of the loopj android-async-http client (not shipped with
 * this build): a thin subclass of the served library's AsyncHttpClient
 * (com.loopj.android:android-async-http:1.4.6) that maps the obfuscated names onto it.
 */
package welteVan.loopj.android.http;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;

public class a extends AsyncHttpClient {

	public a() {
		super();
	}

	/** GET of the URL; the handler answers on the main thread. */
	public void a(String url, c handler) {
		Log.d("a", "a " + url);
		get(url, handler);
	}

	/** Sets the retry count. */
	public void c(int retries) {
		Log.d("a", "c " + retries);
		setMaxRetriesAndTimeout(retries, DEFAULT_RETRY_SLEEP_TIME_MILLIS);
	}
}
