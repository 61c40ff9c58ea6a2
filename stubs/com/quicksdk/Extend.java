package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the QuickSDK channel's extra functions and config: it logs each call.
 */
public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public String getExtrasConfig(String key) {
		Log.i("Extend", "getExtrasConfig " + key);
		return null;
	}

	public boolean isFunctionSupported(int functionId) {
		Log.i("Extend", "isFunctionSupported " + functionId);
		return false;
	}

	public void callFunction(Activity activity, int functionId) {
		Log.i("Extend", "callFunction " + functionId);
	}
}
