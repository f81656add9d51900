/*
 * Adapts the Purchase SDK to PayChannel through one shared instance. Construction reads the
 * paycodes, app id and app key from ConfigStore, registers the app info, and then initializes
 * Purchase with the listener. pay orders the paycode found at a config index.
 */
package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

  /**
  * 说明： 移动MM支付通道 
  */
public class MmChannel extends PayChannel {
	
	private static MmChannel instance;
	private String appId;
	private String appKey;
	private static Activity activity;
	
	private MmChannel(OnPurchaseListener onPurchaseListener){
		  paycodes=ConfigStore.getInstance(activity).getMmPaycodes();
		  appId=ConfigStore.getInstance(activity).getMmAppId();
		  Log.e("================", appId);
		        			
		  appKey=ConfigStore.getInstance(activity).getMmAppKey();
		        			
		        			
		  try{
		            // Each SDK step has its own try, so a failure in setAppInfo still lets init
		            // run and neither failure escapes the constructor.
		            Purchase.getInstance().setAppInfo(appId,appKey,1);
		   }
		   catch (Exception e){
			   e.printStackTrace();
		  }
		        			
		  try{		
		            Purchase.getInstance().init(activity,onPurchaseListener);
		   }
		   catch(Exception e){
			   e.printStackTrace();
		   }	        			
	}
	
	
	public static MmChannel getInstance(Activity activity,OnPurchaseListener onPurchaseListener){
		// Set first because the constructor reads the static field; the listener is used only on
		// the first call, when the channel is built.
		MmChannel.activity=activity;
		if(instance==null)
			instance=new MmChannel(onPurchaseListener);
		return instance;
	}
	
	@Override
	public void pay(Context activity, int paycodeId, SmsPayFactory.PayCallback payResult, boolean paramBoolean) {
		Log.e("***** SmsPayCMCC_MM *****", "paycode: " + getPaycode(paycodeId));
		Purchase.getInstance().order(activity,getPaycode(paycodeId),payResult);

	}

	@Override
	public void exit(Context context, SmsPayFactory.ExitCallback exitListener) {
		// This channel shows no exit screen, so exit is always confirmed immediately.
		exitListener.onConfirmExit();
	}

	@Override
	public boolean isMusicEnabled() {
		
		return true;
	}

	@Override
	public void viewMoreGames(Context context) {
		Uri uri = Uri.parse(ConfigStore.getInstance().getMmMoreGamesUrl());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent); 
	}

}
