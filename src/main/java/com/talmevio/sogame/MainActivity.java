/*
 * Hosts the cocos2d-x game view and answers requests from the game. The public methods that take a
 * JSONObject of parameters and return an int mostly read a few keys and post a small Runnable to
 * the UI thread. Payment providers are keyed by mArrayChargeType and described in mChargeData, and
 * each is driven through public static methods found by reflection: init, pay, showMore,
 * isMusicEnabled, onPause, onResume and onActivityResult. callbackInit must fill mChargeData
 * before any provider method can be reached. Payment outcomes return to the game through
 * reportCharge as a chargeCallback message.
 */
package com.talmevio.sogame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.easyndk.classes.AndroidNDKHelper;
import com.talmevio.ids.UpdateDialogActivity;
import com.talmevio.library.pay.EventReporter;
import com.talmevio.library.pay.PayCallback;
import com.talmevio.library.util.SystemUtils;
import com.talmevio.library.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MainActivity extends Cocos2dxActivity 
{
	public MainActivity() 
	{
		super();
		// The native library is loaded here so that jniCheckAPP, called in onCreate, can resolve.
		// A repeated load of the same library is ignored.
		System.loadLibrary("game");
	}

	 /**
	  * Called once at the start of onCreate; its return value is not used.
	  */
	 private native int jniCheckAPP(Context context);

	// Invokes a static method by reflection; the pay SDK classes are named in the charge data
	static protected Object callMethod(String className, String methodName, Class[] types, Object[] values)
	throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Object ret = null;
		// Only public static methods can be reached, because getMethod sees public members and
		// invoke gets a null target. Any lookup or call failure is thrown to the caller, and every
		// caller here catches it.
		Class cls = Class.forName(className);
		if (cls != null)
		{
			Method method = cls.getMethod(methodName, types);
			if (method != null)
			{
				// invoke returns the method's result, or null for a void method.
				ret = method.invoke(null, values);
			}
		}

		return ret;
	}

	/**
	 * advInit calls this class's static init(Context); if the class is absent, the failure is only
	 * logged.
	 */
	final static String CLASS_NAME_ADV_HELPER = "com.talmevio.adv.AdvHelper";

	private static final String TAG = " MainActivity";
	protected ProgressDialog mProgressDialog = null;
	
	/**
	 * Parsed in callbackInit. It holds one object per charge type, each with a className and a
	 * chargeInfo object keyed by goods key, whose entries hold goodName and price. It stays null
	 * until callbackInit gets that far.
	 */
	protected JSONObject mChargeData = null;

	/**
	 * Ordered provider keys into mChargeData. onCreate first takes them from the PAY_SDK
	 * meta-data, and a non-empty chargeType in callbackInit replaces them. chargePayInternal walks
	 * this array by index.
	 */
	protected String[] mArrayChargeType = null;

	/**
	 * LoadUrlTask creates it, LayoutWebViewTask sizes it and RemoveWebViewTask destroys it and
	 * sets it back to null; each of these runs on the UI thread.
	 */
	protected WebView m_webView;
	protected LinearLayout m_webLayout;

	/**
	 * Tells the game the payment result as a chargeCallback message carrying result "1" or "0" and
	 * a msg. When doStat is set, it also logs the result to the report service and to analytics.
	 * With null data, statistics are always skipped and msg is a fixed success or failure text.
	 */
	final void reportCharge(boolean success, final String chargeType, JSONObject data, boolean doStat)
	{
		String goodName = null;
		String msg = null;
		String orderNo = null;
		String price = null;

		if (data != null)
		{
			try
			{
				// The reads stop at the first missing key, and the fields not yet read fall back
				// to empty strings below. For example, a missing "msg" keeps price but leaves msg,
				// orderNo and goodName empty.
				price = data.getString("price");
				msg = data.getString("msg");
				orderNo = data.getString("orderID");
				goodName = data.getString("goodName");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			doStat = false;

			if (success)
			{
				msg = "支付成功";
			}
			else
			{
				msg = "客户端异常";
			}
		}

		if (price == null) price = "";
		if (msg == null) msg = "";
		if (orderNo == null) orderNo = "";
		if (goodName == null) goodName = "";
	
		JSONObject json = new JSONObject();
		try
		{
			json.put("result", (success ? "1" : "0"));
			json.put("msg", msg);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		// The game gets the result whether or not statistics are logged.
		AndroidNDKHelper.SendMessageWithParameters("chargeCallback", json);
		
		if (doStat)
		{
            String event_id = null;
            String pay_result = null;
            if (success)
            {
            	pay_result = "success";
            	event_id = "pay_success";
                // price is parsed as an integer and divided by 100, so "600" gives 6.0 for the
                // purchase report.
                double money = Integer.parseInt(price) / 100.0;
                runOnUiThread(new PayReportTask(this, money, goodName));
            }
            else
            {
            	pay_result = "failed";
            	event_id = "pay_failed";
            }
            EventReporter.report(this, pay_result, goodName, msg, orderNo, price, null);

            HashMap<String, String> map = new HashMap<String, String>(); 
			map.put("chargeType", chargeType);
			map.put("goodName", goodName);
			map.put("reason", msg);
			MobclickAgent.onEvent(this, event_id, map);
		}
	}
	
	/**
	 * When doStat is set, first logs the purchase request. It then calls the provider's static
	 * pay(Context, String, JSONObject, PayCallback), passing the whole mChargeData and cb as the
	 * callback.
	 */
	final void callPay(String type, String goodsKey, String goodname, String price, PayCallback cb, boolean doStat)
	{
		if (doStat)
		{
			// Statistics failures are caught here so they cannot stop the payment call below.
			try
			{
				HashMap<String, String> map = new HashMap<String, String>(); 
				map.put("chargeType", type);
				map.put("goodName", goodname);
				MobclickAgent.onEvent(this, "pay_request", map);
				
				EventReporter.report(this, "request", goodname, null, null, price, null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		try 
		{
			JSONObject jchargeInfo = mChargeData.getJSONObject(type);
			String classNameKey = jchargeInfo.getString("className");
			
			Class[] types = new Class[] { Context.class, String.class, JSONObject.class, PayCallback.class };
			Object[] values = new Object[] { this, goodsKey, mChargeData, cb };
			callMethod(classNameKey, "pay", types, values);
		} 
		catch (Exception e)
		{
			Log.e(TAG, "callPay error");
			// A missing provider entry, class or pay method reports a failure to the game at once.
			reportCharge(false, type, null, true);
			e.printStackTrace();
		}
	}
	
	/**
	 * Begins a payment with the provider at the given index in mArrayChargeType; chargePay starts
	 * at 0. An index past the end reports a failure to the game with statistics off.
	 */
	final void chargePayInternal(int index, String goodsKey, boolean showDlg, boolean doStat)
	{
		if (index >= mArrayChargeType.length)
		{
			reportCharge(false, "", null, false);
			return;
		}

		final String type = mArrayChargeType[index];
		// The callback is built before the lookups so that a lookup failure can still be reported
		// through it.
		PayCallback cb = new ChargeResultCallback(this, type, index, goodsKey);
		try 
		{
			JSONObject jchargeInfo = mChargeData.getJSONObject(type);
			JSONObject jsInfo = jchargeInfo.getJSONObject("chargeInfo");
			
			// The goods key selects an entry under the provider's chargeInfo. For example, key "6"
			// needs mChargeData.<type>.chargeInfo."6" with goodName and price.
			JSONObject jgood = jsInfo.getJSONObject(goodsKey);
			String goodname = jgood.getString("goodName");
			String price = jgood.getString("price");

			// The payment starts from the UI thread through ChargeTask.
			runOnUiThread(new ChargeTask(this, showDlg, type, goodsKey, goodname, price, cb, doStat));
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			cb.onPayResult(false, null);
		}
	}
	
	final private static String CHANNEL_FILE = "mmiap.xml";
	
	/**
	 * Reads a resource through the activity's class loader into one string. It returns null if the
	 * resource is missing or reading fails. Lines are joined with no separators, which
	 * loadChannelID's XML parsing tolerates. Reading stops as soon as ready() reports no buffered
	 * data.
	 */
	final private static String getResFileContent(Context context, String resPath) 
	{
		String content = null;

		ClassLoader classLoader = context.getClass().getClassLoader();
		InputStream fileInputStream = classLoader.getResourceAsStream(resPath);
		if (fileInputStream != null) 
		{
			StringBuilder sBuffer = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(fileInputStream));
			String readline = null;
			try 
			{
				while (br.ready())
				{
					readline = br.readLine();
					sBuffer.append(readline);
				}
				br.close();
				content = sBuffer.toString();
			} 
			catch (IOException e) 
			{

			}
		}

		return content;
	}

	/**
	 * Returns the text of the channel element in mmiap.xml, or the last one if several appear. It
	 * returns null when the file is missing, has no such element or fails to parse.
	 */
	private final static String loadChannelID(Context context) 
	{
		String channelId = null;

		String data = getResFileContent(context, CHANNEL_FILE);
		if (data != null) 
		{
			try 
			{
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser xmlParser = factory.newPullParser();
				byte[] bb = data.getBytes();
				ByteArrayInputStream bs = new ByteArrayInputStream(bb);
				xmlParser.setInput(bs, "utf-8");
				int evtType = xmlParser.getEventType();
				String tag = null;
				while (evtType != XmlPullParser.END_DOCUMENT) 
				{
					switch (evtType) 
					{
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						tag = xmlParser.getName();
						if ("channel".equals(tag)) 
						{
							// nextText leaves the parser on the element's end tag, so the next()
							// below moves on past it.
							channelId = xmlParser.nextText();
						}
						break;

					default:
						break;
					}
					evtType = xmlParser.next();
				}
			} 
			catch (XmlPullParserException e)
			{
				channelId = null;
			} 
			catch (IOException e) 
			{
				channelId = null;
			}
		}

		return channelId;
	}

	/**
	 * Returns -1 when the key is missing, holds no int, or the package lookup fails.
	 */
	final private static int getMetaValueInt(Context context, String key)
	{
		int value = -1;
		if (context != null && key != null)
		{
			ApplicationInfo appInfo;
			try
			{
				appInfo = context.getPackageManager().
						getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo != null ? appInfo.metaData : null;
				if (bundle != null)
				{
					value = bundle.getInt(key, -1);
				}
			}
			catch (PackageManager.NameNotFoundException e)
			{
			}
		}
		return value;
	}
	
	/**
	 * Reads a string entry from the application meta-data. It returns null when the key is absent,
	 * when the value is not a string (for example, one the manifest stores as a number), or when
	 * the lookup fails.
	 */
	final private static String getMetaValue(Context context, String key)
	{
		String value = null;
		if (context != null && key != null)
		{
			ApplicationInfo appInfo;
			try
			{
				appInfo = context.getPackageManager().
						getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = appInfo != null ? appInfo.metaData : null;
				if (bundle != null)
				{
					value = bundle.getString(key);
				}
			}
			catch (PackageManager.NameNotFoundException e)
			{
			}
		}
		return value;
	}
	
	/**
	 * Collects device and app details into one JSON object and posts it to the GL thread as the
	 * game's onCreate message. An exception stops the filling at that point, but the partial
	 * object is still sent.
	 */
	final private void sendToGame()
	{
		String channel = null;
		String mmcode = null;
		int egamechannel = -1;
		String packageName = null;
		String appVersionName = null;
		int appVersionCode = 0;
		String appName = null;
		String imei = null;
		String imsi = null;

		JSONObject json = new JSONObject();
		try 
		{
			SystemUtils.init(this);
			channel = getMetaValue(this, "UMENG_CHANNEL");
			mmcode = loadChannelID(MainActivity.this);
			imei = SystemUtils.getInstance().getImei();
			imsi = SystemUtils.getInstance().getImsi();
			packageName = this.getPackageName();
		
			// A null value passed to put removes the key, so a missing imei or imsi is simply
			// absent from the message.
			json.put("imei", imei);
			json.put("imsi", imsi);		
			json.put("package", packageName);
			json.put("channel", channel);
			if (mmcode != null)
			{
				json.put("mmchannel", mmcode);
			}
			egamechannel = getMetaValueInt(MainActivity.this, "EGAME_CHANNEL");
			// The key is only added when EGAME_CHANNEL meta-data exists as an int; numbers are
			// sent as strings.
			if (egamechannel != -1)
			{
				json.put("egamechannel", "" + egamechannel);
			}

			PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
			appVersionName = info.versionName;
			appVersionCode = info.versionCode;
			
			if (appVersionName == null) 
			{
				appVersionName = "";
			}
			json.put("appver", appVersionName);
			json.put("appvercode", "" + appVersionCode);
			appName = info.applicationInfo.loadLabel(getPackageManager()).toString();
			json.put("appname", appName);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		// SendOnCreateTask runs on the GL thread, where the game engine runs.
		runOnGLThread(new SendOnCreateTask(this, json));
	}
	
	/**
	 * Returns false when the context is null or no network is active; otherwise, whether the
	 * active network is available.
	 */
	final boolean isNetworkConnected(Context context) 
	{
		if (context != null) 
		{
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) 
			{
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}
	
	/**
	 * Receives provider setup from the game. chargeType is split on "|" ("a|b" gives ["a", "b"])
	 * and replaces the onCreate list only when non-empty. chargeData becomes mChargeData, and each
	 * provider's static init(Context, JSONObject) is then called. A missing key aborts the method
	 * before mChargeData is set, while a failing init skips only that provider. It always returns
	 * 0.
	 */
	public int callbackInit(JSONObject params)
	{
		try 
		{
			Log.i(TAG, "callbackInit");

			final String chargeData = params.getString("chargeData").trim();
			final String chargeType = params.getString("chargeType").trim();
			if (!"".equals(chargeType))
			{
				mArrayChargeType = chargeType.split("\\|");
			}

			String updateURL = params.getString("update");

			mChargeData = new JSONObject(chargeData);
			for (int i = 0; mArrayChargeType != null && i < mArrayChargeType.length; i++)
			{
				try 
				{
					JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
					String classNameKey = jchargeInfo.getString("className");

					Class[] types = new Class[] { Context.class, JSONObject.class };
					Object[] values = new Object[] { this, mChargeData };
					callMethod(classNameKey, "init", types, values);
					Log.i(TAG, "callbackInit " + mArrayChargeType[i]);
				} 
				catch (Exception e) 
				{
				}
			}
			
			// "".endsWith(x) holds only for an empty x
			if (!"".endsWith(updateURL))
			{
				runOnUiThread(new UpdateDialogTask(this, updateURL));
			}
		} 
		catch (Exception e) 
		{
			Log.e(TAG, "callbackInit error");
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Calls the static showMore(Context) of each provider in order and stops at the first call
	 * that succeeds, returning 0. It returns -1 when no call succeeds or there are no providers.
	 */
	public int showMore(JSONObject params)
	{
		for (int i = 0; mArrayChargeType != null && i < mArrayChargeType.length; i++)
		{
			try 
			{
				JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
				String classNameKey = jchargeInfo.getString("className");

				Class[] types = new Class[] { Context.class };
				Object[] values = new Object[] { this };
				callMethod(classNameKey, "showMore", types, values);

				return 0;
			} 
			catch (Exception e) 
			{
			}
		}

		return -1;
	}

	/**
	 * Returns 1 or 0. Packages with the listed suffixes always get 1. Otherwise the first provider
	 * whose isMusicEnabled() call succeeds decides, and providers whose call fails are skipped. If
	 * no provider answers, or any other exception occurs, the default of 1 is returned.
	 */
	public int isSoundOn(JSONObject params)
	{
		int ret = 1;
		try 
		{
			String packageName = this.getPackageName();
			if (packageName.endsWith(".anzhi") || packageName.endsWith(".mi") ||
					packageName.endsWith(".kugou"))
			{
				return 1;
			}
			for (int i = 0; i < mArrayChargeType.length; i++)
			{
				try 
				{
					JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
					String className = jchargeInfo.getString("className");
					Boolean ison = (Boolean) callMethod(className, "isMusicEnabled", new Class[0], new Object[0]);

					Log.i(TAG, "isSoundOn " + ison);

					// A null result throws when unboxed and is treated like a failed provider.
					if (ison)
					{
						ret = 1;
					} 
					else
					{
						ret = 0;
					}
					break;
				} 
				catch (Exception e)
				{
				}
			}
		} 
		catch (Exception e) 
		{
		}
		return ret;
	}

	/**
	 * Starts a purchase with the first provider. The goods key comes from the "price" parameter,
	 * and "dialog" equal to 1 asks for the dialog. It returns -1 only when no providers are
	 * listed, after reporting a failure. A missing or non-numeric parameter is only logged,
	 * returns 0 and sends no result to the game.
	 */
	public int chargePay(JSONObject params)
	{
		int result = 0;
		if (mArrayChargeType == null || mArrayChargeType.length <= 0)
		{
			reportCharge(false, "", null, true);
			result = -1;
		}
		else
		{
			try 
			{
				String goodsKey = params.getString("price");
				String dialog = params.getString("dialog");
				Log.i(TAG, "chargePay " + dialog);
				int show_dialog = Integer.parseInt(dialog);
				chargePayInternal(0, goodsKey, (show_dialog == 1), true);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	public int exitGame(JSONObject params)
	{
		runOnUiThread(new ExitGameTask(this, params));
		return 0;
	}

	public int removeWebView(JSONObject params)
	{
		runOnUiThread(new RemoveWebViewTask(this));
		return 0;
	}

	/**
	 * Both url and defaultUrl must be present, or nothing is posted.
	 */
	public int setWebView(JSONObject params)
	{
		String url = null;
		String defaultUrl = null;
		try
		{
			url = params.getString("url");
			defaultUrl = params.getString("defaultUrl");
			runOnUiThread(new LoadUrlTask(this, url, defaultUrl));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * x, y, w and h must all be present and numeric, or nothing is posted.
	 */
	public int layoutWebView(JSONObject params)
	{
		try
		{
			int x = params.getInt("x");
			int y = params.getInt("y");
			int w = params.getInt("w");
			int h = params.getInt("h");
			runOnUiThread(new LayoutWebViewTask(this, x, y, w, h));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	public int updateURL(JSONObject params)
	{
		String url = "";
		try
		{
			url = params.getString("url");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		// A missing url still posts UpdateUrlTask, with an empty URL.
		runOnUiThread(new UpdateUrlTask(this, url));
		
		return 0;
	}

	/**
	 * Starts the update dialog activity as a new task, with a fixed tip text and the given URL; a
	 * failure to start it is only logged.
	 */
	final void showUpdateDialog(String url)
	{
		Log.i(TAG, "showUpdateDialog " + url);
		
		Intent intent = new Intent(this, UpdateDialogActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try 
		{
			Bundle data = new Bundle();
			data.putString("tiptext", "游戏版本已更新，安装新版本获得更好游戏体验！");
			data.putString("openurl", url);
			data.putInt("type", 3);
			data.putInt("intent", 2);
			intent.putExtras(data);
			startActivity(intent);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	private void advInit()
	{
		try 
		{
			Class[] types = new Class[]{ Context.class };
			Object[] values = new Object[]{ this };
			callMethod(CLASS_NAME_ADV_HELPER, "init", types, values);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Each provider receives the result after the base class has handled it.
		activityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The native check and the NDK receiver registration come right after super.onCreate. The
	 * "new" event is reported once, because the flag is cleared before the report. PAY_SDK gives
	 * the first provider list; if it is missing, the split throws, the error is logged and the
	 * list stays null. sendToGame runs last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		jniCheckAPP(this);
		
		AndroidNDKHelper.SetNDKReciever(this);

		UmengUpdateAgent.update(getApplicationContext());

		if (UserPrefs.isNewUser(this))
		{
			UserPrefs.setNewUser(this, false);

			EventReporter.report(this, "new", null, null, null, null, null);
		}

		UMGameAgent.init(this);

		try
		{
			mArrayChargeType = getMetaValue(this, "PAY_SDK").split("\\|");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		advInit();

		sendToGame();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView()
	{
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for an RGB 565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
	}

	@Override
	public void onDestroy() 
	{
		// The engine helper is ended before the activity's own teardown.
		Cocos2dxHelper.end();
		super.onDestroy();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		pause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		resume();
	}

	/**
	 * Notifies game analytics, then calls each provider's static onPause(Context), skipping any
	 * that fail. Until callbackInit sets mChargeData, every lookup throws, so no provider hook
	 * runs before then.
	 */
	public void pause()
	{
		UMGameAgent.onPause(this);
		if (mArrayChargeType != null)
		{
			for (int i = 0; i < mArrayChargeType.length; i++)
			{
				try 
				{
					JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
					String classNameKey = jchargeInfo.getString("className");
					Class[] types = new Class[] { Context.class };
					Object[] values = new Object[] { this };
					callMethod(classNameKey, "onPause", types, values);
				} 
				catch (Exception e) 
				{
				}
			}
		}
	}

	/**
	 * Passes the result to each provider's static onActivityResult(Context, int, int, Intent). The
	 * boxed ints match the int parameters when invoked, and failures are skipped per provider.
	 */
	public void activityResult(int requestCode, int resultCode, Intent data)
	{
		if (mArrayChargeType != null)
		{
			for (int i = 0; i < mArrayChargeType.length; i++)
			{
				try 
				{
					JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
					String classNameKey = jchargeInfo.getString("className");

					Class[] types = new Class[] { Context.class, int.class, int.class, Intent.class };
					Object[] values = new Object[] { this, requestCode, resultCode, data };
					callMethod(classNameKey, "onActivityResult", types, values);
				}
				catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Mirrors pause: analytics first, then each provider's static onResume(Context). The same rule
	 * applies, so nothing reaches providers before callbackInit.
	 */
	public void resume() 
	{
		UMGameAgent.onResume(this);
		if (mArrayChargeType != null) 
		{
			for (int i = 0; i < mArrayChargeType.length; i++) 
			{
				try 
				{
					JSONObject jchargeInfo = mChargeData.getJSONObject(mArrayChargeType[i]);
					String classNameKey = jchargeInfo.getString("className");

					Class[] types = new Class[] { Context.class };
					Object[] values = new Object[] { this };
					callMethod(classNameKey, "onResume", types, values);
				} 
				catch (Exception e) 
				{
				}
			}
		}
	}

	public int showTip(JSONObject params)
	{
		try
		{
			String msg = params.getString("tip");

			// Handler.post always queues the task, so the toast runs later on the UI thread even
			// when this method is called from it.
			Handler mainHandler = new Handler(getMainLooper());
			mainHandler.post(new ShowToastTask(this, msg));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	public int showWaiting(JSONObject params)
	{
		String msg = null;
		try
		{
			msg = params.getString("msg");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		// A missing or empty msg falls back to a fixed waiting text.
		if (msg == null || "".equals(msg)) {
			msg = "请稍候...";
		}

		Handler mainHandler = new Handler(getMainLooper());
		mainHandler.post(new ShowProgressTask(this, msg));

		return 0;
	}
	
	public int showAdv(JSONObject params)
	{
		runOnUiThread(new ShowAdvTask(this));
		return 0;
	}
	
	/**
	 * Logs the event named by eventID, with every other parameter as an attribute. For example,
	 * {"eventID":"buy","item":"sword"} logs buy with item=sword. A missing eventID logs nothing.
	 */
	public int umAgentOnEvent(JSONObject params)
	{
		try
		{
			String event = params.getString("eventID");
			Iterator<?> it = params.keys();

			HashMap<String, String> map = new HashMap<String, String>();
			while (it.hasNext())
			{
				String key = (String)it.next();
				if (!"eventID".equals(key))
				{
					String v = params.getString(key);
					map.put(key, v);
				}
			}
			
			runOnUiThread(new UmengEventTask(this, map, event));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	/**
	 * The level start, finish and fail reports each need a "level" string; if it is missing, the
	 * error is only logged.
	 */
	public int umGameLevelStart(JSONObject params)
	{
		try
		{
			final String levelID = params.getString("level");
			runOnUiThread(new StartLevelTask(this, levelID));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public int umGameLevelFinish(JSONObject params)
	{		
		try
		{
			final String levelID = params.getString("level");
			runOnUiThread(new LevelFinishTask(this, levelID));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	public int umGameLevelFail(JSONObject params)
	{		
		try
		{
			final String levelID = params.getString("level");
			runOnUiThread(new FailLevelTask(this, levelID));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		return 0;
	}

	public int stopWaiting(JSONObject params)
	{
		// This posts to the same main-looper queue as showWaiting, so it runs after any show
		// already posted from the same thread.
		Handler mainHandler = new Handler(getMainLooper());
		mainHandler.post(new DismissProgressTask(this));

		return 0;
	}
}
