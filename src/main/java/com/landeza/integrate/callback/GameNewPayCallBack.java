package com.landeza.integrate.callback;

public interface GameNewPayCallBack {
	void paySuccess();

	void payFail();

	void payCancel();

	void payTransactionId(String transactionId);
}
