/*
 * Wraps the EgamePay SDK as a shared billing channel: pay sends the configured paycode as the
 * "toolsAlias" parameter, and exit and more-games go through CheckTool.
 */
package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.play.dserv.CheckTool;

import java.util.HashMap;

/**
 * 说明： 电信支付通道 
 */
public class EgameChannel extends PayChannel{

	private static EgameChannel instance;
	private static Activity activity;
	private EgameChannel(){
		paycodes=ConfigStore.getInstance(activity).getEgamePaycodes();
		EgamePay .init(activity);
	}
	
	public static EgameChannel getInstance(Activity activity){
		// Stored before construction because the constructor reads this static field to load
		// paycodes and initialize EgamePay; later calls update it but do not initialize again.
		EgameChannel.activity=activity;
		if(instance==null)
			instance=new EgameChannel();
		return instance;
	}
	
	@Override
	public void pay(Context activity, int paycodeId, SmsPayFactory.PayCallback payResult, boolean paramBoolean) {
		Log.e("***** SmsPayTelecom_EGame *****", "paycode: " + getPaycode(paycodeId));
		HashMap params = new HashMap();
        params.put("toolsAlias", getPaycode(paycodeId));
        EgamePay.pay(activity, params, payResult);
        
	}

	
	@Override
	public void exit(Context activity, SmsPayFactory.ExitCallback exitListener) {
		// Exit goes through CheckTool only when config enables it; otherwise the listener is
		// confirmed immediately.
		if(ConfigStore.getInstance().isEgameExitEnabled()) {
		CheckTool.exit(activity, exitListener);
		}else{
			exitListener.onConfirmExit();
		}
	}

	@Override
	public boolean isMusicEnabled() {
		return true;
	}

	@Override
	public void viewMoreGames(Context context) {
		CheckTool.more(context);
	}
}
