/*
 * Follows the start of the game from the launcher entry in the manifest to the running
 * AppActivity, and checks that each lifecycle step reaches Sdk, FMOD and TalkingDataGA in order.
 * log and last read Robolectric's captured log, and the other test classes import last to read
 * their results. printLog echoes every message to standard output.
 */
package com.mu77.aam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;


import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher that the manifest names shows its splash, hands over to AppActivity,
 * and AppActivity's lifecycle reaches the stand-ins, whose log is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Before
	public void printLog() {
		ShadowLog.stream = System.out;
	}

	static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Keeps only the first word, so lists compare call names without the activity or
			// intent text that follows.
			messages.add(item.msg.split(" ")[0]);
		}
		return messages;
	}

	/** The last message logged under the tag, or null. */
	static String last(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	@Test
	public void launcherShowsSplashThenGame() throws Exception {
		// The launcher is resolved from the manifest rather than by naming SplashActivity, so the
		// test fails if the launcher entry changes.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		assertTrue(splash instanceof SplashActivity);
		ViewGroup shown = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) shown.getChildAt(0).getBackground()).getColor());
		// Nothing starts before the splash delay has passed.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Two seconds is past QuickSdkSplashActivity's delay, so onSplashStop runs, starts
		// AppActivity and finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class, next).setup();
		ViewGroup content = game.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue((game.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		game.pause().stop().destroy();
	}

	@Test
	public void gameLifecycleReachesSdk() {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		Intent pick = new Intent("pick");
		game.get().startActivityForResult(pick, 7);
		// The result is delivered through the activity, so onActivityResult reaches Sdk between
		// onResume and onNewIntent.
		shadowOf(game.get()).receiveResult(pick, Activity.RESULT_OK, new Intent("picked"));
		game.newIntent(new Intent("game")).pause().stop().restart().resume().pause().stop().destroy();
		// init comes before onCreate, so the service is initialised ahead of the lifecycle calls
		// forwarded to it.
		assertEquals(List.of("init", "onCreate", "onStart", "onResume", "onActivityResult", "onNewIntent", "onPause",
				"onStop", "onRestart", "onStart", "onResume", "onPause", "onStop", "onDestroy"), log("Sdk"));
		// Over this run, FMOD is opened once and closed twice.
		assertEquals(List.of("init", "close", "close"), log("FMOD"));
		// TalkingDataGA sees only resume and pause pairs and one onKill at the end; start, stop
		// and restart do not reach it.
		assertEquals(List.of("onResume", "onPause", "onResume", "onPause", "onKill"), log("TalkingDataGA"));
	}
}
