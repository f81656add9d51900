/*
 * Shows the message in a short toast. Toast needs a Looper thread, so this task belongs on the UI
 * thread.
 */
package com.talmevio.sogame;

import android.widget.Toast;

class ShowToastTask implements Runnable {
	private final String message;
	final MainActivity activity;

	ShowToastTask(final MainActivity activity, final String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
