/*
 * Reports the start of the given level to the game analytics agent; MainActivity posts this task
 * to the UI thread.
 */
package com.talmevio.sogame;

import com.umeng.analytics.game.UMGameAgent;

class StartLevelTask implements Runnable
{
	final MainActivity activity;
	private final String level;
	
	StartLevelTask(MainActivity activity, String level)
	{
		this.activity = activity;
		this.level = level;
	}
	
	@Override
	public void run()
	{
		UMGameAgent.startLevel(level); 
	}
}
