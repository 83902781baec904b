package com.rentano.game.easycommon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

/**
 * 游戏引擎加载的渠道插件接口
 */
public interface SDKInterface {
    String[] getPermissions();

    void init(IEasyCallBack.IInitcallBack iInitcallBack);

    void login(IEasyCallBack.ILoginCallback iLoginCallback);

    void SetNotifyListener(IEasyCallBack.INotifyCallBack notifyCallBack);

    void SetRepayHandle(IEasyCallBack.IRepayCallback iRepayCallback);

    void TrackingData(String strPramJson, IEasyCallBack.ITrackingDataCallBack iTrackingDataCallBack);

    void pay(ChannelPayData channelPayData, IEasyCallBack.IPayCallBack iPayCallBack);

    void SureOrder(String strOrderID, HashMap transCodeInfoRet);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void exit(IEasyCallBack.IExitCallBack iExitCallBack);

    void logout(IEasyCallBack.ILogoutCallBack iLogoutCallBack);

    void execute(String paramJson, IEasyCallBack.IExecuteCallBack iExecuteCallBack);

    void onCreate(Activity activity, Bundle bundle);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onNewIntent(Activity activity, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onBackPressed(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void SetUserProperty(String key, String value);
}
