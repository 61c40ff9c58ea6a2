/*
 * Calls PlatformSDK the way the game does and checks the results logged under the PlatformSDK,
 * User, Payment and JNIHelper tags. The com.quicksdk singletons and LogHelper.isAllowLog are
 * static and outlive a single test, so startGame resets them and quiet turns logging off again.
 * Results for the game are read through game(), which runs the main looper before reading.
 */
package com.mu77.aam;

import static com.mu77.aam.LaunchTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mu77.aam.helper.LogHelper;
import com.quicksdk.Payment;
import com.quicksdk.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign in, sign out, pay, role info and exit, called as the game calls PlatformSDK, with the
 * results read where the game receives them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndPayTest {
	/**
	 * The reset comes before the activity is built, since login and pay answer from flags that an
	 * earlier test may have left set.
	 */
	@Before
	public void startGame() {
		User.getInstance().setAccount(null, null);
		User.getInstance().setCancel(false);
		Payment.getInstance().setPaid(false);
		Payment.getInstance().setCancel(false);
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@After
	public void quiet() {
		LogHelper.isAllowLog = false;
	}

	/**
	 * Returns null when nothing has been logged under PlatformSDK.
	 */
	private static String game() {
		shadowOf(Looper.getMainLooper()).idle();
		return last("PlatformSDK");
	}

	@Test
	public void signInReportsEachOutcome() {
		// The no-account failure arrives as 2, with User's code -1 in the userId slot and an empty
		// token; a cancel arrives as 3, with both slots empty.
		PlatformSDK.signIn(0);
		assertEquals("onSignInResult 2 -1 ", game());
		User.getInstance().setCancel(true);
		PlatformSDK.signIn(0);
		assertEquals("onSignInResult 3  ", game());
		User.getInstance().setCancel(false);
		User.getInstance().setAccount("u1", "t1");
		PlatformSDK.signIn(0);
		assertEquals("onSignInResult 1 u1 t1", game());
	}

	@Test
	public void signOutSucceedsOnlyWhenSignedIn() {
		PlatformSDK.signOut(0);
		assertEquals("onSignOutResult 1", game());
		User.getInstance().setAccount("u1", "t1");
		// setAccount clears signedIn, so signIn must run again before signOut can succeed with 0.
		PlatformSDK.signIn(0);
		PlatformSDK.signOut(0);
		assertEquals("onSignOutResult 0", game());
	}

	@Test
	public void payParsesOrderAndSendsLastRole() {
		PlatformSDK.setUserInfo("roleName=Ann&roleId=9&roleLevel=3&balance=100&zoneId=2&zoneName=S2&isCreate=false");
		// The order checks the parsing rules the expected log shows: the empty pair from && is
		// skipped, extrasParams keeps everything after its first '=', the repeated goodsName keeps
		// its last value, and absent fields stay null.
		String order = "goodsID=7&amount=6&&count=1&price=6.0&cpOrderID=A1&extrasParams=a=b&goodsName=Gem&goodsName=Gold";
		PlatformSDK.pay(8, order);
		assertEquals("onPayResult 5 ", game());
		assertEquals("pay goodsID=7 amount=6 cpOrderID=A1 count=1 extrasParams=a=b goodsDesc=null goodsName=Gold"
				+ " price=6.0 quantifier=null callbackUrl=null role: gameBalance=100 gameRoleID=9 gameRoleName=Ann"
				+ " gameUserLevel=3 partyName=0 serverID=2 serverName=S2 vipLevel=0", last("Payment"));
		Payment.getInstance().setPaid(true);
		PlatformSDK.pay(8, order);
		assertEquals("onPayResult 4 ", game());
		// paid is still set here, so 6 shows that the cancel flag is checked before paid.
		Payment.getInstance().setCancel(true);
		PlatformSDK.pay(8, order);
		assertEquals("onPayResult 6 ", game());
	}

	@Test
	public void roleInfoReachesUserWithIsCreate() {
		PlatformSDK.setUserInfo("roleName=Ann&roleId=9&roleLevel=3&balance=100&zoneId=2&zoneName=S2&isCreate=TRUE");
		assertEquals("setGameRoleInfo gameBalance=100 gameRoleID=9 gameRoleName=Ann gameUserLevel=3 partyName=0"
				+ " serverID=2 serverName=S2 vipLevel=0 isCreate=true", last("User"));
		// Unlike TRUE above, yes gives false; the empty pair before isCreate is skipped.
		PlatformSDK.setUserInfo("roleName=Ann&&isCreate=yes");
		assertTrue(last("User").endsWith("isCreate=false"));
	}

	@Test
	public void exitReportsToGame() {
		// Nothing reaches the game before exit, which Sdk.exit reports straight back as
		// onExitResult.
		assertFalse(PlatformSDK.showExit(0));
		assertNull(game());
		PlatformSDK.exit(0);
		assertEquals("onExitResult", game());
	}

	@Test
	public void logHelperWritesOnlyWhenAllowed() {
		PlatformSDK.signIn(0);
		assertNull(last("JNIHelper"));
		LogHelper.isAllowLog = true;
		PlatformSDK.signIn(0);
		assertEquals("signIn accountPlat: 0", last("JNIHelper"));
	}
}
