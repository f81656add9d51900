/*
 * Extends the shared game activity with an SMS billing factory and, when the Baidu flag is set, a
 * charge class called by name. The factory is initialised once in onCreate and told of every
 * resume and pause. When the flag is set, the named class gets matching init, onResume and onPause
 * calls whose failures are ignored. Sound state and the more-games screen come from the factory,
 * and the flag sends exit to the named class instead of the base logic.
 */
package org.cocos2dx.jgame;

import android.content.Context;
import android.os.Bundle;

import welteVan.billingDemo.SmsPayFactory;

import com.talmevio.charge.CmgameApplication;
import com.talmevio.sogame.MainActivity;

import org.json.JSONObject;

public class GameActivity extends MainActivity {

	private static final String TAG = "GameActivity";

	static final String CLASS_NAME_CHARGE_DK = "com.talmevio.charge.ChargeDK";

	private boolean SmsPayFactoryInited = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The guard is per instance, so a recreated activity runs init again.
		if (!SmsPayFactoryInited) {
			SmsPayFactory.init(this);

			SmsPayFactoryInited = true;
		}

		if (CmgameApplication.sIsBaidu) {
			try {
				// 初始化支付
				callMethod(CLASS_NAME_CHARGE_DK, "init",
						new Class[] { Context.class, JSONObject.class },
						new Object[] { this, null });
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		SmsPayFactory.getInstance().onResume(this);

		if (CmgameApplication.sIsBaidu) {
			try {
				callMethod(CLASS_NAME_CHARGE_DK, "onResume",
						new Class[] { Context.class }, new Object[] { this });
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		SmsPayFactory.getInstance().onPause(this);

		if (CmgameApplication.sIsBaidu) {
			try {
				callMethod(CLASS_NAME_CHARGE_DK, "onPause",
						new Class[] { Context.class }, new Object[] { this });
			} catch (Exception e) {

			}
		}

	}

	@Override
	public int isSoundOn(JSONObject params) {
		// Maps the factory's music setting to 1 for on and 0 for off.
		return SmsPayFactory.getInstance().isMusicEnabled() ? 1 : 0;
	}

	@Override
	public int showMore(JSONObject params) {
		SmsPayFactory.getInstance().viewMoreGames(this);
		return 0;
	}

	@Override
	public int exitGame(JSONObject params) {
		if (CmgameApplication.sIsBaidu) {
			try {
				callMethod(CLASS_NAME_CHARGE_DK, "exitGame",
						new Class[] { Context.class }, new Object[] { this });
			} catch (Exception e) {

			}

			// Returns 0 whether or not the named exitGame call succeeded, and the base exit
			// handling is skipped.
			return 0;
		} else {
			return super.exitGame(params);
		}
		
	}
}
