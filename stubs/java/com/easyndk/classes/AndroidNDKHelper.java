/*
 * Stand-in for the game's bridge, AndroidNDKHelper (the native game is not in this repository).
 * The shell's messages go to gameSide, whoever plays the game's part; the game's calls reach the
 * receiver's public int name(JSONObject) methods through callReceiver, by name.
 */
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {

	/** The game's side of the bridge. */
	public interface GameSide {
		void onMessage(String name, JSONObject params);
	}

	public static GameSide gameSide;

	private static Object receiver;

	public static void SetNDKReciever(Object callbackReceiver) {
		receiver = callbackReceiver;
	}

	public static void SendMessageWithParameters(String name, JSONObject params) {
		Log.i("AndroidNDKHelper", name + " " + params);
		if (gameSide != null) {
			gameSide.onMessage(name, params);
		}
	}

	public static int callReceiver(String name, JSONObject params) throws Exception {
		return (Integer) receiver.getClass().getMethod(name, JSONObject.class).invoke(receiver, params);
	}
}
