/*
 * Lifecycle methods only log; init and exit call the notifier set on QuickSDK synchronously,
 * inside the call, so it must be set beforehand.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the QuickSDK service's lifecycle and exit: it logs each call; init succeeds, and
 * exit shows no dialog of its own and reports that the player confirmed.
 */
public class Sdk {
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i("Sdk", "init " + activity + " " + productCode + " " + productKey);
		QuickSDK.getInstance().initNotifier.onSuccess();
	}

	public void onCreate(Activity activity) {
		Log.i("Sdk", "onCreate " + activity);
	}

	public void onStart(Activity activity) {
		Log.i("Sdk", "onStart " + activity);
	}

	public void onRestart(Activity activity) {
		Log.i("Sdk", "onRestart " + activity);
	}

	public void onPause(Activity activity) {
		Log.i("Sdk", "onPause " + activity);
	}

	public void onResume(Activity activity) {
		Log.i("Sdk", "onResume " + activity);
	}

	public void onStop(Activity activity) {
		Log.i("Sdk", "onStop " + activity);
	}

	public void onDestroy(Activity activity) {
		Log.i("Sdk", "onDestroy " + activity);
	}

	public void onNewIntent(Intent intent) {
		Log.i("Sdk", "onNewIntent " + intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i("Sdk", "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
	}

	public void exit(Activity activity) {
		Log.i("Sdk", "exit " + activity);
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}
}
