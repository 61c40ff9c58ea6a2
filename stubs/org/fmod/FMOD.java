package org.fmod;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the FMOD audio engine's Java side: it plays nothing and logs each call.
 */
public class FMOD {
	public static void init(Context context) {
		Log.i("FMOD", "init " + context);
	}

	public static void close() {
		Log.i("FMOD", "close");
	}
}
