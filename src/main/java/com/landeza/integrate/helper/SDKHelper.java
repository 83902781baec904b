package com.landeza.integrate.helper;

import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.util.LogUtil;

/**
 * 把渠道的结果交给游戏正在等待的回调
 */
public class SDKHelper {
	private static GameInitCallBack initCallBack;
	private static GameLoginCallBack loginCallBack;
	private static GameSetDataBack setDataBack;
	private static Runnable changeAccListener;

	public static void setInitCallBack(GameInitCallBack callBack) {
		initCallBack = callBack;
	}

	public static void setLoginCallBack(GameLoginCallBack callBack) {
		loginCallBack = callBack;
	}

	public static void setSetDataBack(GameSetDataBack callBack) {
		setDataBack = callBack;
	}

	public static void setChangeAccListener(Runnable listener) {
		changeAccListener = listener;
	}

	public static void initSuccess() {
		LogUtil.d("initSuccess");
		initCallBack.initSuccess();
	}

	public static void initFail() {
		LogUtil.d("initFail");
		initCallBack.initFail();
	}

	public static void loginSuccess(LoginResult result) {
		LogUtil.d("loginSuccess userId=" + result.getUserId());
		loginCallBack.loginSuccess(result);
	}

	public static void loginFail() {
		LogUtil.d("loginFail");
		loginCallBack.loginFail();
	}

	/**
	 * 渠道 SDK 切换了账号：通知 sdkChangeAccListener 设置的监听（如果有）。
	 */
	public static void doSwitch() {
		LogUtil.d("doSwitch");
		if (changeAccListener != null) {
			changeAccListener.run();
		}
	}

	public static void setDataSuccess(SubmitExtraDataParams params) {
		LogUtil.d("setDataSuccess submitType=" + params.getSubmitType() + " roleId=" + params.getRoleId());
		setDataBack.setDataSuccess();
	}

	public static void submitDataSuccess(SubmitExtraDataParams params) {
		LogUtil.d("submitDataSuccess submitType=" + params.getSubmitType() + " roleId=" + params.getRoleId());
		setDataBack.setDataSuccess();
	}
}
