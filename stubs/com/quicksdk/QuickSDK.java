/*
 * Each setter logs, stores its argument in a package-private field and returns this for chaining;
 * Sdk, User and Payment read those notifier fields directly to report results.
 */
package com.quicksdk;

import android.util.Log;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

/**
 * Stand-in for the QuickSDK sign-in and billing service's settings: it keeps the options and the
 * notifiers that the game hands it, for Sdk, User and Payment to report to.
 */
public class QuickSDK {
	private static final QuickSDK instance = new QuickSDK();

	boolean landScape;
	boolean showExitDialog;
	InitNotifier initNotifier;
	LoginNotifier loginNotifier;
	LogoutNotifier logoutNotifier;
	PayNotifier payNotifier;
	ExitNotifier exitNotifier;

	public static QuickSDK getInstance() {
		return instance;
	}

	public QuickSDK setIsLandScape(boolean landScape) {
		Log.i("QuickSDK", "setIsLandScape " + landScape);
		this.landScape = landScape;
		return this;
	}

	public QuickSDK setShowExitDialog(boolean showExitDialog) {
		Log.i("QuickSDK", "setShowExitDialog " + showExitDialog);
		this.showExitDialog = showExitDialog;
		return this;
	}

	public boolean isShowExitDialog() {
		Log.i("QuickSDK", "isShowExitDialog " + showExitDialog);
		return showExitDialog;
	}

	public QuickSDK setInitNotifier(InitNotifier notifier) {
		Log.i("QuickSDK", "setInitNotifier");
		initNotifier = notifier;
		return this;
	}

	public QuickSDK setLoginNotifier(LoginNotifier notifier) {
		Log.i("QuickSDK", "setLoginNotifier");
		loginNotifier = notifier;
		return this;
	}

	public QuickSDK setLogoutNotifier(LogoutNotifier notifier) {
		Log.i("QuickSDK", "setLogoutNotifier");
		logoutNotifier = notifier;
		return this;
	}

	public QuickSDK setPayNotifier(PayNotifier notifier) {
		Log.i("QuickSDK", "setPayNotifier");
		payNotifier = notifier;
		return this;
	}

	public QuickSDK setExitNotifier(ExitNotifier notifier) {
		Log.i("QuickSDK", "setExitNotifier");
		exitNotifier = notifier;
		return this;
	}
}
