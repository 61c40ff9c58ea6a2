package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's activity: it shows the game view and runs no engine.
 */
public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("Cocos2dxActivity", "onCreate " + savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Log.i("Cocos2dxActivity", "onCreateView");
		return new Cocos2dxGLSurfaceView(this);
	}
}
