package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Stand-in for the QuickSDK billing service: it logs each order and answers unpaid, unless a
 * test's own call has set it to pay or to cancel.
 */
public class Payment {
	private static final Payment instance = new Payment();

	private boolean paid;
	private boolean cancel;
	private int orders;

	public static Payment getInstance() {
		return instance;
	}

	/** For tests: orders are paid while this is set. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/** For tests: orders are canceled while this is set. */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.i("Payment", "pay " + order + " role: " + role);
		if (cancel) {
			QuickSDK.getInstance().payNotifier.onCancel(order.getCpOrderID());
		} else if (paid) {
			QuickSDK.getInstance().payNotifier.onSuccess("SDK" + ++orders, order.getCpOrderID(), order.getExtrasParams());
		} else {
			QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "-1", "unpaid");
		}
	}
}
