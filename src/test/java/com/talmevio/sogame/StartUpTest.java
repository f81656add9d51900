package com.talmevio.sogame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLog;

import welteVan.extension.RecommendDialog;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	@Test
	public void onCreateSendsTheGameItsSettingsAndReportsTheFirstRunOnce() throws Exception {
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSubscriberId("460001234567890");
		List<JSONObject> onCreate = new ArrayList<>();
		AndroidNDKHelper.gameSide = (name, params) -> {
			if ("onCreate".equals(name)) {
				onCreate.add(params);
			}
		};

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
		assertArrayEquals(new String[] { "sms" }, activity.mArrayChargeType);
		assertEquals(1, ShadowLog.getLogsForTag("AdvHelper").size());
		assertNotNull(RecommendDialog.getInstance());

		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals(1, ShadowLog.getLogsForTag("EventReporter").stream().filter(l -> l.msg.startsWith("new ")).count());
	}
}
