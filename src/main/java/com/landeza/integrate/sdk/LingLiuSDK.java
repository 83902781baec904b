/*
 * Holds one shared bridge between the game's adapter calls and the agent SDK object llsdk. initSDK
 * must run first: it reads ids from the config, creates llsdk, registers the result callbacks and
 * hooks the Activity lifecycle through SDKZY. Every later call (login, pay, setData,
 * switchAccount, exitGame) goes through llsdk. Init and login results come back asynchronously
 * through the SdkCallBack and are turned into SDKHelper or UserManager calls. The exit path
 * depends on hasExitBox, which the launch callback sets.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;

import com.pridebex.agent.aidl.CallBackListener;
import com.pridebex.agent.aidl.LingliuSdk;
import com.pridebex.agent.aidl.SdkCallBack;
import com.pridebex.agent.othersdk.ExitCallBack;
import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.userApi.UserManager;
import com.landeza.integrate.util.LogUtil;
import com.landeza.integrate.util.NetWorkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LingLiu sdk接入实现，充值，登录退出
 *
 */
public class LingLiuSDK {
	/**
	 * Created lazily without locking; after the first call getInstance returns the same object to
	 * every caller.
	 */
	private static LingLiuSDK instance;
	private LingliuSdk llsdk;
	/**
	 * True when the launch callback reported an SDK-supplied quit box; exitGame then uses
	 * outQuitCallBack instead of the local AlertDialog.
	 */
	private boolean hasExitBox;
	/**
	 * Set by parseSDKParams; they stay null if initSDK(Activity) is called on its own, and those
	 * nulls then go into init, callBack, login and pay.
	 */
	private String appId,appKey,gameId,gameName,orientation;

	public static LingLiuSDK getInstance() {
		if (null == instance) {
			instance = new LingLiuSDK();
		}
		return instance;
	}

	/**
	 * Must run before initSDK(Activity), because the callBack registration reads appKey at once
	 * and the launch callback reads appId, gameId, appKey and gameName.
	 */
	private void parseSDKParams(SDKConfigData params) {
		this.appId = params.getValue("thirdAppId");
		this.appKey = params.getValue("thirdAppKey");
		this.gameId = params.getValue("gameId");
		this.gameName = params.getValue("gameName");
		this.orientation = params.getValue("orientation");
	}

	public void initSDK(final Activity context, SDKConfigData params) {

		this.parseSDKParams(params);
		this.initSDK(context);
	}

