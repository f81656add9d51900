package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.play.dserv.CheckTool;

import com.talmevio.library.util.SystemUtils;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import welteVan.extension.RecommendDialog;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明： 短信支付入口，chargeData 中短信类型的 className。按 SIM 卡的运营商选支付通道：移动走 MM 或游戏基地
 * (按 smspayconfig 的 mm_enabled)，联通、电信各走自己的通道；没有 SIM 卡或其他运营商时按移动处理。
 */
public class SmsPayFactory {
	private static SmsPayFactory instance;
	private PayChannel channel;
	private final PayCallback payCallback = new PayCallback();
	// the order being paid
	private com.talmevio.library.pay.PayCallback gameCallback;
	private String price;
	private String goodName;
	private String orderId;

	private SmsPayFactory(Activity activity) {
		ConfigStore.getInstance(activity);
		String imsi = SystemUtils.getInstance().getImsi();
		if (imsi == null)
			imsi = "";
		if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
			channel = UnicomChannel.getInstance(activity, payCallback);
		} else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
			channel = EgameChannel.getInstance(activity);
		} else if (ConfigStore.getInstance().isMmEnabled()) {
			channel = MmChannel.getInstance(activity, payCallback);
		} else {
			channel = CmccGcChannel.getInstance(activity, payCallback);
		}
	}

	/** Picks the channel again for each new activity. */
	public static void init(Activity activity) {
		instance = new SmsPayFactory(activity);
		RecommendDialog.init(activity);
	}

	public static SmsPayFactory getInstance() {
		return instance;
	}

	/**
	 * The charge class's pay (MainActivity.callPay): goodsKey names the goods in the chargeInfo of
	 * the chargeData entry whose className is this class; the goods' "paycodeId" is the index of
	 * its paycode in the channel's paycodes in smspayconfig. The answer is {price, msg, orderID,
	 * goodName}, and "continue" "0" when the user cancelled, so no other charge type is tried.
	 */
	public static void pay(Context context, String goodsKey, JSONObject chargeData, com.talmevio.library.pay.PayCallback callback) throws JSONException {
		JSONObject goods = null;
		Iterator<String> types = chargeData.keys();
		while (types.hasNext()) {
			JSONObject charge = chargeData.getJSONObject(types.next());
			if (SmsPayFactory.class.getName().equals(charge.getString("className")))
				goods = charge.getJSONObject("chargeInfo").getJSONObject(goodsKey);
		}
		instance.gameCallback = callback;
		instance.price = goods.getString("price");
		instance.goodName = goods.getString("goodName");
		instance.orderId = String.valueOf(System.currentTimeMillis());
		instance.channel.pay(context, goods.getInt("paycodeId"), instance.payCallback, false);
	}

	/** The charge class's exitGame: the channel's exit, then the exit dialog. */
	public static void exitGame(Context context) {
		instance.channel.exit(context, new ExitCallback((Activity) context));
	}

	// The SDKs in use need no lifecycle calls.
	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public boolean isMusicEnabled() {
		return channel.isMusicEnabled();
	}

	public void viewMoreGames(Activity activity) {
		channel.viewMoreGames(activity);
	}

	/** The listener of every carrier SDK: turns each answer into one answer to the game. */
	public class PayCallback implements GameInterface.BillingListener, OnPurchaseListener, EgamePay.PayListener, Utils.UnipayPayResultListener {
		@Override
		public void onBillingResult(int result, String paycode) {
			answer(result == GameInterface.PAID, result == GameInterface.CANCELLED);
		}

		@Override
		public void onOrderResult(int result, String paycode) {
			answer(result == Purchase.PAID, result == Purchase.CANCELLED);
		}

		@Override
		public void onPayFinish(int result, Map<String, String> params) {
			answer(result == EgamePay.PAID, result == EgamePay.CANCELLED);
		}

		@Override
		public void PayResult(String product_code, int cost, int iResult, String consumeCode) {
			answer(iResult == Utils.PAID, iResult == Utils.CANCELLED);
		}

		private void answer(boolean paid, boolean cancelled) {
			JSONObject msg = new JSONObject();
			try {
				msg.put("price", price);
				msg.put("msg", paid ? "支付成功" : (cancelled ? "支付取消" : "支付失败"));
				msg.put("orderID", orderId);
				msg.put("goodName", goodName);
				if (cancelled)
					msg.put("continue", "0");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			gameCallback.onPayResult(paid, msg);
		}
	}

	/**
	 * Handed to the channels' exit: a confirmed exit shows the exit dialog, where confirming ends
	 * the activity and cancelling goes back to the game.
	 */
	public static class ExitCallback implements GameInterface.ExitListener, CheckTool.ExitListener, SmsExitGameListener {
		private final Activity activity;

		ExitCallback(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onConfirmExit() {
			RecommendDialog.getInstance().showExitDialog(this);
		}

		@Override
		public void onExitGameConfirmExit() {
			activity.finish();
		}

		@Override
		public void onExitGameCancelExit() {
		}
	}

	/** The exit dialog's answer. */
	public interface SmsExitGameListener {
		void onExitGameConfirmExit();

		void onExitGameCancelExit();
	}
}
