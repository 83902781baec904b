package com.pridebex.agent.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.pridebex.agent.othersdk.ExitCallBack;

import java.util.UUID;

/**
 * 替身（stand-in），不是真实的 LingLiu 渠道 SDK：真实 SDK 是登录与计费服务，这里无法获得。
 * 只有 LingLiuSDK 调用的成员：启动回答 0 且没有自己的退出框；登录给出一个替身账号；
 * 支付总是回答未支付；其余调用只记日志（tag LingliuSdk）。
 */
public class LingliuSdk {
	private static final String TAG = "LingliuSdk";
	private static LingliuSdk instance;
	private SdkCallBack callBack;
	private boolean inited;
	private int accounts;
	private String uid, token;

	public static LingliuSdk getInstance(Context context) {
		if (instance == null) {
			instance = new LingliuSdk();
		}
		return instance;
	}

	public void setDebug(boolean debug) {
		Log.d(TAG, "setDebug " + debug);
	}

	/**
	 * 结果在调用方返回之后才发出（调用方随后才注册 callBack）。
	 */
	public void outInitLaunch(Activity activity, boolean isLandscape, final CallBackListener listener) {
		Log.d(TAG, "outInitLaunch isLandscape=" + isLandscape);
		new Handler(Looper.getMainLooper()).post(() -> listener.callback(0, false));
	}

	/**
	 * appId、gameId、appKey 缺一即失败。
	 */
	public void init(String appId, String gameId, String appKey, String gameName) {
		inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(appKey);
		Log.d(TAG, "init appId=" + appId + " gameId=" + gameId + " gameName=" + gameName);
		callBack.initback(inited ? "0" : "-1");
	}

	public void callBack(SdkCallBack callBack, String appKey) {
		this.callBack = callBack;
	}

	/**
	 * 未初始化时登录失败（状态 "1"）；否则登录当前替身账号，没有账号时新建一个。
	 */
	public void login(Activity activity, String type, String appKey) {
		if (!inited) {
			loginback("", "", "1");
			return;
		}
		if (uid == null) {
			uid = String.valueOf(100000 + ++accounts);
			token = UUID.randomUUID().toString();
		}
		Log.d(TAG, "login uid=" + uid);
		loginback(token, uid, "0");
	}

	/**
	 * 注销当前账号，并以状态 "2" 报告切换账号。
	 */
	public void outLogout(Activity activity) {
		Log.d(TAG, "outLogout uid=" + uid);
		uid = null;
		token = null;
		loginback("", "", "2");
	}

	private void loginback(String token, String uid, String status) {
		try {
			callBack.loginback(token, uid, status, uid);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 计费替身：记下订单，回答未支付（状态 "1"）。
	 */
	public void pay(Activity activity, String cpOrderId, String notifyUrl, String money,
			String productName, String type, String appKey) {
		Log.d(TAG, "pay orderId=" + cpOrderId + " money=" + money + " productName=" + productName
				+ " appKey=" + appKey);
		try {
			callBack.payback(cpOrderId, "1", "0", "", type, uid);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void outInGame(String extInfo) {
		Log.d(TAG, "outInGame " + extInfo);
	}

	public void outQuitCallBack(Activity activity, ExitCallBack exitCallBack) {
		Log.d(TAG, "outQuitCallBack");
	}

	public void outQuit(Activity activity) {
		Log.d(TAG, "outQuit");
	}

	public void outOnCreate(Activity activity) {
		Log.d(TAG, "outOnCreate");
	}

	public void outOnStart(Activity activity) {
		Log.d(TAG, "outOnStart");
	}

	public void outOnResume(Activity activity) {
		Log.d(TAG, "outOnResume");
	}

	public void outOnPause(Activity activity) {
		Log.d(TAG, "outOnPause");
	}

	public void outOnStop(Activity activity) {
		Log.d(TAG, "outOnStop");
	}

	public void outRestart(Activity activity) {
		Log.d(TAG, "outRestart");
	}

	public void outDestroy(Activity activity) {
		Log.d(TAG, "outDestroy");
	}

	public void outNewIntent(Activity activity, Intent intent) {
		Log.d(TAG, "outNewIntent");
	}

	public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "outActivityResult " + requestCode + " " + resultCode);
	}
}
