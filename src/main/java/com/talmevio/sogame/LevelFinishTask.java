/*
 * Reports completion of the named level to the Umeng game analytics agent when the task is run.
 */
package com.talmevio.sogame;

import com.umeng.analytics.game.UMGameAgent;

class LevelFinishTask implements Runnable {
	private final String levelName;
	final MainActivity activity;

	LevelFinishTask(final MainActivity activity, final String levelName) {
		this.activity = activity;
		this.levelName = levelName;
	}

	@Override
	public void run() {
		UMGameAgent.finishLevel(this.levelName);
	}
}
