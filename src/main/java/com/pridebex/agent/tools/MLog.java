package com.pridebex.agent.tools;

import android.util.Log;

/**
 * 调试日志
 */
public class MLog {
	private static final String TAG = "privacy";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
