/*
 * Lifecycle callbacks that AppActivity forwards through PlatformMgr. Extending AAMConstants lets
 * implementers use the shared codes unqualified.
 */
package com.mu77.aam.helper;

import android.content.Intent;

public interface IActivityListener extends AAMConstants {
	void onCreate();

	void onStart();

	void onRestart();

	void onPause();

	void onResume();

	void onStop();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
