package com.landeza.integrate.callback;

import com.landeza.integrate.bean.LoginResult;

public interface GameLoginCallBack {
	void loginSuccess(LoginResult result);

	void loginFail();

	void loginCancel();
}
