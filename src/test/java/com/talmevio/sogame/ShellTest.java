/*
 * Drives a started game activity through the messages the native side sends, calling receivers by
 * name, then checks what follows: started screens, the web view, toasts and dialogs, and the log
 * lines the helper classes write under their tags.
 */
package com.talmevio.sogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easyndk.classes.AndroidNDKHelper;
import com.talmevio.ids.UpdateDialogActivity;
import com.talmevio.parkour2.ruigame.R;

import java.security.Permission;
import java.util.List;

import org.cocos2dx.jgame.GameActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import welteVan.server.RecommendServer;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

	/**
	 * Static, so the server outlives each test instance and starts only once per run.
	 */
	static String server;
	GameActivity activity;

	@Before
	public void setUp() throws Exception {
		if (server == null) {
			server = RecommendServer.start();
		}
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Drains the main looper after the receiver returns, so work it posted is done before the
	 * caller asserts.
	 */
	static void call(String name, String params) throws Exception {
		AndroidNDKHelper.callReceiver(name, new JSONObject(params));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void exitGoesToAdsToTheChargeClassOrEndsTheGame() throws Exception {
		// System.exit is not intercepted by Robolectric: on Java 17 a SecurityManager turns it into an exception
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed, so only exit turns into an exception carrying its
			// status.
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Mode 2 goes to the ad helper with an exit callback, before any charge class is set.
			call("exitGame", "{exit: '2'}");
			assertTrue(last("AdvHelper").matches("exitGame .* com.talmevio.sogame.ExitGameCallback@.*"));

			// Naming the SMS charge class makes mode 0 hand exit to its exitGame, which reaches
			// the carrier SDK's exit and leaves the activity open.
			call("callbackInit", "{chargeType: 'sms', update: '', chargeData: "
					+ "'{sms: {className: \"welteVan.billingDemo.SmsPayFactory\"}}'}");
			call("exitGame", "{exit: '0'}");
			assertTrue(last("GameInterface").startsWith("exit "));
			assertFalse(activity.isFinishing());

			// Mode 1 finishes the activity and exits with status 0; the SecurityException from
			// checkExit arrives as the cause of the thrown exception.
			Exception e = assertThrows(Exception.class, () -> call("exitGame", "{exit: '1'}"));
			assertEquals("exit 0", e.getCause().getMessage());
			assertTrue(activity.isFinishing());
		} finally {
			// Reset in finally so a failed assertion does not leave exits blocked for later tests.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void updateUrlOpensTheUpdateScreen() throws Exception {
		// With update empty no screen starts; a URL starts the update screen with that URL and a
		// fixed tip text.
		call("callbackInit", "{chargeData: '{}', chargeType: '', update: ''}");
		assertNull(shadowOf(activity).getNextStartedActivity());

		call("callbackInit", "{chargeData: '{}', chargeType: '', update: 'http://example.com/new.apk'}");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Built from the started intent; a second copy is built below because this one is
		// finishing after its orange tap.
		UpdateDialogActivity update = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
		assertEquals("游戏版本已更新，安装新版本获得更好游戏体验！",
				((TextView) update.findViewById(R.id.text_tip)).getText().toString());
		update.findViewById(R.id.btn_orange).performClick();
		Intent view = shadowOf(update).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://example.com/new.apk", view.getAction() + " " + view.getDataString());
		assertTrue(update.isFinishing());

		UpdateDialogActivity cancel = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
		cancel.findViewById(R.id.btn_gray).performClick();
		assertNull(shadowOf(cancel).getNextStartedActivity());
		assertTrue(cancel.isFinishing());
	}

	@Test
	public void webViewIsPlacedReloadedAndRemoved() throws Exception {
		call("setWebView", "{url: 'http://example.com/a', defaultUrl: 'http://example.com/default'}");
		WebView web = activity.m_webView;
		assertEquals(View.GONE, web.getVisibility());
		call("layoutWebView", "{x: 10, y: 20, w: 300, h: 200}");
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) web.getLayoutParams();
		// Visibility 0 is View.VISIBLE; margins come from x and y, size from w and h, so
		// {x:10,y:20,w:300,h:200} gives 0 10 20 300 200.
		assertEquals("0 10 20 300 200", web.getVisibility() + " " + lp.leftMargin + " " + lp.topMargin + " " + lp.width + " " + lp.height);

		// Firing the client's error hook makes it load defaultUrl in place of the failing page.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no host", "http://example.com/a");
		assertEquals("http://example.com/default", shadowOf(web).getLastLoadedUrl());

		call("updateURL", "{url: 'http://example.com/b'}");
		assertEquals("http://example.com/b", shadowOf(web).getLastLoadedUrl());
		// With no active network, updateURL ignores the given URL and loads the bundled page.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		call("updateURL", "{url: 'http://example.com/c'}");
		assertEquals("file:///android_asset/web/index.html", shadowOf(web).getLastLoadedUrl());
		// Opening the asset fails if the bundled page is absent.
		activity.getAssets().open("web/index.html").close();

		call("removeWebView", "{}");
		assertNull(web.getParent());
		assertNull(activity.m_webView);
	}

	@Test
	public void tipWaitingAdsAndAnalytics() throws Exception {
		call("showTip", "{tip: '领取成功'}");
		assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
		call("showWaiting", "{msg: '支付中'}");
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("支付中", shadowOf(dialog).getMessage().toString());
		call("stopWaiting", "{}");
		assertFalse(dialog.isShowing());
		// the dialog is reused: a later call's text must replace the first one
		call("showWaiting", "{msg: ''}");
		assertTrue(dialog.isShowing());
		// An empty message falls back to the default waiting text.
		assertEquals("请稍候...", shadowOf(dialog).getMessage().toString());

		call("showAdv", "{}");
		assertTrue(last("AdvHelper").startsWith("showAdv "));

		call("umAgentOnEvent", "{eventID: 'shop', item: 'coin', count: 3}");
		// Every param but eventID goes into the event's map, item then count; with none the map is
		// left out.
		assertEquals("onEvent shop {item=coin, count=3}", last("MobclickAgent"));
		call("umAgentOnEvent", "{eventID: 'open'}");
		assertEquals("onEvent open", last("MobclickAgent"));

		call("umGameLevelStart", "{level: '3'}");
		call("umGameLevelFinish", "{level: '3'}");
		call("umGameLevelFail", "{level: '4'}");
		List<ShadowLog.LogItem> levels = ShadowLog.getLogsForTag("UMGameAgent");
		// The last three level logs are read together so their order is checked: start, finish,
		// fail.
		assertEquals("startLevel 3 finishLevel 3 failLevel 4", levels.get(levels.size() - 3).msg + " "
				+ levels.get(levels.size() - 2).msg + " " + last("UMGameAgent"));
	}
}
