/*
 * Stand-in for the China Mobile MM billing SDK's listener (not shipped with this build): the answer
 * to an order, one of Purchase.PAID, FAILED or CANCELLED.
 */
package mm.purchasesdk;

public interface OnPurchaseListener {
	void onOrderResult(int result, String paycode);
}
