/*
 * Stand-in for the cocos2d-x engine's helper: there is no engine state to end, so end() logs.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	public static void end() {
		Log.i("Cocos2dxHelper", "end");
	}
}
