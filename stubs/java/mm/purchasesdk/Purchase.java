/*
 * Stand-in for the China Mobile MM billing SDK (not shipped with this build): each call is logged
 * with its arguments. No billing service is reached, so every order is answered FAILED (not paid);
 * only a test that sets nextAnswer has its next order answered PAID or CANCELLED.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {

	private static final String TAG = "Purchase";

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	/** The answer to the next order only; set by tests. */
	public static int nextAnswer = FAILED;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int option) {
		Log.i(TAG, "setAppInfo " + appId + " " + appKey + " " + option);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init " + context + " " + listener);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		int result = nextAnswer;
		nextAnswer = FAILED;
		Log.i(TAG, "order " + context + " " + paycode + " answered " + result);
		listener.onOrderResult(result, paycode);
	}
}
