package com.landeza.integrate.callback;

public interface GamePariseCallBack {
	void pariseSuccess();

	void pariseFail();

	void pariseCancel();
}
