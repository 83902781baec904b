package com.landeza.integrate.adapter;

import android.app.Activity;

import com.landeza.integrate.bean.PayParams;

/**
 * 渠道计费插件的基类
 */
public abstract class PayAdapter {
	protected Activity context;

	public PayAdapter(Activity context) {
		this.context = context;
	}

	public abstract void pay(Activity context, PayParams params);
}
