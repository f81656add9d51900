package com.talmevio.confirm;

/**
 * The user's answer on PayConfirmActivity.
 */
public interface PayConfirmListener {
	void onConfirm();

	void onCancel();
}
