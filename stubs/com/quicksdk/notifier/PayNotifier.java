/*
 * Payment calls one per order.
 */
package com.quicksdk.notifier;

/** Stand-in for QuickSDK's payment listener. */
public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onCancel(String cpOrderID);

	void onFailed(String cpOrderID, String code, String message);
}
