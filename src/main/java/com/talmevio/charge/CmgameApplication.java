package com.talmevio.charge;

import android.app.Application;

/**
 * The application class named in the manifest. sIsBaidu makes GameActivity hand init, lifecycle and
 * exit to ChargeDK; that SDK is not shipped with this build, so nothing sets it and it stays false.
 */
public class CmgameApplication extends Application {

	public static boolean sIsBaidu;
}
