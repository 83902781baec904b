package com.pridebex.agent.aidl;

import android.os.RemoteException;

/**
 * 替身（stand-in）：LingLiu 渠道 SDK 的结果回调，见 LingliuSdk。
 */
public interface SdkCallBack {
	void initback(String result);

	void loginback(String token, String uid, String params, String userid) throws RemoteException;

	void payback(String cpOrderId, String pstatus, String realMoney, String ext, String type,
			String userid) throws RemoteException;

	void queryback(String result, String rmb, String ext, String userid) throws RemoteException;
}
