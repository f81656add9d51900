/*
 * Routes billing calls to the GameInterface SDK using paycodes from ConfigStore, through one
 * shared instance. The first getInstance call loads the paycodes and initializes the SDK. pay maps
 * a config index to its paycode string. exit and viewMoreGames check config to choose between the
 * SDK's own handling and a local fallback.
 */
package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

  /**
  * 说明： 移动基地支付通道 
  */
public class CmccGcChannel extends PayChannel {
	private static CmccGcChannel instance;
	
	private CmccGcChannel(){}
	private CmccGcChannel(Activity activity,SmsPayFactory.PayCallback payResult){
		paycodes=ConfigStore.getInstance(activity).getCmccGcPaycodes();
		GameInterface.initializeApp(activity);
	}
	/**
	 * Only the first call builds the channel; later calls return the same object and ignore their
	 * arguments.
	 */
	public static CmccGcChannel getInstance(Activity activity, SmsPayFactory.PayCallback payResult){
		if(instance==null)
			instance=new CmccGcChannel(activity,payResult);
		
		return instance;
	}
	
	@Override
	public void pay(Context activity, int paycodeId, SmsPayFactory.PayCallback payResult, boolean paramBoolean) {
		Log.e("***** SmsPayCMCC_GC *****", "paycode: " + getPaycode(paycodeId));
		GameInterface.doBilling(activity, 2, 2,getPaycode(paycodeId),null,  payResult);
		
		
	}

	@Override
	public void exit(Context context, SmsPayFactory.ExitCallback exitListener) {
		// When the exit flag is off, exit is confirmed at once and the SDK is not called.
		if(ConfigStore.getInstance().isCmccGcExitEnabled()){
			GameInterface.exit(context, exitListener);
		}else{
			exitListener.onConfirmExit();
		}
	}

	@Override
	public boolean isMusicEnabled() {
		
		return GameInterface.isMusicEnabled();
	}

	@Override
	public void viewMoreGames(Context context) {
		
		String url=ConfigStore.getInstance().getCmccGcMoreGamesUrl();
		// An empty configured URL falls back to the SDK's more-games view; any other URL is opened
		// with an ACTION_VIEW intent.
		if(url.equals("")){
			GameInterface.viewMoreGames(context);
		}else{
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(intent); 
		}
	}

	
	
}
