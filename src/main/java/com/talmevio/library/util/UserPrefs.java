/*
 * Keeps one flag in the private "user_prefs" file; it reads true until setNewUser stores false, so
 * an install's first run is seen once.
 */
package com.talmevio.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether this install has been reported yet, kept in SharedPreferences.
 */
public class UserPrefs {

	private static final String PREFS_NAME = "user_prefs";
	private static final String KEY_NEW_USER = "new_user";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isNewUser(Context context) {
		return getPrefs(context).getBoolean(KEY_NEW_USER, true);
	}

	public static void setNewUser(Context context, boolean newUser) {
		// commit writes before returning, so an activity created right after already reads false.
		getPrefs(context).edit().putBoolean(KEY_NEW_USER, newUser).commit();
	}
}
