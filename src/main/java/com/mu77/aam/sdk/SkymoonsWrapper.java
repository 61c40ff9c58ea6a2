/*
 * Bridges the QuickSDK channel library to the game's PlatformSDK. It forwards the host Activity's
 * lifecycle calls to Sdk and turns QuickSDK login, logout, payment and exit callbacks into
 * PlatformSDK result calls. onCreate attaches the notifiers and is the only place that calls
 * Sdk.init. A broadcast receiver registered at construction mutes game sound while a channel
 * full-screen view is open and restores it when that view closes. onDestroy unregisters that
 * receiver.
 */
package com.mu77.aam.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mu77.aam.PlatformSDK;
import com.mu77.aam.helper.IActivityListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

public class SkymoonsWrapper implements IActivityListener {
	private static final String TAG = SkymoonsWrapper.class.getSimpleName();

    private static final String product_code = "YOUR_PRODUCT_CODE";
    private static final String product_key = "YOUR_PRODUCT_KEY";
    private static final String callback_key = "YOUR_CALLBACK_KEY";
	
	/**
	 * Activity passed to every Sdk call and used for the receiver registration; it is set once in
	 * the constructor.
	 */
	private Activity mActivity;
	
	public SkymoonsWrapper(Activity activity) {
		mActivity = activity;
		
		IntentFilter filter = new IntentFilter();
        filter.addAction("quicksdk.channel.action.ENTER_FULL_SCREEN");
        filter.addAction("quicksdk.channel.action.EXIT_FULL_SCREEN");
        // mReceiver is already non-null here because field initializers run before the constructor
        // body; the registration lasts until onDestroy.
        activity.registerReceiver(mReceiver, filter);
	}
	
	
	@Override
	public void onCreate() {
		// Notifiers are attached before Sdk.init below, so results reported during and after
		// initialisation reach these handlers.
		QuickSDK.getInstance()
            .setIsLandScape(false)
            .setShowExitDialog(false)
        .setInitNotifier(new InitNotifier() {
            // Neither initialisation success nor failure is reported to PlatformSDK.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String code, String message) {
                //初始化失败
            }
        })
        .setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // 登录成功
                if(userInfo!=null){
                    PlatformSDK.onSignInResult(SIGNINCODE_SUCCESS, userInfo.getUID(), userInfo.getToken());
                }
            }

            @Override
            public void onCancel() {
                // 登录取消
                PlatformSDK.onSignInResult(SIGNINCODE_CANCEL, "", "");
            }

            @Override
            public void onFailed(String code, String message) {
                // 登录失败
                PlatformSDK.onSignInResult(SIGNINCODE_FAILURE, code, "");
            }
        })
        .setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // 注销成功
                PlatformSDK.onSignOutResult(SIGNOUTCODE_SUCCESS);
            }

            @Override
            public void onFailed(String code, String message) {
                // 注销失败
                PlatformSDK.onSignOutResult(SIGNOUTCODE_CANCEL);
            }
        })
        .setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                //cpOrderID是下单时传入的订单号,sdkOrderID是sdk的订单号
                PlatformSDK.onPayResult(PURCHASE_SUCCESS, "");
            }

            @Override
            public void onCancel(String cpOrderID) {
                // 支付取消
                PlatformSDK.onPayResult(PURCHASE_CANCELED, "");
            }

            @Override
            public void onFailed(String cpOrderID, String code, String message) {
                // 支付失败
                PlatformSDK.onPayResult(PURCHASE_ERROR, "");
            }
        })
        .setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                // 用户确认退出
                PlatformSDK.onExitResult();
            }

            // An exit failure is ignored, so PlatformSDK only hears about a confirmed exit.
            @Override
            public void onFailed(String code, String message) {
            }
        });


		Sdk.getInstance().init(mActivity, product_code, product_key);
		Sdk.getInstance().onCreate(mActivity);
	}
	
	@Override
	public void onStart() {
		Sdk.getInstance().onStart(mActivity);
	}

	@Override
	public void onRestart() {
		Sdk.getInstance().onRestart(mActivity);
	}

	@Override
	public void onPause() {
		Sdk.getInstance().onPause(mActivity);
	}

	@Override
	public void onResume() {
		Sdk.getInstance().onResume(mActivity);
	}

	@Override
	public void onStop() {
		Sdk.getInstance().onStop(mActivity);
	}

	@Override
	public void onDestroy() {
		Sdk.getInstance().onDestroy(mActivity);
		// This call undoes the constructor's registration; Android throws IllegalArgumentException
		// if the receiver is unregistered a second time, so onDestroy must run only once per
		// wrapper.
		mActivity.unregisterReceiver(mReceiver);
	}



	@Override
	public void onNewIntent(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions other than the two registered ones leave the mute state unchanged.
            if ("quicksdk.channel.action.ENTER_FULL_SCREEN".equals(intent.getAction())) {
                // 当有全屏界面出现，此时声音将被静音
            	PlatformSDK.setSoundMute(true);
            } else if ("quicksdk.channel.action.EXIT_FULL_SCREEN".equals(intent.getAction())) {
                // 当全屏界面被关闭，此时声音将被恢复
            	PlatformSDK.setSoundMute(false);
            }
        }
    };
}
