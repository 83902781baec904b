package com.landeza.integrate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.adapter.PayAdapter;
import com.landeza.integrate.adapter.UserAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.util.LogUtil;

import java.io.IOException;

/**
 * 游戏调用的 SDK 入口。initSDK 读取 SDK 配置，创建渠道的用户插件和计费插件并初始化，
 * 其余调用交给这两个插件；结果经 SDKHelper 交给游戏的回调。
 */
public class ZYSDK {
	private static UserAdapter userAdapter;
	private static PayAdapter payAdapter;

	public static void initSDK(Activity activity, String version, GameInitCallBack callBack) {
		LogUtil.d("initSDK version=" + version);
		SDKHelper.setInitCallBack(callBack);
		try {
			SDKZY.getInstance().loadSDKParams(activity);
		} catch (IOException e) {
			e.printStackTrace();
			SDKHelper.initFail();
			return;
		}
		userAdapter = new LingLiuAUser(activity);
		payAdapter = new LingLiuBPay(activity);
		userAdapter.init(activity);
	}

	public static void login(Activity activity, String userId, GameLoginCallBack callBack) {
		SDKHelper.setLoginCallBack(callBack);
		userAdapter.login(activity, userId);
	}

	/**
	 * 先让渠道注销账号，再重新登录；新的登录结果交给 callBack。
	 */
	public static void changeAccount(Activity activity, GameLoginCallBack callBack) {
		SDKHelper.setLoginCallBack(callBack);
		userAdapter.switchAccount(activity);
		userAdapter.login(activity, "");
	}

	/**
	 * 渠道 SDK 自己切换账号时调用 listener。
	 */
	public static void sdkChangeAccListener(Activity activity, Runnable listener) {
		SDKHelper.setChangeAccListener(listener);
	}

	public static void startPay(Activity activity, PayParams params, GameNewPayCallBack callBack) {
		payAdapter.pay(activity, params);
	}

	public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callBack) {
		SDKHelper.setSetDataBack(callBack);
		userAdapter.setData(activity, params);
	}

	/**
	 * 点赞：打开主页 mainFaceUrl。
	 */
	public static void parise(Activity activity, PariseParams params, GamePariseCallBack callBack) {
		if (TextUtils.isEmpty(params.getMainFaceUrl())) {
			callBack.pariseFail();
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(params.getMainFaceUrl())));
		callBack.pariseSuccess();
	}

	/**
	 * 分享：把图片交给系统的分享面板。
	 */
	public static void share(Activity activity, ShareParams params, GameShareCallBack callBack) {
		Bitmap bitmap = params.getShareBitmap();
		String uri = bitmap == null ? null
				: MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
		if (uri == null) {
			callBack.shareFail();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
		activity.startActivity(Intent.createChooser(intent, null));
		callBack.shareSuccess();
	}

	/**
	 * 邀请：把邀请链接交给系统的分享面板。
	 */
	public static void invite(Activity activity, InviteParams params, GameInviteCallBack callBack) {
		if (TextUtils.isEmpty(params.getInviteUrl())) {
			callBack.inviteFail();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, params.getInviteUrl());
		activity.startActivity(Intent.createChooser(intent, null));
		callBack.inviteSuccess();
	}

	public static void exit(Activity activity, GameExitCallBack callBack) {
		userAdapter.exit(activity);
	}

	private static ActivityListenerAdapter listener() {
		return SDKZY.getInstance().getActivityCallback();
	}

	public static void onCreate(Bundle savedInstanceState, Activity activity) {
		listener().onCreate(savedInstanceState, activity);
	}

	public static void onStart() {
		listener().onStart();
	}

	public static void onResume() {
		listener().onResume();
	}

	public static void onPause() {
		listener().onPause();
	}

	public static void onStop() {
		listener().onStop();
	}

	public static void onRestart() {
		listener().onRestart();
	}

	public static void onDestroy() {
		listener().onDestroy();
	}

	public static void onNewIntent(Intent intent) {
		listener().onNewIntent(intent);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		listener().onActivityResult(requestCode, resultCode, data);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		listener().onConfigurationChanged(newConfig);
	}

	public static void onBackPressed() {
		listener().onBackPressed();
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		listener().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
