package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for the QuickSDK account service, with no account service behind it: login fails
 * unless a test's own call has given it an account to sign in with, or asked it to cancel.
 */
public class User {
	private static final User instance = new User();

	private String uid;
	private String token;
	private boolean cancel;
	private boolean signedIn;

	public static User getInstance() {
		return instance;
	}

	/** For tests: the account that login signs in with; a null uid leaves none. */
	public void setAccount(String uid, String token) {
		this.uid = uid;
		this.token = token;
		signedIn = false;
	}

	/** For tests: login is canceled while this is set. */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void login(Activity activity) {
		Log.i("User", "login " + activity);
		if (cancel) {
			QuickSDK.getInstance().loginNotifier.onCancel();
		} else if (uid == null) {
			QuickSDK.getInstance().loginNotifier.onFailed("-1", "no account");
		} else {
			signedIn = true;
			QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, token));
		}
	}

	public void logout(Activity activity) {
		Log.i("User", "logout " + activity);
		if (signedIn) {
			signedIn = false;
			QuickSDK.getInstance().logoutNotifier.onSuccess();
		} else {
			QuickSDK.getInstance().logoutNotifier.onFailed("-1", "not signed in");
		}
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
		Log.i("User", "setGameRoleInfo " + info + " isCreate=" + isCreate);
	}
}
