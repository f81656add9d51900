/*
 * Stand-in for the China Mobile game base billing SDK (not shipped with this build): each call is
 * logged with its arguments. No billing service is reached, so every order is answered FAILED (not
 * paid); only a test that sets nextAnswer has its next order answered PAID or CANCELLED. exit
 * confirms at once, the music setting is on, and viewMoreGames only logs the request.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameInterface {

	private static final String TAG = "GameInterface";

	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	/** The answer to the next order only; set by tests. */
	public static int nextAnswer = FAILED;

	public interface BillingListener {
		void onBillingResult(int result, String paycode);
	}

	public interface ExitListener {
		void onConfirmExit();
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp " + activity);
	}

	public static void doBilling(Context context, int option1, int option2, String paycode, String orderNo, BillingListener listener) {
		int result = nextAnswer;
		nextAnswer = FAILED;
		Log.i(TAG, "doBilling " + context + " " + option1 + " " + option2 + " " + paycode + " " + orderNo + " answered " + result);
		listener.onBillingResult(result, paycode);
	}

	public static void exit(Context context, ExitListener listener) {
		Log.i(TAG, "exit " + context + " " + listener);
		listener.onConfirmExit();
	}

	public static boolean isMusicEnabled() {
		Log.i(TAG, "isMusicEnabled");
		return true;
	}

	public static void viewMoreGames(Context context) {
		Log.i(TAG, "viewMoreGames " + context);
	}
}
