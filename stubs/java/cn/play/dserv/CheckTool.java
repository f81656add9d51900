/*
 * Stand-in for the China Telecom egame CheckTool (not shipped with this build): each call is logged
 * with its arguments; exit confirms at once, and more only logs the request for the more-games page.
 */
package cn.play.dserv;

import android.content.Context;
import android.util.Log;

public class CheckTool {

	private static final String TAG = "CheckTool";

	public interface ExitListener {
		void onConfirmExit();
	}

	public static void exit(Context context, ExitListener listener) {
		Log.i(TAG, "exit " + context + " " + listener);
		listener.onConfirmExit();
	}

	public static void more(Context context) {
		Log.i(TAG, "more " + context);
	}
}
