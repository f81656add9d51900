/*
 * Sends the device and app details built by sendToGame to the game as an "onCreate" message;
 * MainActivity posts this task to the GL thread.
 */
package com.talmevio.sogame;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

class SendOnCreateTask implements Runnable
{
	final MainActivity activity;
	
	private final JSONObject data;
	
	SendOnCreateTask(MainActivity activity, JSONObject data)
	{
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public void run()
	{
		AndroidNDKHelper.SendMessageWithParameters("onCreate", data);
	}
}
