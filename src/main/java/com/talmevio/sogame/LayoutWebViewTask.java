/*
 * Positions and shows the web view that LoadUrlTask created. It sets the left and top margins and
 * the size from the given pixel values, then makes the view visible. It does nothing when no web
 * view exists, such as before setWebView or after removeWebView.
 */
package com.talmevio.sogame;

import android.view.View;
import android.widget.LinearLayout;

class LayoutWebViewTask implements Runnable
{
	final MainActivity activity;
	
	private final int x;
	private final int y;
	private final int w;
	private final int h;
	
	LayoutWebViewTask(MainActivity activity, int x, int y, int w, int h)
	{
		this.activity = activity;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
	
	@Override
	public void run()
	{
		if (activity.m_webView != null) {
			// This cast holds because LoadUrlTask adds the view to a LinearLayout.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.m_webView.getLayoutParams();
			lp.leftMargin = x;
			lp.topMargin = y;
			lp.width = w;
			lp.height = h;

			activity.m_webView.setLayoutParams(lp);
			activity.m_webView.setVisibility(View.VISIBLE);
		}
	}
}
