/*
 * Gives native game code static entry points. Each request is delegated unchanged to the JNIHelper
 * singleton, and the native methods declared at the end lead back into the loaded native library.
 * Requests that use the activity depend on JNIHelper.setContext having run, which
 * PlatformMgr.initialize does during AppActivity.onCreate.
 */
package com.mu77.aam;

import com.mu77.aam.helper.JNIHelper;

public class PlatformSDK {
	private static final String TAG = PlatformSDK.class.getSimpleName();

	public static void setChannelInfo(String app_key, String channel){
		JNIHelper.getInstance().setChannelInfo(app_key, channel);
	}

	public static void signIn(int accountPlat) {
		JNIHelper.getInstance().signIn(accountPlat);
	}

	public static void signOut(int accountPlat) {
		JNIHelper.getInstance().signOut(accountPlat);
	}

	/**
	 * orderUrl is not fetched. It is an '&'-joined key=value string that JNIHelper's handler
	 * parses later on the main thread.
	 */
	public static void pay(int payPlat, String orderUrl) {
		JNIHelper.getInstance().pay(payPlat, orderUrl);
	}

	public static boolean hasAccountPlatform(int accountPlat){
		return JNIHelper.getInstance().hasAccountPlatform(accountPlat);
	}

	public static boolean hasPayPlatform(int payPlat){
		return JNIHelper.getInstance().hasPayPlatform(payPlat);
	}

	/**
	 * 获取系统UUID
	 * 为了在切换账号后，仍然保留UUID不改变，保存在xml文件中
	 * @return UUID
	 */
	public static String getUUID() {
		return JNIHelper.getInstance().getUUID();
	}

	public static String getDeviceType(){
		return JNIHelper.getInstance().getDeviceType();
	}

	/**
	 * 获取配置信息
	 */
	public static String getExtrasConfig(String key) {
		return JNIHelper.getInstance().getExtrasConfig(key);
	}

	/**
	 * userInfo is an '&'-joined key=value string, and it must contain an isCreate key, because
	 * JNIHelper.setUserInfo calls a method on that value.
	 */
	public static void setUserInfo(String userInfo) {
		JNIHelper.getInstance().setUserInfo(userInfo);
	}

	/**
	 * Returns true when the SDK shows its own exit dialog; in that case the SDK exit has been
	 * posted to the main thread. False means nothing was posted.
	 */
	public static boolean showExit(int accountPlat){
		return JNIHelper.getInstance().showExit(accountPlat);
	}

	public static void exit(int accountPlat){
		JNIHelper.getInstance().exit(accountPlat);
	}

	public static void callFunction(int accountPlat, int functionId){
		JNIHelper.getInstance().callFunction(accountPlat, functionId);
	}

	public static boolean isFunctionSupported(int accountPlat, int functionId){
		return JNIHelper.getInstance().isFunctionSupported(accountPlat, functionId);
	}

	public static String getClipboardText(){
		return JNIHelper.getInstance().getClipboardText();
	}

	/**
	 * These are declared native, so each call goes through JNI into the loaded native library
	 * rather than into Java code.
	 */
	public native static void onSignInResult(int ret, String userId, String token);

	public native static void onSignOutResult(int ret);

	public native static void onPayResult(int ret, String msg);

	public native static void setSoundMute(final boolean bMute);

	public native static void messageReceive();

	public native static void onExitResult();
}
