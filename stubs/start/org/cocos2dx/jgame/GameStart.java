/*
 * The start example: plays the native game's part. It starts the recommend server stand-in on
 * loopback, launches GameActivity under Robolectric (its host here), prints each message the shell
 * sends to the game, then reads lines "methodName {json}" from standard input and calls each as
 * the game does, through AndroidNDKHelper, running the main looper so the answers print.
 * The SIM's IMSI is the device's part: -Dimsi=... (China Mobile by default).
 */
package org.cocos2dx.jgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.easyndk.classes.AndroidNDKHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import welteVan.server.RecommendServer;

@RunWith(RobolectricTestRunner.class)
public class GameStart {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameStart.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		System.out.println("recommend server: " + RecommendServer.start());
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSubscriberId(System.getProperty("imsi", "460001234567890"));
		AndroidNDKHelper.gameSide = (name, params) -> System.out.println("game <- " + name + " " + params);

		Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		run(activity);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			int space = line.indexOf(' ');
			String name = space < 0 ? line : line.substring(0, space);
			JSONObject params = new JSONObject(space < 0 ? "{}" : line.substring(space + 1));
			ShadowToast.reset();
			System.out.println("game -> " + name + " returns " + AndroidNDKHelper.callReceiver(name, params));
			run(activity);
		}
	}

	private static Dialog shownDialog;

	/** Runs the main looper for a while, so that answers from the network arrive, and shows what the user would see. */
	private static void run(Activity activity) throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != shownDialog && dialog instanceof AlertDialog && dialog.isShowing()) {
			shownDialog = dialog;
			CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
			System.out.println("dialog: " + (TextUtils.isEmpty(message) ? "recommended games" : message));
		}
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("started: " + started + " " + started.getExtras());
		}
	}
}
