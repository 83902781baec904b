package com.landeza.integrate.callback;

public interface GameShareCallBack {
	void shareSuccess();

	void shareFail();

	void shareCancel();
}
