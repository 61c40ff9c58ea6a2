package com.mu77.nativegame;

import android.util.Log;

import com.mu77.aam.PlatformSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library under Robolectric: it receives PlatformSDK's native
 * callbacks and logs each with its arguments, under the tag PlatformSDK.
 */
@Implements(PlatformSDK.class)
public class ShadowPlatformSDK {
	@Implementation
	protected static void onSignInResult(int ret, String userId, String token) {
		Log.i("PlatformSDK", "onSignInResult " + ret + " " + userId + " " + token);
	}

	@Implementation
	protected static void onSignOutResult(int ret) {
		Log.i("PlatformSDK", "onSignOutResult " + ret);
	}

	@Implementation
	protected static void onPayResult(int ret, String msg) {
		Log.i("PlatformSDK", "onPayResult " + ret + " " + msg);
	}

	@Implementation
	protected static void setSoundMute(boolean bMute) {
		Log.i("PlatformSDK", "setSoundMute " + bMute);
	}

	@Implementation
	protected static void messageReceive() {
		Log.i("PlatformSDK", "messageReceive");
	}

	@Implementation
	protected static void onExitResult() {
		Log.i("PlatformSDK", "onExitResult");
	}
}
