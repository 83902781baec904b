package com.pridebex.agent.othersdk;

/**
 * 替身（stand-in）：LingLiu 渠道 SDK 退出框的回调，见 com.pridebex.agent.aidl.LingliuSdk。
 */
public interface ExitCallBack {
	void callback(boolean exit);
}
