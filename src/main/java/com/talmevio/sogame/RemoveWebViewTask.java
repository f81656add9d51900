/*
 * Removes the web view from its layout, destroys it and clears the field, so the next LoadUrlTask
 * builds a fresh view in the kept layout.
 */
package com.talmevio.sogame;

class RemoveWebViewTask implements Runnable
{
	final MainActivity activity;
	
	RemoveWebViewTask(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		if (activity.m_webView != null) 
		{
			activity.m_webLayout.removeView(activity.m_webView);

			activity.m_webView.destroy();
			activity.m_webView = null;
		}
	}
}
