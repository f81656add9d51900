/*
 * Loads the given URL into the existing web view when a network is active; otherwise it loads the
 * bundled asset page web/index.html.
 */
package com.talmevio.sogame;

class UpdateUrlTask implements Runnable
{
	final MainActivity activity;
	private final String url;
	
	UpdateUrlTask(MainActivity activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}
	
	@Override
	public void run()
	{
		if (!activity.isNetworkConnected(activity)) 
		{
			activity.m_webView.loadUrl("file:///android_asset/web/index.html");
		} 
		else 
		{
			activity.m_webView.loadUrl(url);
		}
	}
}
