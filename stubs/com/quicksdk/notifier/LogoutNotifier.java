package com.quicksdk.notifier;

/** Stand-in for QuickSDK's logout listener. */
public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String code, String message);
}
