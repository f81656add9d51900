package com.talmevio.library.pay;

import android.content.Context;
import android.util.Log;

import com.talmevio.library.util.SystemUtils;

/**
 * Records an install or pay event with the device's ids and the package. No report server is
 * known to this build, so the log line under this tag is the record.
 */
public class EventReporter {

	private static final String TAG = "EventReporter";

	public static void report(Context context, String type, String goodName, String msg, String orderNo, String price, String extra) {
		// The install is reported before onCreate sends its ids to the game, so the ids are read here.
		SystemUtils.init(context);
		SystemUtils utils = SystemUtils.getInstance();
		Log.i(TAG, type + " imei=" + utils.getImei() + " imsi=" + utils.getImsi()
				+ " package=" + context.getPackageName() + " goodName=" + goodName + " msg=" + msg
				+ " orderNo=" + orderNo + " price=" + price + " extra=" + extra);
	}
}
