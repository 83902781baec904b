package com.landeza.integrate.callback;

public interface GameExitCallBack {
	void didExit();

	void cancelExit();
}
