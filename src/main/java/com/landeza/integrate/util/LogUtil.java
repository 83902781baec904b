package com.landeza.integrate.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "ZYSDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
