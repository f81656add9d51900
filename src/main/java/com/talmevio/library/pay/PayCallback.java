package com.talmevio.library.pay;

import org.json.JSONObject;

/**
 * The answer of a charge class's pay: whether the order is paid, and its details ({price, msg,
 * orderID, goodName}, with "continue" "0" when no other charge type should be tried).
 */
public interface PayCallback {
	void onPayResult(boolean succeed, JSONObject msg);
}
