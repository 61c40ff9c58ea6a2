/*
 * Shows the QuickSDK splash on a white background. When the splash ends, it starts AppActivity and
 * finishes itself so the splash leaves the back stack.
 */
package com.mu77.aam;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

	/**
	 * 设置实际背景颜色
	 */
	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	/**
	 * 闪屏已经结束
	 */
	@Override
	public void onSplashStop() {
		Intent intent = new Intent(this, AppActivity.class);
		startActivity(intent);
		finish();
	}


}
