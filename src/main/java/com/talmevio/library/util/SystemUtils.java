/*
 * Keeps one shared holder of the telephony service, so the event reporter and the pay factory read
 * the device and subscriber ids without passing a context around.
 */
package com.talmevio.library.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's ids, read from the TelephonyManager of the context given to init.
 */
public class SystemUtils {

	private static SystemUtils instance = null;

	private final TelephonyManager telephonyManager;

	private SystemUtils(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static void init(Context context) {
		instance = new SystemUtils(context);
	}

	/**
	 * Null until init has run; each init replaces the holder.
	 */
	public static SystemUtils getInstance() {
		return instance;
	}

	public String getImei() {
		return telephonyManager.getDeviceId();
	}

	public String getImsi() {
		return telephonyManager.getSubscriberId();
	}
}
