package com.pridebex.agent.aidl;

/**
 * 替身（stand-in）：LingLiu 渠道 SDK 的启动回调，见 LingliuSdk。
 */
public interface CallBackListener {
	void callback(int code, boolean isExitCallback);
}
