/*
 * Hosts the Cocos2d-x game as a full-screen activity and forwards each lifecycle callback, new
 * intent and activity result to the PlatformMgr singleton. The fmod native library loads when the
 * class loads, before any instance exists. onCreate obtains and initializes PlatformMgr, so every
 * later forward depends on onCreate having run first. Pause and resume are also reported to
 * TalkingDataGA.
 */
package com.mu77.aam;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.mu77.aam.helper.PlatformMgr;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.fmod.FMOD;

public class AppActivity extends Cocos2dxActivity {
	private static final String TAG = AppActivity.class.getSimpleName();
	static {
		System.loadLibrary("fmod");
	}

	private PlatformMgr mlistener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature and full-screen flag are set before super.onCreate, because Android
		// accepts a window feature request only before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		mlistener = PlatformMgr.getInstance();
		// initialize must come before onCreate, because initialize creates the wrapper that
		// PlatformMgr.onCreate forwards to.
		mlistener.initialize(this);
		mlistener.onCreate();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return super.onCreateView();
	}

	@Override
	protected void onStart(){
		super.onStart();
		mlistener.onStart();
	}

	@Override
	protected void onRestart(){
		super.onRestart();
		mlistener.onRestart();
	}

	@Override
	protected void onPause(){
		super.onPause();
		mlistener.onPause();
		TalkingDataGA.onPause(this);
	}

	@Override
	protected void onResume(){
		super.onResume();
		mlistener.onResume();
		TalkingDataGA.onResume(this);
	}

	@Override
	protected void onStop(){
		super.onStop();
		mlistener.onStop();
	}

	@Override
	protected void onDestroy(){
		// Teardown runs before super.onDestroy: audio is closed, analytics ended, and then the
		// manager's wrapper and SDK entities are disposed.
		FMOD.close();
		TalkingDataGA.onKill();
		mlistener.onDestroy();
		mlistener.dispose(this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		mlistener.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mlistener.onActivityResult(requestCode, resultCode, data);
	}
}
