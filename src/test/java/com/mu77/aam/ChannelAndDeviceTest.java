/*
 * Checks PlatformSDK's channel, device and resource helpers against the com.quicksdk,
 * TalkingDataGA and FMOD classes and Robolectric's shadows of Android services. Each test starts a
 * fresh AppActivity and keeps both its controller, so a test can destroy it, and its activity,
 * whose context reaches telephony, settings, clipboard and shared preferences. Answers are read
 * from return values or, for calls with no result, from the last log message under a library's
 * tag.
 */
package com.mu77.aam;

import static com.mu77.aam.LaunchTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.mu77.aam.helper.PlatformMgr;
import com.mu77.aam.helper.ResourceUtil;
import com.mu77.aam.sdk.ISdkEntity;
import com.quicksdk.Extend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel functions, extras config, device identity, clipboard, analytics, platforms, mute, SDK
 * bindings and resources by name, through the program's own entry points.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAndDeviceTest {
	private ActivityController<AppActivity> game;
	private Activity activity;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup();
		activity = game.get();
	}

	@Test
	public void extrasConfigAnswersValueOrEmpty() {
		Extend.getInstance().putExtrasConfig("channel", "c1");
		assertEquals("c1", PlatformSDK.getExtrasConfig("channel"));
		// Extend returns null for an unknown key, and PlatformSDK turns that into an empty string.
		assertEquals("", PlatformSDK.getExtrasConfig("missing"));
	}

	@Test
	public void channelFunctionsRunOnUiThread() throws Exception {
		Extend.getInstance().addFunction(105);
		assertTrue(PlatformSDK.isFunctionSupported(0, 105));
		assertFalse(PlatformSDK.isFunctionSupported(0, 106));
		// The call is made from a plain thread. After join, Extend's last message is still the 106
		// query, and callFunction appears only once the main looper runs, so the call is passed on
		// to the UI thread rather than made in place.
		Thread game = new Thread(() -> PlatformSDK.callFunction(0, 105));
		game.start();
		game.join();
		assertEquals("isFunctionSupported 106", last("Extend"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("callFunction 105", last("Extend"));
	}

	@Test
	public void uuidIsStoredFromTelephonyOrAndroidId() {
		TelephonyManager telephony = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setDeviceId("imei1");
		assertEquals("imei1", PlatformSDK.getUUID());
		shadowOf(telephony).setDeviceId("imei2");
		// The new device id is ignored because the first answer is kept in aam_device_id.xml,
		// which must be cleared before getUUID looks again.
		assertEquals("imei1", PlatformSDK.getUUID());

		activity.getSharedPreferences("aam_device_id.xml", 0).edit().clear().commit();
		shadowOf(telephony).setDeviceId(null);
		// With no device id, the ANDROID_ID is used instead.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
		assertEquals("abc", PlatformSDK.getUUID());

		activity.getSharedPreferences("aam_device_id.xml", 0).edit().clear().commit();
		// For this ANDROID_ID, the test asks only for some non-null id that stays the same on the
		// next call.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		String id = PlatformSDK.getUUID();
		assertNotNull(id);
		assertEquals(id, PlatformSDK.getUUID());
	}

	@Test
	public void deviceTypeIsManufacturerModelSdk() {
		ShadowBuild.setManufacturer("Acme");
		ShadowBuild.setModel("X1");
		// The last field is the SDK level Robolectric runs at, so this expectation follows that
		// level.
		assertEquals("Acme:X1:35", PlatformSDK.getDeviceType());
	}

	@Test
	public void clipboardGivesPlainTextOnly() {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("", PlatformSDK.getClipboardText());
		clipboard.setPrimaryClip(ClipData.newPlainText("label", "gift code"));
		assertEquals("gift code", PlatformSDK.getClipboardText());
		// An HTML clip still carries text, yet only a plain-text clip is given back.
		clipboard.setPrimaryClip(ClipData.newHtmlText("label", "bold", "<b>bold</b>"));
		assertEquals("", PlatformSDK.getClipboardText());
	}

	@Test
	public void channelInfoReachesAnalyticsAndPlatformsAreAvailable() {
		PlatformSDK.setChannelInfo("key1", "ch1");
		assertEquals("init key1 ch1", last("TalkingDataGA"));
		// These are the same account and pay platform ids that AccountAndPayTest passes to signIn
		// and pay.
		assertTrue(PlatformSDK.hasAccountPlatform(0) && PlatformSDK.hasPayPlatform(8));
	}

	@Test
	public void fullScreenBroadcastsMuteTheGame() {
		activity.sendBroadcast(new Intent("quicksdk.channel.action.ENTER_FULL_SCREEN"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("setSoundMute true", last("PlatformSDK"));
		activity.sendBroadcast(new Intent("quicksdk.channel.action.EXIT_FULL_SCREEN"));
		// An action other than entering or leaving full screen logs nothing, which the count of
		// two checks.
		activity.sendBroadcast(new Intent("quicksdk.channel.action.OTHER"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowLog.getLogsForTag("PlatformSDK").size());
		assertEquals("setSoundMute false", last("PlatformSDK"));
		// After destroy, a broadcast sent to the application context no longer reaches the game,
		// so the last message stays false.
		game.destroy();
		activity.getApplicationContext().sendBroadcast(new Intent("quicksdk.channel.action.ENTER_FULL_SCREEN"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("setSoundMute false", last("PlatformSDK"));
	}

	@Test
	public void sdkEntitiesAreBoundAndDisposedBeforeFmodCloses() {
		final List<String> calls = new ArrayList<String>();
		// The entity is registered after startGame's activity was built, so only the activity
		// built next calls initial on it.
		PlatformMgr.getInstance().addList(new ISdkEntity() {
			public void initial(Activity activity) {
				calls.add("initial " + activity);
			}

			public void dispose(Activity activity) {
				// Records the first word of the latest FMOD message at disposal; init rather than
				// close shows that FMOD was still open at that point.
				calls.add("dispose " + activity + ", FMOD " + last("FMOD").split(" ")[0]);
			}
		});
		Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		PlatformMgr.getInstance().dispose(game);
		assertEquals(List.of("initial " + game, "dispose " + game + ", FMOD init"), calls);
		assertEquals("close", last("FMOD"));
	}

	@Test
	public void resourcesAreFoundByName() {
		assertEquals("AAM", ResourceUtil.getResource("app_name", activity));
		assertNotNull(ResourceUtil.getResourceDrawable("ic_launcher", activity));
		// Names with no resource give null from both lookups rather than throwing.
		assertNull(ResourceUtil.getResource("missing", activity));
		assertNull(ResourceUtil.getResourceDrawable("missing", activity));
	}
}
