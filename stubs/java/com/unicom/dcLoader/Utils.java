/*
 * Stand-in for the China Unicom billing SDK (not shipped with this build): each call is logged with
 * its arguments. No billing service is reached, so every order is answered FAILED (not paid), with
 * cost 0 and no consume code; only a test that sets nextAnswer has its next order answered PAID or
 * CANCELLED.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	private static final String TAG = "Utils";

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	/** The answer to the next order only; set by tests. */
	public static int nextAnswer = FAILED;

	private static Utils instance;

	public interface UnipayPayResultListener {
		void PayResult(String product_code, int cost, int iResult, String consumeCode);
	}

	public static Utils getInstances() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK " + context + " " + listener);
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		int result = nextAnswer;
		nextAnswer = FAILED;
		Log.i(TAG, "pay " + context + " " + paycode + " answered " + result);
		listener.PayResult(paycode, 0, result, null);
	}
}
