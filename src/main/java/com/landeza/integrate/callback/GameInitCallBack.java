package com.landeza.integrate.callback;

public interface GameInitCallBack {
	void initSuccess();

	void initFail();
}
