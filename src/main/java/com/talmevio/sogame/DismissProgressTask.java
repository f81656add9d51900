/*
 * Closes the activity's shared progress dialog when one exists and is showing, and otherwise does
 * nothing.
 */
package com.talmevio.sogame;

class DismissProgressTask implements Runnable {
	final MainActivity activity;

	DismissProgressTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.mProgressDialog != null && this.activity.mProgressDialog.isShowing()) {
			this.activity.mProgressDialog.dismiss();
		}
	}
}
