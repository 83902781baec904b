/*
 * Payment adapter that forwards each pay request unchanged to the LingLiuSDK singleton, which
 * drops it if it comes within three seconds of the last accepted one.
 */
package com.landeza.integrate;

import android.app.Activity;

import com.landeza.integrate.adapter.PayAdapter;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.sdk.LingLiuSDK;

/**
 * 计费接口
 *
 */
public class LingLiuBPay  extends PayAdapter {

	public LingLiuBPay(Activity context) {
		super(context);
	}
	
	@Override
	public void pay (Activity context, PayParams params) {
		LingLiuSDK.getInstance().pay(context, params);
	}

}
