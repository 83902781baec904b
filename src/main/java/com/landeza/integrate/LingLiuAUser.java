/*
 * Routes the user-account calls of the UserAdapter contract (init, login, exit, account switch and
 * role data) to the LingLiuSDK singleton, passing the Activity through. init also hands over the
 * config from SDKZY so the singleton has its ids before it connects.
 */
package com.landeza.integrate;

import android.app.Activity;

import com.landeza.integrate.adapter.UserAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.sdk.LingLiuSDK;

/**
 * 设备用户接口，有登录退出等接口
 */
public class LingLiuAUser extends UserAdapter {
	public LingLiuAUser(Activity context) {
		super(context);
	}

	@Override
	public void login(Activity context, String userId) {
		LingLiuSDK.getInstance().login(context);
	}

	@Override
	public void exit(Activity context) {
		LingLiuSDK.getInstance().exitGame(context);
	}

	@Override
	public void init(Activity context) {
		LingLiuSDK.getInstance().initSDK(context, SDKZY.getInstance().getSDKParams());
	}

	@Override
	public void switchAccount(Activity context) {
		LingLiuSDK.getInstance().switchAccount(context);

	}

	@Override
	public void setData(Activity activity, SubmitExtraDataParams params) {
		LingLiuSDK.getInstance().setData(activity, params);
	}

	@Override
	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
		LingLiuSDK.getInstance().submitExtraData(activity, params);
	}

	@Override
	public void antiAddiction(Activity context) {
		
	}

}
