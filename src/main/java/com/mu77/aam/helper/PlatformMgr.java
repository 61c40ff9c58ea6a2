/*
 * Singleton that sets up the platform services for an activity and forwards its lifecycle
 * callbacks to a SkymoonsWrapper. initialize starts FMOD, hands the activity to JNIHelper,
 * initializes each registered ISdkEntity and creates the wrapper. Every lifecycle method assumes
 * initialize has run, because the wrapper is null before that. dispose tears down the entities and
 * then FMOD.
 */
package com.mu77.aam.helper;

import android.app.Activity;
import android.content.Intent;

import com.mu77.aam.sdk.ISdkEntity;
import com.mu77.aam.sdk.SkymoonsWrapper;

import java.util.ArrayList;

import org.fmod.FMOD;

public class PlatformMgr implements IActivityListener {
	private static PlatformMgr instance = null;
	/**
	 * Filled by addList. Only entities added before initialize receive initial, while every entity
	 * present at dispose receives dispose.
	 */
	private ArrayList<ISdkEntity> mSdkEntities = new ArrayList<ISdkEntity>();
	private IActivityListener mSkymoonsWrapper;

	private PlatformMgr() {

	}

	public static PlatformMgr getInstance() {
		if (null == instance) {
			instance = new PlatformMgr();
		}
		return instance;
	}

	public void initialize(Activity activity) {
		FMOD.init(activity);

		JNIHelper.getInstance().setContext(activity);

		for(ISdkEntity iSdkEntity : mSdkEntities){
			iSdkEntity.initial(activity);
		}

		// Each call to initialize creates a new wrapper that replaces any earlier one.
		mSkymoonsWrapper = new SkymoonsWrapper(activity);
	}

	public void dispose(Activity activity) {
		for(ISdkEntity iSdkEntity : mSdkEntities){
			iSdkEntity.dispose(activity);
		}
		FMOD.close();
	}

	public void addList(ISdkEntity entity){
		mSdkEntities.add(entity);
	}

	@Override
	public void onCreate() {
		mSkymoonsWrapper.onCreate();
	}

	@Override
	public void onStart() {
		mSkymoonsWrapper.onStart();
	}

	@Override
	public void onRestart() {
		mSkymoonsWrapper.onRestart();
	}

	@Override
	public void onPause() {
		mSkymoonsWrapper.onPause();
	}

	@Override
	public void onResume() {
		mSkymoonsWrapper.onResume();
	}

	@Override
	public void onStop() {
		mSkymoonsWrapper.onStop();
	}

	@Override
	public void onDestroy() {
		mSkymoonsWrapper.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		mSkymoonsWrapper.onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mSkymoonsWrapper.onActivityResult(requestCode, resultCode, data);
	}
}
