package com.talmevio.sogame;

import com.talmevio.confirm.PayConfirmListener;
import com.talmevio.library.pay.PayCallback;

/**
 * Listener for PayConfirmActivity. Confirm goes on to callPay, and cancel reports the charge as
 * failed.
 */
class ChargeCallback implements PayConfirmListener {
	private final String orderId;
	private final String chargeName;
	private final String payType;
	private final String goodsName;
	final ChargeTask parent;
	private final PayCallback callback;
	private final boolean flag;

	ChargeCallback(final ChargeTask parent, final String orderId, final String chargeName, final String payType, final String goodsName, final PayCallback callback, final boolean flag) {
		this.parent = parent;
		this.orderId = orderId;
		this.chargeName = chargeName;
		this.payType = payType;
		this.goodsName = goodsName;
		this.callback = callback;
		this.flag = flag;
	}
	
	@Override
	public void onConfirm() {
		// Arguments keep ChargeTask's callPay order, so payType holds the goods name and goodsName
		// holds the price.
		parent.activity.callPay(this.orderId, this.chargeName, this.payType, this.goodsName, this.callback, this.flag);
	}

	@Override
	public void onCancel() {
		parent.activity.reportCharge(false, this.orderId, null, false);
	}

}
