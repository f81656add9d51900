/*
 * Starts the game activity under Robolectric and checks what it sends and forwards: the settings
 * message to the game on creation, the once-only install report, and lifecycle calls reaching
 * analytics and each charge class named in chargeData.
 */
package com.talmevio.sogame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.easyndk.classes.AndroidNDKHelper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.jgame.GameActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import welteVan.extension.RecommendDialog;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	@Test
	public void onCreateSendsTheGameItsSettingsAndReportsTheFirstRunOnce() throws Exception {
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// This id starts with none of the prefixes the pay factory sends to its other channels, so
		// it falls to its default choice; the same id comes back as imsi in the settings.
		shadowOf(telephony).setSubscriberId("460001234567890");
		List<JSONObject> onCreate = new ArrayList<>();
		// Collects only the onCreate messages sent toward the game side.
		AndroidNDKHelper.gameSide = (name, params) -> {
			if ("onCreate".equals(name)) {
				onCreate.add(params);
			}
		};

		// Held as MainActivity, which GameActivity must be a subtype of, since the charge fields
		// are read there.
		MainActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		JSONObject json = onCreate.get(0);
		assertEquals("official", json.getString("channel"));
		assertEquals("com.talmevio.parkour2.ruigame", json.getString("package"));
		assertEquals("0000000000", json.getString("mmchannel"));
		assertEquals("10000000", json.getString("egamechannel"));
		assertEquals("460001234567890", json.getString("imsi"));
		assertEquals("1.0", json.getString("appver"));
		assertEquals("1", json.getString("appvercode"));
		assertEquals("跑酷", json.getString("appname"));
		// The default charge types are just sms, and creation makes one ad helper call.
		assertArrayEquals(new String[] { "sms" }, activity.mArrayChargeType);
		assertEquals(1, ShadowLog.getLogsForTag("AdvHelper").size());
		assertNotNull(RecommendDialog.getInstance());

		// A second activity reads the stored flag as no longer new, so the "new " report stays at
		// one.
		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals(1, ShadowLog.getLogsForTag("EventReporter").stream().filter(l -> l.msg.startsWith("new ")).count());
	}

	/** A charge class as chargeData names one, with every static that MainActivity forwards to. */
	public static class ChargeClass {
		/**
		 * Static and never cleared, so it keeps calls across tests in one run.
		 */
		static final List<String> calls = new ArrayList<>();

		public static void init(Context context, JSONObject chargeData) {
			calls.add("init");
		}

		public static void onPause(Context context) {
			calls.add("onPause");
		}

		public static void onResume(Context context) {
			calls.add("onResume");
		}

		public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
			calls.add("onActivityResult " + requestCode + " " + resultCode);
		}
	}

	@Test
	public void lifecycleReachesAnalyticsAndEachChargeClass() throws Exception {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// chargeType "sms|test" names two entries of chargeData, each with its className; the test
		// class's init runs here, which is why it heads the expected list.
		AndroidNDKHelper.callReceiver("callbackInit", new JSONObject().put("chargeType", "sms|test").put("update", "")
				.put("chargeData", "{sms: {className: 'welteVan.billingDemo.SmsPayFactory'}, test: {className: '"
						+ ChargeClass.class.getName() + "'}}"));
		// Cleared so the analytics count covers only the pause, resume and result below.
		ShadowLog.clear();
		controller.pause().resume();
		((MainActivity) controller.get()).onActivityResult(7, 1, null);

		assertEquals(List.of("init", "onPause", "onResume", "onActivityResult 7 1"), ChargeClass.calls);
		// a result is no resume of its own: analytics get the pause and the resume only
		assertEquals(2, ShadowLog.getLogsForTag("UMGameAgent").size());
	}
}
