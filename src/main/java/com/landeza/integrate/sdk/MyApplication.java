package com.landeza.integrate.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.landeza.integrate.api.IApplicationListener;

/**
 * 应用的 Application 基类：把 create、attach 和配置变化交给 IApplicationListener 的三个钩子。
 */
public abstract class MyApplication extends Application implements IApplicationListener {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		onProxyAttachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		onProxyCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		onProxyConfigurationChanged(newConfig);
	}
}
