package com.landeza.integrate.bean;

/**
 * 登录结果
 */
public class LoginResult {
	public String channelUserId;
	private String userId;
	private String token;
	private String exInfo;
	private String channelName;
	private String subChannel;
	private String advChannel;
	private DeviceInfo deviceInfo;

	public static class DeviceInfo {
		public String model;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getExInfo() {
		return exInfo;
	}

	public void setExInfo(String exInfo) {
		this.exInfo = exInfo;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getSubChannel() {
		return subChannel;
	}

	public void setSubChannel(String subChannel) {
		this.subChannel = subChannel;
	}

	public String getAdvChannel() {
		return advChannel;
	}

	public void setAdvChannel(String advChannel) {
		this.advChannel = advChannel;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}
