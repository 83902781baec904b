package com.landeza.integrate.bean;

import java.util.Properties;

/**
 * SDK 配置（asset zysdk_config.properties）
 */
public class SDKConfigData {
	private final Properties values;

	public SDKConfigData(Properties values) {
		this.values = values;
	}

	public String getValue(String key) {
		return values.getProperty(key);
	}
}
