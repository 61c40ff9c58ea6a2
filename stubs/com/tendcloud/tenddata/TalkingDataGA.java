package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData game analytics service: it sends nothing and logs each call.
 */
public class TalkingDataGA {
	public static void init(Context context, String appKey, String channel) {
		Log.i("TalkingDataGA", "init " + appKey + " " + channel);
	}

	public static void onResume(Activity activity) {
		Log.i("TalkingDataGA", "onResume " + activity);
	}

	public static void onPause(Activity activity) {
		Log.i("TalkingDataGA", "onPause " + activity);
	}

	public static void onKill() {
		Log.i("TalkingDataGA", "onKill");
	}
}
