/*
 * Logs one analytics event on the UI thread. An empty attribute map sends the event alone;
 * otherwise the attributes built by umAgentOnEvent go with it.
 */
package com.talmevio.sogame;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class UmengEventTask implements Runnable
{
	final MainActivity activity;
	
	private final HashMap map;
	private final String event;
	
	UmengEventTask(MainActivity activity, HashMap map, String event)
	{
		this.activity = activity;
		this.map = map;
		this.event = event;
	}
	
	@Override
	public void run()
	{
		if(map.size() > 0){
			MobclickAgent.onEvent(activity, event, map);
		}else{
			MobclickAgent.onEvent(activity, event);
		}
	}
}
