package welteVan.billingDemo;

import android.content.Context;

/**
 * 说明： 支付渠道对象，多态的抽象类
 */
public abstract class PayChannel {
	/**
	 * 计费点池
	 */
	protected String[] paycodes;
	/**根据配置中的paycode索引，返回对应的计费点字符串，索引越界时返回 null
	 * @param id 计费点在配置中的索引号
	 */
	protected String getPaycode(int id) {
		if (id >= 0 && id < paycodes.length) {
			return paycodes[id];
		} else {
			return null;
		}
	}

	public abstract void pay(Context context, int paycodeId, SmsPayFactory.PayCallback payResult, boolean paramBoolean);

	/**
	 * 退出接口
	 * @param context 上下文对象
	 * @param exitListener 是否退出回调
	 */
	public abstract void exit(Context context, SmsPayFactory.ExitCallback exitListener);
	public abstract boolean isMusicEnabled();
	public abstract void viewMoreGames(Context context);
}
