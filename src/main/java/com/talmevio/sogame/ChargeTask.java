package com.talmevio.sogame;

import android.content.Intent;
import android.os.Bundle;

import com.talmevio.confirm.PayConfirmActivity;
import com.talmevio.library.pay.PayCallback;

/**
 * Starts a payment either by calling callPay directly or after the user accepts
 * PayConfirmActivity.
 */
class ChargeTask implements Runnable {
	private final String chargeDesc;
	private final String orderId;
	private final String goodsName;
	private final boolean isActivityPay;
	private final String price;
	private final PayCallback callback;
	private final boolean isFinal;
	final MainActivity activity;
	
	ChargeTask(
			final MainActivity activity, 
			final boolean isActivityPay, 
			final String orderId, 
			final String chargeDesc, 
			final String goodsName, 
			final String price, 
			final PayCallback callback, 
			final boolean isFinal) {
		this.activity = activity;
		this.isActivityPay = isActivityPay;
		this.orderId = orderId;
		this.chargeDesc = chargeDesc;
		this.price = price;
		this.goodsName = goodsName;
		this.callback = callback;
		this.isFinal = isFinal;
	}

	@Override
	public void run() {
		if (!isActivityPay) {
			this.activity.callPay(this.orderId,
					this.chargeDesc, this.goodsName, this.price,
					this.callback, this.isFinal);
		} else {
			// The listener is registered before the screen starts, so it is already in place when
			// the user confirms or cancels this order.
			PayConfirmActivity
					.setListener(new ChargeCallback(this, this.orderId,
							this.chargeDesc, this.goodsName, this.price,
							this.callback, this.isFinal));
			Intent intent = new Intent(this.activity, PayConfirmActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				Bundle extras = new Bundle();
				// price must be an integer string. If parsing fails, or the screen cannot start,
				// the charge is reported as failed and no screen is shown.
				extras.putInt("price", Integer.parseInt(this.price));
				extras.putString("goodname", this.goodsName);

				intent.putExtras(extras);
				this.activity.startActivity(intent);
			} catch (Exception e) {
				this.activity.reportCharge(false, this.orderId, null, true);
				e.printStackTrace();
			}
		}
	}
}
