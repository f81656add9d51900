/*
 * Records one purchase with Umeng game analytics. The same price is sent as both the money paid
 * and the item's unit price, with a count of 1 and source 0.
 */
package com.talmevio.sogame;

import com.umeng.analytics.game.UMGameAgent;

class PayReportTask implements Runnable {
	private final double price;
	private final String goodsName;
	final MainActivity activity;

	PayReportTask(final MainActivity activity, final double price, final String goodsName) {
		this.activity = activity;
		this.price = price;
		this.goodsName = goodsName;
	}

	@Override
	public void run() {
		UMGameAgent.pay(price, goodsName, 1, price, 0);
	}
}
