package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for QuickSDK's splash screen: it shows the background colour that the subclass gives,
 * then calls onSplashStop from the main looper once the splash time has passed.
 */
public abstract class QuickSdkSplashActivity extends Activity {
	static final long SPLASH_MILLIS = 1000;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("QuickSdkSplashActivity", "onCreate " + savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.i("QuickSdkSplashActivity", "onSplashStop");
				onSplashStop();
			}
		}, SPLASH_MILLIS);
	}
}
