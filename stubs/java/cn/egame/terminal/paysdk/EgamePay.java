/*
 * Stand-in for the China Telecom egame billing SDK (not shipped with this build): each call is
 * logged with its arguments. No billing service is reached, so every order is answered FAILED (not
 * paid); only a test that sets nextAnswer has its next order answered PAID or CANCELLED.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	private static final String TAG = "EgamePay";

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	/** The answer to the next order only; set by tests. */
	public static int nextAnswer = FAILED;

	public interface PayListener {
		void onPayFinish(int result, Map<String, String> params);
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity);
	}

	public static void pay(Context context, Map<String, String> params, PayListener listener) {
		int result = nextAnswer;
		nextAnswer = FAILED;
		Log.i(TAG, "pay " + context + " " + params + " answered " + result);
		listener.onPayFinish(result, params);
	}
}
