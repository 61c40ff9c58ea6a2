package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Stand-in for the QuickSDK account service: it logs each call.
 */
public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		Log.i("User", "login " + activity);
	}

	public void logout(Activity activity) {
		Log.i("User", "logout " + activity);
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
		Log.i("User", "setGameRoleInfo " + info + " isCreate=" + isCreate);
	}
}
