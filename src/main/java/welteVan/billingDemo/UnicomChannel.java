/*
 * Wraps the dcLoader Utils SDK as a shared billing channel that pays with the paycode at a config
 * index, confirms exit immediately, and opens a configured more-games URL.
 */
package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unicom.dcLoader.Utils;
import com.unicom.dcLoader.Utils.UnipayPayResultListener;

  /**
  * 说明： 联通支付通道 
  */
public class UnicomChannel  extends PayChannel{
	private static UnicomChannel instance;
	private static Activity activity;
	private UnicomChannel(UnipayPayResultListener listener){
		  paycodes=ConfigStore.getInstance(activity).getUnicomPaycodes();
		
		  // The SDK is initialized with a listener that only logs the init result; the listener
		  // given to getInstance is not passed on.
		  Utils.getInstances().initSDK(activity,new UnipayPayResultListener(){
			  
			@Override
			public void PayResult(String product_code, int cost, int iResult,String consumeCode) {
				Log.e("=======联通初始化=======", product_code+" "+cost+" "+iResult+" "+consumeCode);
				
			}
			  
		  });
		
	}
	
	
	public static UnicomChannel getInstance(Activity activity,UnipayPayResultListener listener){
		// Assigned before construction because the constructor reads the static activity; only the
		// first call builds the channel.
		UnicomChannel.activity=activity;
		if(instance==null)
			instance=new UnicomChannel(listener);
		
		return instance;
	}
	
	@Override
	public void pay(Context activity, int paycodeId, SmsPayFactory.PayCallback payResult, boolean paramBoolean) {
		Log.e("***** SmsPayUnicom *****", "paycode: " + getPaycode(paycodeId));
		// A paycodeId outside the paycode array sends null to the SDK, because getPaycode returns
		// null for out-of-range indexes.
		Utils.getInstances().pay(activity,getPaycode(paycodeId),payResult);

	}

	@Override
	public void exit(Context context, SmsPayFactory.ExitCallback exitListener) {
		exitListener.onConfirmExit();
	}

	@Override
	public boolean isMusicEnabled() {
		return true;
	}


	@Override
	public void viewMoreGames(Context context) {
		Uri uri = Uri.parse(ConfigStore.getInstance().getUnicomMoreGamesUrl());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent); 
	}

}
