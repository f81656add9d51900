/*
 * Starts one purchase, either paying at once through the activity or first showing a confirmation
 * screen. In the confirm path a ChargeCallback is registered as the screen's static listener
 * before the screen is launched. The user's answer then continues with the same arguments through
 * that callback, which reaches the activity via parent.
 */
package com.talmevio.sogame;

import android.content.Intent;
import android.os.Bundle;

import com.talmevio.confirm.PayConfirmActivity;
import com.talmevio.library.pay.PayCallback;

class ChargeTask implements Runnable {
	private final String goodsKey;
	private final String chargeType;
	private final String goodsName;
	private final boolean isActivityPay;
	private final String price;
	private final PayCallback callback;
	private final boolean doStat;
	final MainActivity activity;
	
	ChargeTask(
			final MainActivity activity, 
			final boolean isActivityPay, 
			final String chargeType, 
			final String goodsKey, 
			final String goodsName, 
			final String price, 
			final PayCallback callback, 
			final boolean doStat) {
		this.activity = activity;
		this.isActivityPay = isActivityPay;
		this.chargeType = chargeType;
		this.goodsKey = goodsKey;
		this.price = price;
		this.goodsName = goodsName;
		this.callback = callback;
		this.doStat = doStat;
	}

	@Override
	public void run() {
		if (!isActivityPay) {
			this.activity.callPay(this.chargeType,
					this.goodsKey, this.goodsName, this.price,
					this.callback, this.doStat);
		} else {
			PayConfirmActivity
					.setListener(new ChargeCallback(this, this.chargeType,
							this.goodsKey, this.goodsName, this.price,
							this.callback, this.doStat));
			Intent intent = new Intent(this.activity, PayConfirmActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				Bundle extras = new Bundle();
				// price must be a decimal integer string such as "600". A value such as "6.00" or
				// null makes parseInt throw, so the catch reports a failed charge instead of
				// showing the screen.
				extras.putInt("price", Integer.parseInt(this.price));
				extras.putString("goodname", this.goodsName);

				intent.putExtras(extras);
				this.activity.startActivity(intent);
			} catch (Exception e) {
				this.activity.reportCharge(false, this.chargeType, null, true);
				e.printStackTrace();
			}
		}
	}
}
