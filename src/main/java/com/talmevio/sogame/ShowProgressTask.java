/*
 * Shows an indeterminate progress dialog with the given message. The dialog is kept in the
 * activity field that DismissProgressTask closes.
 */
package com.talmevio.sogame;

import android.app.ProgressDialog;

class ShowProgressTask implements Runnable {
	private final String message;
	final MainActivity activity;

	ShowProgressTask(final MainActivity activity, final String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		// The dialog is created once and then reused, showing each call's message.
		if (this.activity.mProgressDialog == null) {
			this.activity.mProgressDialog = new ProgressDialog(this.activity);
			this.activity.mProgressDialog.setIndeterminate(true);
		}
		this.activity.mProgressDialog.setMessage(message);
		// A dialog already on screen only has its text replaced, so repeated calls never stack
		// dialogs.
		if (!this.activity.mProgressDialog.isShowing()) {
			this.activity.mProgressDialog.show();
		}
	}
}
