/*
 * Defers a call to the activity's showUpdateDialog, with the given update text, until the task is
 * run.
 */
package com.talmevio.sogame;

class UpdateDialogTask implements Runnable {
	private final String updateInfo;
	final MainActivity activity;

	UpdateDialogTask(final MainActivity activity, final String updateInfo) {
		this.activity = activity;
		this.updateInfo = updateInfo;
	}

	@Override
	public void run() {
		this.activity.showUpdateDialog(this.updateInfo);
	}
}
