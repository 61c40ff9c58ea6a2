package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the QuickSDK channel's extra functions and config: it holds the extras config and
 * the supported function ids, both empty until a test's own call fills them, and logs each call.
 */
public class Extend {
	private static final Extend instance = new Extend();

	private final Map<String, String> extrasConfig = new HashMap<String, String>();
	private final Set<Integer> functions = new HashSet<Integer>();

	public static Extend getInstance() {
		return instance;
	}

	/** For tests: a value of the channel's extras config. */
	public void putExtrasConfig(String key, String value) {
		extrasConfig.put(key, value);
	}

	/** For tests: a function id that the channel supports. */
	public void addFunction(int functionId) {
		functions.add(functionId);
	}

	public String getExtrasConfig(String key) {
		Log.i("Extend", "getExtrasConfig " + key);
		return extrasConfig.get(key);
	}

	public boolean isFunctionSupported(int functionId) {
		Log.i("Extend", "isFunctionSupported " + functionId);
		return functions.contains(functionId);
	}

	public void callFunction(Activity activity, int functionId) {
		Log.i("Extend", "callFunction " + functionId);
	}
}