	public void initSDK(final Activity context) {


		// Kept in a field because the callbacks and every later public method reach the SDK
		// through it.
		llsdk = LingliuSdk.getInstance(context);
		llsdk.setDebug(true);
		// orientation "0" is landscape (as ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); any other
		// value, or none, is portrait.
		boolean isLandscape = "0".equals(orientation);

		// The real init is deferred: only code 0 from the launch callback triggers llsdk.init with
		// the parsed ids, while every code records hasExitBox.
		llsdk.outInitLaunch(context, isLandscape, new CallBackListener() {
			@Override
			public void callback(int code, boolean isExitCallback) {
				hasExitBox = isExitCallback;
				if (code == 0) {// 初始化
					llsdk.init(appId, gameId, appKey, gameName);
				}
			}

		});

		// 初始化放在outInitLaunch的回调方法里
		llsdk.callBack(new SdkCallBack() {
			@Override
			public void initback(final String result) {
				// Only the string "0" counts as success; any other value, null included, reports
				// failure to SDKHelper.
				if ("0".equals(result)) {
					SDKHelper.initSuccess();
				}else{
					SDKHelper.initFail();
				}
			}

			@Override
			public void loginback(String token, String uid, String params, String userid)
					throws RemoteException {
				// params carries the status: "0" wraps uid and token into a JSON string such as
				// {"uid":"42","token":"abc"} for UserManager.login, "2" means an account switch,
				// and anything else is a failure.
				if ("0".equals(params)) {
					try {
						JSONObject obj = new JSONObject();
						obj.put("uid", uid);
						obj.put("token", token);
						String channelData = obj.toString();
						UserManager.getInstance().login(channelData, context);
					} catch (JSONException e) {
						// A JSON error is reported as a login failure, so the caller still gets a
						// result.
						SDKHelper.loginFail();
						e.printStackTrace();
					}
				}else if("2".equals(params)){//切换账号
					SDKHelper.doSwitch();
				}
				else {
					SDKHelper.loginFail();
				}
			}

			@Override
			public void payback(String cpOrderId, String pstatus, String realMoney, String ext,
					String type, String userid) throws RemoteException {
			}

			@Override
			public void queryback(String result, String rmb, String ext, String userid)
					throws RemoteException {
			}
		}, appKey);

		// Called after the callbacks are registered; later lifecycle steps are forwarded by the
		// listener below.
		llsdk.outOnCreate(context);

		// Lifecycle events reach llsdk with the Activity captured at init time; each override
		// calls super first.
		SDKZY.getInstance().setActivityCallback(new ActivityListenerAdapter() {

			@Override
			public void onResume() {
				super.onResume();
				llsdk.outOnResume(context);
			}

			@Override
			public void onPause() {
				super.onPause();
				llsdk.outOnPause(context);
			}

			@Override
			public void onStart() {
				super.onStart();
				llsdk.outOnStart(context);
			}

			@Override
			public void onRestart() {
				super.onRestart();
				llsdk.outRestart(context);
			}

			@Override
			public void onStop() {
				super.onStop();
				llsdk.outOnStop(context);
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				llsdk.outDestroy(context);
			}

			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				llsdk.outNewIntent(context, intent);
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				llsdk.outActivityResult(context, requestCode, resultCode, data);
			}

			// Back does not call super; it goes straight to exitGame, which asks before quitting.
			@Override
			public void onBackPressed() {
				LingLiuSDK.this.exitGame(context);
			}

		});
	}

	/**
	 * Success is reported to SDKHelper before the JSON is built, so a JSONException afterwards is
	 * only printed. Currency, faction, VIP level and camp are sent as empty strings.
	 */
	public void setData(Activity activity, SubmitExtraDataParams params) {
		SDKHelper.setDataSuccess(params);
		try {
			JSONObject obj = new JSONObject();
			obj.put("ingot", "");// 元宝数 货币
			obj.put("playerId", params.getRoleId());// 角色ID
			obj.put("factionName", "");// 帮派名称
			obj.put("vipLevel", "");// VIP等级
			obj.put("serverName", params.getServerName());// 区（服）名称
			obj.put("playerLevel", params.getRoleLevel());// 角色等级
			obj.put("serverId", params.getServerId());// 区（服）ID
			obj.put("playerName", params.getRoleName());// 角色名称
			obj.put("campId", "");// 阵营ID
			String extInfo = obj.toString();
			llsdk.outInGame(extInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no network it returns after a debug log and no login callback follows; otherwise the
	 * result arrives later through loginback.
	 */
	public void login(final Activity context) {
		if(!NetWorkUtil.isNetworkConnect(context)){
			LogUtil.d("The network now is unavailable");
			return;
		}
		llsdk.login(context, "myself", appKey);
	}

	/**
	 * A call within three seconds of the last accepted one is dropped with no callback; order id,
	 * notify URL, amount and product name go to llsdk as given.
	 */
	public void pay(Activity context, PayParams params) {
		// 判断是否在合理范围内
		if (isValidHits()) {
			llsdk.pay(context, params.getOrderId(), params.getNotifyUrl(), params.getMoney(),
					params.getProductName(), "myself", appKey);
		}
	}

	private 	LingLiuSDK(){}

	/**
	 * Only reports success to SDKHelper; nothing is sent to llsdk here.
	 */
	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
		SDKHelper.submitDataSuccess(params);
	}

	// 记录一定时间内是否合法
	protected long lastClickTime = 0;

	/**
	 * Returns true and stamps the time only when more than 3000 ms have passed since the last
	 * accepted call. Example: accepted at t=10000, a call at 12500 (delta 2500) is refused and
	 * leaves the stamp alone, while one at 13001 is accepted. The first call always passes because
	 * lastClickTime starts at 0.
	 */
	protected boolean isValidHits() {
		long delta = 3000;
		boolean res = false;
		if (System.currentTimeMillis() - lastClickTime > delta) {
			lastClickTime = System.currentTimeMillis();
			res = true;
		} else {
			res = false;
		}

		return res;
	}

	/**
	 * With the SDK's exit box, the process ends only when the SDK reports exit=true; otherwise a
	 * local dialog asks, and confirming calls outQuit before finishing the Activity and exiting.
	 */
	public void exitGame(final Activity activity) {

		if (hasExitBox) {
			llsdk.outQuitCallBack(activity, new ExitCallBack() {
				@Override
				public void callback(boolean exit) {
					if (exit) {
						activity.finish();
						System.exit(0);
					}
				}
			});

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("提示");
			builder.setMessage("您确定退出游戏吗？");

			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					llsdk.outQuit(activity);
					activity.finish();
					System.exit(0);
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// Back or an outside tap cannot dismiss it; the user must press one of the two
			// buttons.
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * Only asks llsdk to log out; a status "2" later arriving in loginback is what triggers
	 * SDKHelper.doSwitch.
	 */
	public void switchAccount(Activity activity){
		llsdk.outLogout(activity);
	}
}
