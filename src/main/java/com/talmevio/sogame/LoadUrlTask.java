/*
 * On first use, creates a full-screen LinearLayout added over the game view, with a transparent,
 * hidden WebView inside it, then loads the given URL. The layout and the view are kept on the
 * activity and reused by later tasks. RemoveWebViewTask destroys only the view, so the next run
 * builds a new view inside the existing layout. The view stays hidden until LayoutWebViewTask
 * places it.
 */
package com.talmevio.sogame;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

class LoadUrlTask implements Runnable
{
	final MainActivity activity;
	
	private final String url;
	private final String defaultUrl;
	
	LoadUrlTask(MainActivity activity, String url, String defaultUrl)
	{
		this.activity = activity;
		this.url = url;
		this.defaultUrl = defaultUrl;
	}
	
	@Override
	public void run()
	{
		if (activity.m_webLayout == null) {
			activity.m_webLayout = new LinearLayout(activity);
			activity.addContentView(activity.m_webLayout, 
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}

		if (activity.m_webView == null) {
			activity.m_webView = new WebView(activity);
			activity.m_webLayout.addView(activity.m_webView);

			activity.m_webView.getSettings().setJavaScriptEnabled(true);
			activity.m_webView.setHorizontalScrollBarEnabled(false);
			activity.m_webView.setVerticalScrollBarEnabled(false);
			activity.m_webView.setBackgroundColor(Color.TRANSPARENT);
			activity.m_webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			activity.m_webView.getSettings().setAppCacheEnabled(false);

			activity.m_webView.setVisibility(View.GONE);
			// The client is given this task and defaultUrl. It is set only when a view is created,
			// so a later call's defaultUrl has no effect until the view is rebuilt.
			activity.m_webView.setWebViewClient(new PageLoadClient(this, defaultUrl));
		}

		activity.m_webView.loadUrl(url);
	}
}
