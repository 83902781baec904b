package com.landeza.integrate.userApi;

import android.app.Activity;
import android.os.Build;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.helper.SDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一的登录处理：把渠道的登录数据转成 LoginResult 交给游戏
 */
public class UserManager {
	private static UserManager instance;

	public static UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	/**
	 * channelData：渠道给出的 {"uid":"…","token":"…"}
	 */
	public void login(String channelData, Activity activity) {
		try {
			JSONObject obj = new JSONObject(channelData);
			SDKConfigData config = SDKZY.getInstance().getSDKParams();
			LoginResult result = new LoginResult();
			result.setUserId(obj.getString("uid"));
			result.channelUserId = result.getUserId();
			result.setToken(obj.getString("token"));
			LoginResult.DeviceInfo deviceInfo = new LoginResult.DeviceInfo();
			deviceInfo.model = Build.MODEL;
			result.setDeviceInfo(deviceInfo);
			result.setExInfo(channelData);
			result.setChannelName(config.getValue("channelName"));
			result.setSubChannel(config.getValue("subChannel"));
			result.setAdvChannel(config.getValue("advChannel"));
			SDKHelper.loginSuccess(result);
		} catch (JSONException e) {
			e.printStackTrace();
			SDKHelper.loginFail();
		}
	}
}
