/*
 * Connects the purchase confirmation screen to the payment flow. It carries one charge request
 * unchanged. On confirm it passes that request to the activity's callPay. On cancel it reports a
 * failed charge.
 */
package com.talmevio.sogame;

import com.talmevio.confirm.PayConfirmListener;
import com.talmevio.library.pay.PayCallback;

class ChargeCallback implements PayConfirmListener {
	private final String chargeType;
	private final String goodsKey;
	private final String goodsName;
	private final String price;
	final ChargeTask parent;
	private final PayCallback callback;
	private final boolean doStat;

	ChargeCallback(final ChargeTask parent, final String chargeType, final String goodsKey, final String goodsName, final String price, final PayCallback callback, final boolean doStat) {
		this.parent = parent;
		this.chargeType = chargeType;
		this.goodsKey = goodsKey;
		this.goodsName = goodsName;
		this.price = price;
		this.callback = callback;
		this.doStat = doStat;
	}
	
	@Override
	public void onConfirm() {
		parent.activity.callPay(this.chargeType, this.goodsKey, this.goodsName, this.price, this.callback, this.doStat);
	}

	@Override
	public void onCancel() {
		// The failure carries no result message, and the last argument is false here, unlike the
		// failed-launch report in ChargeTask.
		parent.activity.reportCharge(false, this.chargeType, null, false);
	}

}
