/*
 * Contract for an SDK component set up and torn down together with an Activity.
 */
package com.mu77.aam.sdk;

import android.app.Activity;

public interface ISdkEntity {
	public void initial(Activity activity);
	public void dispose(Activity activity);
}
