/*
 * Chooses how to leave the game from the "exit" value in params. For "0", each charge type's class
 * is asked in list order to run its own exitGame, stopping at the first call that does not throw.
 * For "2", exit is handed to the advertising helper. Every other case finishes the activity and
 * ends the process, including "1", a missing key, or no charge class succeeding.
 */
package com.talmevio.sogame;

import android.content.Context;

import com.talmevio.library.callback.ExitCallback;

import org.json.JSONObject;

class ExitGameTask implements Runnable {
	private final JSONObject params;
	final MainActivity activity;

	ExitGameTask(final MainActivity activity, final JSONObject params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void run() {
		try {
			final String exit = params.getString("exit");
			if ("0".equals(exit)) {
				for (int i = 0; i < activity.mArrayChargeType.length; i++) {
					// Any failure here, such as a missing charge entry or className, moves on to
					// the next type.
					try {
						JSONObject chargeInfo = activity.mChargeData.getJSONObject(activity.mArrayChargeType[i]);
						MainActivity.callMethod(
								chargeInfo.getString("className"),
								"exitGame",
								new Class[] { Context.class },
								new Object[] { this.activity });
						// 调用exitGame退出，则该方法就要直接返回
						return;
					} catch (Exception e) {
						// try the next charge type
					}
				}
			}
			
			if ("1".equals(exit)) {
				// "1" falls through to finishing the activity
			} else if ("2".equals(exit)) {
				MainActivity.callMethod(
						MainActivity.CLASS_NAME_ADV_HELPER,
						"exitGame",
						new Class[] { Context.class, ExitCallback.class },
						new Object[] { this.activity, new ExitGameCallback(this) });
				// If the helper call throws, the outer catch falls through to finish and exit
				// instead.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.finish();
		System.exit(0);
	}
}
