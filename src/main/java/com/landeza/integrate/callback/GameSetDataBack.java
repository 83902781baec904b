package com.landeza.integrate.callback;

public interface GameSetDataBack {
	void setDataSuccess();

	void setDataFail();
}
