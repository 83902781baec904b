package com.landeza.integrate.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application 事件的代理接口
 */
public interface IApplicationListener {
	void onProxyCreate();

	void onProxyAttachBaseContext(Context base);

	void onProxyConfigurationChanged(Configuration newConfig);
}
