/*
 * Reports the given level as failed to the game analytics agent; MainActivity posts this task to
 * the UI thread.
 */
package com.talmevio.sogame;

import com.umeng.analytics.game.UMGameAgent;

class FailLevelTask implements Runnable
{
	final MainActivity activity;
	private final String level;
	
	FailLevelTask(MainActivity activity, String level)
	{
		this.activity = activity;
		this.level = level;
	}
	
	@Override
	public void run()
	{
		UMGameAgent.failLevel(level);
	}
}
