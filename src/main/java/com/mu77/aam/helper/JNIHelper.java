/*
 * Serves the requests behind PlatformSDK by driving QuickSDK, TalkingDataGA and Android services
 * for one activity held as shared state. setContext must run first, because it stores the activity
 * and the clipboard service that the other methods read. Sign-in, sign-out, pay and exit are
 * posted as messages to a main-looper Handler, so the SDK calls run on the UI thread whichever
 * thread made the request; callFunction uses runOnUiThread instead. setUserInfo fills the role
 * record that each later payment passes to the SDK.
 */
package com.mu77.aam.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JNIHelper {
	private static final String TAG = JNIHelper.class.getSimpleName();

	/**
	 * Created lazily by getInstance, which is synchronized so that concurrent first calls build
	 * only one instance.
	 */
	private static JNIHelper instance = null;

	//For gets device id and saving it in share preferences
	private static final String PREFS_FILE = "aam_device_id.xml";
	private static final String PREFS_DEVICE_ID = "device_id";

	/**
	 * These are the message codes for the handler's switch. Each must be distinct; any other value
	 * falls to default and is ignored.
	 */
	private static final int MSG_SIGNIN = 1;
	private static final int MSG_SIGNOUT = 2;
	private static final int MSG_PAY = 3;
	private static final int MSG_EXIT = 4;

	/**
	 * setUserInfo fills this role record, and every payment sends it; before the first setUserInfo
	 * it holds only what the default constructor sets.
	 */
	private GameRoleInfo gameRoleInfo = new GameRoleInfo();
	private Activity mActivity;
	/**
	 * Static and set only by setContext, so the static getClipboardText requires setContext to
	 * have run.
	 */
	private static ClipboardManager mClipboard;

	private JNIHelper() {
	}

	public static synchronized JNIHelper getInstance() {
		if (null == instance) {
			instance = new JNIHelper();
		}
		return instance;
	}

	private static final String GAMEROLEINFO_GAMEROLEBALANCE = "gameRoleBalance";
	private static final String GAMEROLEINFO_GAMEROLEID = "gameRoleID";
	private static final String GAMEROLEINFO_GAMEROLELEVEL = "gameRoleLevel";
	private static final String GAMEROLEINFO_GAMEROLENAME = "gameRoleName";
	private static final String GAMEROLEINFO_PARTYNAME = "partyName";
	private static final String GAMEROLEINFO_SERVERID = "serverID";
	private static final String GAMEROLEINFO_SERVERNAME = "serverName";
	private static final String GAMEROLEINFO_VIPLEVER = "vipLever";

	/**
	 * These keys are looked up in the order string that the MSG_PAY case parses.
	 */
	private static final String ORDERINFO_AMOUNT = "amount";
	private static final String ORDERINFO_COUNT = "count";
	private static final String ORDERINFO_CPORDERID = "cpOrderID";
	private static final String ORDERINFO_EXTRASPARAMS = "extrasParams";
	private static final String ORDERINFO_GOODSDESC = "goodsDesc";
	private static final String ORDERINFO_GOODSID = "goodsID";
	private static final String ORDERINFO_GOODSNAME = "goodsName";
	private static final String ORDERINFO_PRICE = "price";
	private static final String ORDERINFO_QUANTIFIER = "quantifier";
	private static final String ORDERINFO_CALLBACKURL = "callbackUrl";

	/**
	 * Must run before requests that use the activity: sendMessage, showExit, exit and callFunction
	 * do nothing while mActivity is null, and getUUID reads it directly.
	 */
	public void setContext(final Activity activity) {
		this.mActivity = activity;
		mClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	/**
	 * accountPlat is only logged. The QuickSDK login runs on the main thread once the message is
	 * handled, and the request is dropped if no activity is set.
	 */
	public void signIn(int accountPlat) {
		LogHelper.w(TAG, "signIn accountPlat: " + accountPlat);
		sendMessage(MSG_SIGNIN);
	}

	public void signOut(int accountPlat) {
		LogHelper.w(TAG, "signOut accountPlat: " + accountPlat);
		sendMessage(MSG_SIGNOUT);
	}

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread and handles messages one at
	 * a time in the order they were posted.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_SIGNIN:
					User.getInstance().login(mActivity);
					break;
				case MSG_SIGNOUT:
					User.getInstance().logout(mActivity);
					break;
				case MSG_PAY:
					// order string is a list of key=value pairs joined by '&'
					OrderInfo orderInfo = new OrderInfo();
					// msg.obj is the order string that pay placed there.
					String str = msg.obj.toString();
					LogHelper.d(TAG, "MSG_PAY string: " + str);
					Map<String, String> map = new HashMap<String, String>();
					// Each pair splits at its first '=', so a value may itself contain '='. For
					// example, "goodsID=7&price=6.0" gives goodsID "7" and price "6.0". A repeated
					// key keeps its last value. A segment with no '=' is skipped.
					String[] params = str.split("&");
					for(String param : params){
						int i = param.indexOf("=");
						if (i < 0) continue;
						map.put(param.substring(0, i), param.substring(i+1, param.length()));
					}

					// A missing key yields null. The string setters then receive null, while a
					// missing amount, count or price makes valueOf throw on the main thread. For
					// example, "amount=6" gives 6, but "amount=6.0" throws NumberFormatException,
					// because Integer.valueOf accepts only integer text.
					orderInfo.setGoodsID(map.get(ORDERINFO_GOODSID));
					orderInfo.setAmount(Integer.valueOf(map.get(ORDERINFO_AMOUNT)));
					orderInfo.setCpOrderID(map.get(ORDERINFO_CPORDERID));
					orderInfo.setCount(Integer.valueOf(map.get(ORDERINFO_COUNT)));
					orderInfo.setExtrasParams(map.get(ORDERINFO_EXTRASPARAMS));
					orderInfo.setGoodsDesc(map.get(ORDERINFO_GOODSDESC));
					orderInfo.setGoodsName(map.get(ORDERINFO_GOODSNAME));
					orderInfo.setPrice(Double.valueOf(map.get(ORDERINFO_PRICE)));
					orderInfo.setQuantifier(map.get(ORDERINFO_QUANTIFIER));
					orderInfo.setCallbackUrl(map.get(ORDERINFO_CALLBACKURL));
					LogHelper.e(TAG, "ORDERINFO_CALLBACKURL: " + map.get(ORDERINFO_CALLBACKURL));
					// Pays with the role record from the most recent setUserInfo.
					Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
					break;
				case MSG_EXIT:
					//调用sdk退出接口
					Sdk.getInstance().exit(mActivity);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * The order string travels in msg.obj and is parsed only when the handler runs, so parse
	 * errors surface on the main thread, not in the caller.
	 */
	public void pay(int payPlat, String orderUrl) {
		LogHelper.w(TAG, "pay orderUrl: " + orderUrl);

		Message msg = new Message();
		msg.what = MSG_PAY;
		msg.obj = orderUrl;
		handler.sendMessage(msg);
	}

	/**
	 * Reports every platform as present, whatever code is passed.
	 */
	public boolean hasAccountPlatform(int accountPlat) {
		return true;
	}

	public boolean hasPayPlatform(int payPlat) {
		return true;
	}

	/**
	 * The id is cached in shared preferences, so it stays the same across account switches.
	 * Sources are tried in order: the stored value, the telephony device id, then ANDROID_ID
	 * unless it equals the excluded constant, when a random UUID is made instead. "unknown" is
	 * used only when reading ANDROID_ID throws.
	 */
	public String getUUID() {
		// Requires setContext. Once an id is stored it is returned unchanged, so the fallback
		// sources are consulted only until the first write.
		SharedPreferences prefs = mActivity.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		if (id == null) {
			final TelephonyManager tm = (TelephonyManager) mActivity.getBaseContext().getSystemService(
					Context.TELEPHONY_SERVICE);
			id = tm.getDeviceId();
			if (id == null) {
				try {
					final String androidId = Settings.Secure.getString(mActivity.getContentResolver(),
							Settings.Secure.ANDROID_ID);
					if (!"9774d56d682e549c".equals(androidId)) {
						id = androidId;
					} else {
						id = UUID.randomUUID().toString();
					}
				} catch (Exception e) {
					id = "unknown";
				}
			}
			// commit writes synchronously, so the id is saved before it is returned.
			prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
		}

		return id;
	}

	public String getDeviceType(){
		// For example, manufacturer X, model Y and SDK 19 give "X:Y:19".
		return Build.MANUFACTURER + ":" + Build.MODEL + ":" + Build.VERSION.SDK;
	}

	/**
	 * Turns a null from the SDK into the empty string, so this method never returns null.
	 */
	public String getExtrasConfig(String key) {
		String strValue = Extend.getInstance().getExtrasConfig(key);
		if (strValue == null) {
			strValue = "";
		}
		return strValue;
	}

	/**
	 * Parses the same key=value format as the pay order. For example,
	 * "roleName=A&roleLevel=3&isCreate=true" sets name A and level "3" and passes isCreate as
	 * true. Absent keys leave null fields, and party name and VIP level are always "0".
	 */
	public void setUserInfo(String userInfo) {
		// userId=%s&token=%s&roleName=%s&roleId=%s&roleLevel=%d&balance=%d&zoneId=%d&zoneName=%s&isCreate=%s
		Map<String, String> map = new HashMap<String, String>();
		String[] params = userInfo.split("&");
		for(String param : params){
			int i = param.indexOf("=");
			if (i < 0) continue;
			map.put(param.substring(0, i), param.substring(i+1, param.length()));
		}

		gameRoleInfo.setGameBalance(map.get("balance"));
		gameRoleInfo.setGameRoleID(map.get("roleId"));
		gameRoleInfo.setGameRoleName(map.get("roleName"));
		gameRoleInfo.setGameUserLevel(map.get("roleLevel"));
		gameRoleInfo.setPartyName("0");
		gameRoleInfo.setServerID(map.get("zoneId"));
		gameRoleInfo.setServerName(map.get("zoneName"));
		gameRoleInfo.setVipLevel("0");
		boolean isCreate = map.get("isCreate").equalsIgnoreCase("true");
		User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, isCreate);
	}

	/**
	 * Returns true only when the SDK reports that it shows its own dialog and an activity is set;
	 * the SDK exit is then posted to the main thread.
	 */
	public boolean showExit(int accountPlat) {
		//exit by sdk
		boolean showExitDialog = QuickSDK.getInstance().isShowExitDialog();

		if (showExitDialog && mActivity != null) {
			sendMessage(MSG_EXIT);
			return true;
		}
		return false;
	}

	/**
	 * Requests the SDK exit whatever the dialog setting is, and does nothing while no activity is
	 * set.
	 */
	public void exit(int accountPlat) {
		if (mActivity != null) {
			sendMessage(MSG_EXIT);
		}
	}

	/**
	 * The SDK call runs on the UI thread through runOnUiThread, and only when an activity is set
	 * at the time of the call.
	 */
	public void callFunction(int accountPlat, final int functionId) {
		if (mActivity != null) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Extend.getInstance().callFunction(mActivity, functionId);
				}
			});
		}
	}

	public boolean isFunctionSupported(int accountPlat, int functionId) {
		return Extend.getInstance().isFunctionSupported(functionId);
	}

	/**
	 * Returns "" unless the primary clip is plain text. Only the first item is read, so a clip
	 * with two text items yields the first.
	 */
	public static String getClipboardText() {
		String resultString = "";
		if(mClipboard.hasPrimaryClip() &&
				mClipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){
			ClipData.Item item = mClipboard.getPrimaryClip().getItemAt(0);
			resultString = item.getText().toString();
		}
		return resultString;
	}

	/**
	 * Starts TalkingDataGA with the stored activity, so setContext must come first.
	 */
	public void setChannelInfo(String app_key, String channel){
		TalkingDataGA.init(mActivity, app_key, channel);
	}

	/**
	 * Silently drops the request while no activity is set; otherwise the code selects the handler
	 * case.
	 */
	private void sendMessage(int msg) {
		if (mActivity != null) {
			handler.sendEmptyMessage(msg);
		}
	}
}
