package com.landeza.integrate.callback;

public interface GameInviteCallBack {
	void inviteSuccess();

	void inviteFail();

	void inviteCancel();
}
