package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's game view: a GLSurfaceView with no renderer.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		Log.i("Cocos2dxGLSurfaceView", "new " + context);
	}
}
