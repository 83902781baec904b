/*
 * Application subclass that meets the IApplicationListener proxy hooks with empty bodies, so
 * create, base-context attach and configuration changes add nothing beyond MyApplication.
 */
package com.landeza.integrate.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.landeza.integrate.api.IApplicationListener;

/**
 * 获取Application接口
 */
public class GameApplication extends MyApplication implements IApplicationListener {

	@Override
	public void onProxyCreate() {
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
	}

}
