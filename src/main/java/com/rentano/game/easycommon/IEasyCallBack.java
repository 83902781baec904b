package com.rentano.game.easycommon;

import java.util.HashMap;

/**
 * 渠道插件交给游戏的回调
 */
public interface IEasyCallBack {
    interface IInitcallBack {
        void onResult(int code);
    }

    interface ILoginCallback {
        void onResult(int code, HashMap<String, String> loginData);
    }

    interface INotifyCallBack {
        void onResult(String type, String data);
    }

    interface IPayCallBack {
        void onResult(int code, HashMap payData);
    }

    interface IExitCallBack {
        void onResult(int code);
    }

    interface ILogoutCallBack {
        void onResult(int code);
    }

    interface IExecuteCallBack {
        void onResult(int code, String result);
    }

    interface IRepayCallback {
    }

    interface ITrackingDataCallBack {
    }
}
