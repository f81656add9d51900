/*
 * Drives GameActivity under Robolectric as the native game would. start sets the SIM, records each
 * chargeCallback the shell sends, builds the activity and sends callbackInit with two identical
 * SMS charge configs. call then sends one game request and drains the main looper. The tests read
 * each outcome from toasts, from the stub SDKs' log lines and from the recorded answers. The stub
 * SDKs answer FAILED unless a test sets nextAnswer, which holds for one order only.
 */
package welteVan.billingDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import cn.cmgame.billing.api.GameInterface;

import com.easyndk.classes.AndroidNDKHelper;
import com.talmevio.confirm.PayConfirmActivity;
import com.talmevio.parkour2.ruigame.R;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	/**
	 * Charge config with one goods key, gold, priced 600; it shows as 6.0 in analytics and 6.00元
	 * on the confirm screen, so the price is counted in hundredths.
	 */
	static final String SMS = "{\"className\":\"welteVan.billingDemo.SmsPayFactory\","
			+ "\"chargeInfo\":{\"gold\":{\"goodName\":\"Gold\",\"price\":\"600\",\"paycodeId\":1}}}";

	/**
	 * Each chargeCallback sent to the game, as its result and msg joined by a space; the list is
	 * fresh per test because JUnit makes a new instance for each.
	 */
	final List<String> answers = new ArrayList<>();

	/**
	 * The IMSI is set before the activity is built, so everything after runs against this SIM;
	 * calling start again in one test brings a new activity and a new game side.
	 */
	GameActivity start(String imsi, String chargeType) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		AndroidNDKHelper.gameSide = (name, params) -> {
			if ("chargeCallback".equals(name)) {
				answers.add(params.optString("result") + " " + params.optString("msg"));
			}
		};
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// chargeType names keys of chargeData, split by |, in the order they are tried; both keys
		// here carry the same SMS config.
		AndroidNDKHelper.callReceiver("callbackInit", new JSONObject().put("chargeType", chargeType).put("update", "")
				.put("chargeData", "{\"sms\":" + SMS + ",\"sms2\":" + SMS + "}"));
		return activity;
	}

	static void call(String name, String goodsKey, String dialog) throws Exception {
		AndroidNDKHelper.callReceiver(name, new JSONObject().put("price", goodsKey).put("dialog", dialog));
		// Runs whatever the request posted to the main looper, so toasts, logs and answers are in
		// place before the test checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts log lines under tag whose message starts with start; tests multiply two counts to
	 * assert that both are exactly one.
	 */
	static long logged(String tag, String start) {
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
	}

	@Test
	public void buyWithoutDialogAnswersTheGameAsTheSdkAnswers() throws Exception {
		// With no dialog and the stub's default answer, the order fails, the failure toast shows,
		// and doBilling is logged with 002 among its arguments.
		start("460001234567890", "sms");
		call("chargePay", "gold", "0");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("GameInterface").stream().anyMatch(l -> l.msg.contains(" 002 ")));

		GameInterface.nextAnswer = GameInterface.PAID;
		call("chargePay", "gold", "0");
		// A paid order reaches analytics: 600 becomes 6.0 for both money and price, with item Gold
		// and number 1.
		assertEquals(1, logged("UMGameAgent", "pay 6.0 Gold 1 6.0"));

		// silver is no key of chargeInfo, so the game gets result 0 with the text 客户端异常.
		call("chargePay", "silver", "0");
		assertEquals(List.of("0 支付失败", "1 支付成功", "0 客户端异常"), answers);
	}

	@Test
	public void unpaidFirstTypeFallsBackToTheNextUnlessCancelled() throws Exception {
		start("460001234567890", "sms|sms2");
		// The first key's order fails, so the second key is tried; the game hears only the final
		// outcome, once.
		call("chargePay", "gold", "0");
		assertEquals(2, logged("GameInterface", "doBilling"));
		assertEquals(List.of("0 支付失败"), answers);

		// Cancelled on the first key: there is no fallback, so doBilling runs once more (3 in
		// all), the cancel toast shows, and the game gets no answer.
		GameInterface.nextAnswer = GameInterface.CANCELLED;
		call("chargePay", "gold", "0");
		assertEquals(3, logged("GameInterface", "doBilling"));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertEquals(1, answers.size());
	}

	@Test
	public void dialogShowsTheGoodsAndCancelAnswersUnpaid() throws Exception {
		GameActivity activity = start("460001234567890", "sms");
		// dialog 1 starts PayConfirmActivity instead of billing; the test builds that activity
		// from the started intent itself.
		call("chargePay", "gold", "1");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		PayConfirmActivity confirm = Robolectric.buildActivity(PayConfirmActivity.class, intent).setup().get();
		assertEquals("Gold", ((TextView) confirm.findViewById(R.id.text_goodname)).getText().toString());
		assertEquals("6.00元", ((TextView) confirm.findViewById(R.id.text_price)).getText().toString());
		// The gray button cancels: no order reaches the SDK, and the game is answered 0 客户端异常.
		confirm.findViewById(R.id.btn_gray).performClick();
		assertEquals(0, logged("GameInterface", "doBilling"));

		call("chargePay", "gold", "1");
		confirm = Robolectric.buildActivity(PayConfirmActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// The orange button confirms: the order is made and fails by default, which adds 0 支付失败.
		confirm.findViewById(R.id.btn_orange).performClick();
		assertEquals(List.of("0 客户端异常", "0 支付失败"), answers);
	}

	@Test
	public void theSimPicksTheChannelForOrdersSoundAndMoreGames() throws Exception {
		// IMSI 46007…: sound and more games go to GameInterface, and isSoundOn returns 1.
		start("460071234567890", "sms");
		assertEquals(1, AndroidNDKHelper.callReceiver("isSoundOn", new JSONObject()));
		call("showMore", "", "");
		assertEquals(1, logged("GameInterface", "isMusicEnabled") * logged("GameInterface", "viewMoreGames"));

		// IMSI 46006…: more games opens a web page, and the order goes to Utils.pay.
		GameActivity activity = start("460061234567890", "sms");
		call("showMore", "", "");
		assertEquals("http://example.com/unicom/moregames", shadowOf(activity).getNextStartedActivity().getDataString());
		call("chargePay", "gold", "0");
		assertEquals(1, logged("Utils", "pay"));

		// IMSI 46011…: more games goes to CheckTool.more and the order goes to EgamePay.pay.
		start("460111234567890", "sms");
		call("showMore", "", "");
		call("chargePay", "gold", "0");
		assertEquals(1, logged("CheckTool", "more") * logged("EgamePay", "pay"));
	}
}
