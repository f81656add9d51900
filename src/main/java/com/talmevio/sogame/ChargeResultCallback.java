/*
 * Handles the outcome of one payment attempt and decides what comes next. A success is reported at
 * once. A failure falls back to the charge type at index + 1 in the activity's list, unless the
 * result asks to stop. Only when no charge type is left is the failure reported and any message
 * toasted.
 */
package com.talmevio.sogame;

import android.widget.Toast;

import com.talmevio.library.pay.PayCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeResultCallback implements PayCallback {
	private final int index;
	private final String chargeType;
	private final String goodsKey;
	final MainActivity activity;

	ChargeResultCallback(final MainActivity activity, final String chargeType, final int index, final String goodsKey) {
		this.activity = activity;
		this.chargeType = chargeType;
		this.index = index;
		this.goodsKey = goodsKey;
	}
	
	@Override
	public void onPayResult(boolean succeed, JSONObject msg) {
		if (succeed) {
			activity.reportCharge(true, chargeType, msg, true);
		} else if ((this.index + 1) < activity.mArrayChargeType.length) {
			boolean chargePayNext = true;
			if (msg != null) {
				try {
					String result = msg.getString("continue");
					// Only a "continue" value of "0" stops the fallback. A missing key throws
					// JSONException, which is swallowed, so the next type is still tried.
					if (result != null && "0".equals(result)) {
						chargePayNext = false;
					}
				} catch (JSONException e) {
				}
			}
			if (chargePayNext) {
				activity.chargePayInternal(this.index + 1, this.goodsKey, false, false);
			} else {
				// This branch is reached only with a non-null msg, because a null msg leaves
				// chargePayNext true. It shows the message without reporting a failure.
				try {
					String result = msg.getString("msg");
					if (result != null && !"".equals(result)) {
						Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
				}
			}
		} else {
			activity.reportCharge(false, chargeType, msg, true);
			if (msg != null) {
				try {
					String msgStr = msg.getString("msg");
					if (msgStr != null && !"".equals(msgStr)) {
						Toast.makeText(activity, msgStr, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

}
