package com.landeza.integrate.api;

import android.content.Context;

import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.bean.SDKConfigData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 保存 SDK 配置和渠道注册的生命周期监听
 */
public class SDKZY {
	private static final String CONFIG = "zysdk_config.properties";
	private static SDKZY instance;
	private SDKConfigData sdkParams;
	private ActivityListenerAdapter activityCallback = new ActivityListenerAdapter();

	public static SDKZY getInstance() {
		if (instance == null) {
			instance = new SDKZY();
		}
		return instance;
	}

	/**
	 * 读取 asset 中的 SDK 配置
	 */
	public void loadSDKParams(Context context) throws IOException {
		Properties values = new Properties();
		try (InputStream in = context.getAssets().open(CONFIG)) {
			values.load(in);
		}
		sdkParams = new SDKConfigData(values);
	}

	public SDKConfigData getSDKParams() {
		return sdkParams;
	}

	public ActivityListenerAdapter getActivityCallback() {
		return activityCallback;
	}

	public void setActivityCallback(ActivityListenerAdapter activityCallback) {
		this.activityCallback = activityCallback;
	}
}
