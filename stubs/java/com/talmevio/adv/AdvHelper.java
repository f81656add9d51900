/*
 * Stand-in for the ad SDK's AdvHelper (ads are not shipped with this build): each call is logged
 * with its arguments, and no ad is shown.
 */
package com.talmevio.adv;

import android.content.Context;
import android.util.Log;

import com.talmevio.library.callback.ExitCallback;

public class AdvHelper {

	private static final String TAG = "AdvHelper";

	public static void init(Context context) {
		Log.i(TAG, "init " + context);
	}

	public static void showAdv(Context context) {
		Log.i(TAG, "showAdv " + context);
	}

	public static void exitGame(Context context, ExitCallback callback) {
		Log.i(TAG, "exitGame " + context + " " + callback);
	}
}
