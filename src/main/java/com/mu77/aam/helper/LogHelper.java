/*
 * Wraps android.util.Log so that each level writes only while the static flag isAllowLog is true.
 * The flag starts false, so nothing is logged until some code sets it.
 */
package com.mu77.aam.helper;

import android.util.Log;

public class LogHelper {
	public static boolean isAllowLog = false;

	public static void v(String tag, String msg){
		if(isAllowLog){
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg){
		if(isAllowLog){
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg){
		if(isAllowLog){
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg){
		if(isAllowLog){
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg){
		if(isAllowLog){
			Log.e(tag, msg);
		}
	}

}
