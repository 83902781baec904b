package com.landeza.integrate.adapter;

import android.app.Activity;

import com.landeza.integrate.bean.SubmitExtraDataParams;

/**
 * 渠道用户插件的基类：登录、退出、切换账号、角色数据
 */
public abstract class UserAdapter {
	protected Activity context;

	public UserAdapter(Activity context) {
		this.context = context;
	}

	public abstract void init(Activity context);

	public abstract void login(Activity context, String userId);

	public abstract void switchAccount(Activity context);

	public abstract void exit(Activity context);

	public abstract void setData(Activity activity, SubmitExtraDataParams params);

	public abstract void submitExtraData(Activity activity, SubmitExtraDataParams params);

	public abstract void antiAddiction(Activity context);
}
