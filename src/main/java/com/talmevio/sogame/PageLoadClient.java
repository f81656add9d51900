package com.talmevio.sogame;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the overlay WebView that LoadUrlTask makes: a page that fails to load is
 * replaced by defaultUrl.
 */
class PageLoadClient extends WebViewClient
{
	final LoadUrlTask task;
	
	private final String defaultUrl;
	
	PageLoadClient(LoadUrlTask task, String defaultUrl)
	{
		this.task = task;
		this.defaultUrl = defaultUrl;
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		view.loadUrl(defaultUrl);
	}
}
