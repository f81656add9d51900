/*
 * Stand-in for Umeng analytics (a service not shipped with this build): each call is logged with
 * its arguments.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		Log.i("MobclickAgent", "onEvent " + eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
		Log.i("MobclickAgent", "onEvent " + eventId + " " + attributes);
	}
}
