/*
 * Adapts the game's SDKInterface contract to ZYSDK. Init, login, pay, exit, logout and execute
 * forward to ZYSDK and turn its callbacks into result codes: 0 for success and -1 for failure or
 * cancel. onCreate must run before the others, because it stores the Activity that every ZYSDK
 * call and the Toast helper use. The static flags loginState and ZySDKInited let repeated init or
 * login calls return early. A successful login fills loginMap, which execute later serialises for
 * the "ZYUserInfo" query. An account change, whether raised by the SDK listener or requested
 * through logout, clears loginState so that the next login goes back to ZYSDK.
 */
package com.rentano.FivePseven;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.rentano.game.easycommon.ChannelHelper;
import com.rentano.game.easycommon.ChannelPayData;
import com.rentano.game.easycommon.IEasyCallBack;
import com.rentano.game.easycommon.SDKInterface;
import com.rentano.game.easycommon.UserInfo;
import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;

import java.util.HashMap;

import org.json.JSONObject;

public class channel implements SDKInterface {
    /**
     * Set to true only after a ZYSDK login succeeds, and cleared by either account-change path.
     * While it is true, login replays loginMap without calling ZYSDK. Being static, it is shared
     * by all instances of this class.
     */
    private static boolean loginState = false;
    /**
     * Set to true only inside initSuccess, so after a failed init the next init call tries
     * ZYSDK.initSDK again.
     */
    private static boolean ZySDKInited = false;
    private static String TAG = "BFKJ";
    /**
     * Cleared and refilled on each successful login. execute("ZYUserInfo") also adds a "method"
     * entry to this same map, so later login replays include that key until the next ZYSDK login
     * clears it.
     */
    HashMap<String, String> loginMap = new HashMap<>();
    private Activity activity;
    /**
     * Set through SetNotifyListener. The account-change listener registered in init reports
     * "logout" through it, so it has to be set before ZYSDK can raise that event.
     */
    private IEasyCallBack.INotifyCallBack notifyCallBack;

    /**
     * Posts to the UI thread, so SDK callbacks can call it from any thread. It depends on activity
     * having been set by onCreate.
     */
    public void Toast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public String[] getPermissions() {
        // An empty array means this adapter requests no runtime permissions.
        return new String[0];
    }

    @Override
    public void init(final IEasyCallBack.IInitcallBack iInitcallBack) {
        Log.e(TAG, "ZYSDK.initSDK");
        // The account-change listener is registered only inside initSuccess, so it is attached
        // after a successful init. Once ZySDKInited is true, the else branch reports success
        // without calling ZYSDK.
        if (ZySDKInited == false) {
            ZYSDK.initSDK(activity, "", new GameInitCallBack() {
                @Override
                public void initSuccess() {
                    Log.e(TAG, "章鱼SDK 初始化成功");
                    ZySDKInited = true;
                    // The caller learns of success before the account-change listener is
                    // registered below.
                    iInitcallBack.onResult(0);
                    // an account switch from the SDK side logs the player out of the game
                    ZYSDK.sdkChangeAccListener(activity, () -> {
                        Toast("doSwitch");
                        Log.e(TAG,"on ChangeAccount!!!");
                        loginState = false;
                        notifyCallBack.onResult("logout", "");
                    });
                }

                @Override
                public void initFail() {
                    Log.e(TAG, "章鱼SDK 初始化失败");
                    iInitcallBack.onResult(-1);
                }
            });
        } else {
            iInitcallBack.onResult(0);
        }
    }

    @Override
    public void login(final IEasyCallBack.ILoginCallback iLoginCallback) {
        try {
            // A repeated login after success returns the same map object with code 0 and makes no
            // SDK call.
            if (loginState) {
                if (iLoginCallback != null) {
                    iLoginCallback.onResult(0, loginMap);
                    Log.e(TAG, "已登录过，直接登录");
                }
                return;
            }
            Log.e(TAG, "call ZYSDK.login");
            ZYSDK.login(activity, "", new GameLoginCallBack() {
                @Override
                public void loginSuccess(LoginResult loginResult) {
                    Log.e(TAG, "章鱼SDK 登录成功");
                    // Every login key is written again below, so clearing mainly removes extra
                    // entries such as the "method" key added by execute.
                    loginMap.clear();
                    loginMap.put("channel", String.valueOf(loginResult.getAdvChannel()));
                    loginMap.put("channelName", loginResult.getChannelName());
                    loginMap.put("subChannel", loginResult.getSubChannel());
                    loginMap.put("deviceInfo", loginResult.getDeviceInfo().model);
                    loginMap.put("userId", loginResult.getUserId());
                    loginMap.put("token", loginResult.getToken());
                    loginMap.put("channelUserId", loginResult.channelUserId);
                    loginMap.put("exInfo", loginResult.getExInfo());

                    // only the keys are printed so the login token stays out of the output
                    System.out.println("Login Ret Map: " + loginMap.keySet());
                    if (iLoginCallback != null) {
                        iLoginCallback.onResult(0, loginMap);
                    }
                    // The flag is set only after the game's callback returns, so a login call made
                    // from inside that callback would still reach ZYSDK.
                    loginState = true;
                }

                @Override
                public void loginFail() {
                    Log.e(TAG, "章鱼SDK 登录失败");
                    if (iLoginCallback != null) {
                        iLoginCallback.onResult(-1, null);
                    }
                }

                @Override
                public void loginCancel() {
                    Log.e(TAG, "章鱼SDK 登录取消");
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while the login call is being made. In that case
            // iLoginCallback is not called.
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void SetNotifyListener(IEasyCallBack.INotifyCallBack notifyCallBack) {
        this.notifyCallBack = notifyCallBack;
    }

    @Override
    public void SetRepayHandle(IEasyCallBack.IRepayCallback iRepayCallback) {

    }

    @Override
    public void TrackingData(String strPramJson, IEasyCallBack.ITrackingDataCallBack iTrackingDataCallBack) {

    }

    @Override
    public void pay(ChannelPayData channelPayData, final IEasyCallBack.IPayCallBack iPayCallBack) {
        // Product fields come from channelPayData, but the server and role fields come from the
        // UserInfo held by ChannelHelper, so that UserInfo must already describe the current role.
        String amount = channelPayData.getProductPrice();
        String proId = channelPayData.getChannel_product_id();
        String proName = channelPayData.getProductName();
        String proDesc = channelPayData.getProductDesc();
        UserInfo account = ChannelHelper.getInstance().GetUserInfo();
        String orderID = channelPayData.getOrderNo();
        String serverID = account.getServerID();
        String roleID = account.getPlayerID();
        String roleName = account.getPlayerName();
        String roleLV = account.getPlayerLevel();
        String roleVipLV = account.getPlayerVIP();
        String roleParty = account.getLegionName();

        Log.e(TAG, "ZYSDK.startPay orderID: " + orderID);
        Log.e(TAG, "ZYSDK.startPay serverID: " + serverID);
        Log.e(TAG, "ZYSDK.startPay roleID: " + roleID);
        Log.e(TAG, "ZYSDK.startPay roleName: " + roleName);
        Log.e(TAG, "ZYSDK.startPay roleLV: " + roleLV);
        Log.e(TAG, "ZYSDK.startPay roleVipLV: " + roleVipLV);
        Log.e(TAG, "ZYSDK.startPay price: " + amount);
        Log.e(TAG, "ZYSDK.startPay proId: " + proId);
        Log.e(TAG, "ZYSDK.startPay proName: " + proName);
        Log.e(TAG, "ZYSDK.startPay proDesc: " + proDesc);

        // The price string goes to setMoney as given, with no conversion, so it stays in whatever
        // unit the order data uses.
        PayParams parms = new PayParams();
        parms.setOrderId(orderID); // 平台订单号
        parms.setServerId(serverID); // 设置服务器ID
        parms.setRoleId(roleID);// 设置角色ID
        parms.setRoleLevel(roleLV); // 设置用户等级
        parms.setRoleVIPLevel(roleVipLV); // 设置用户vip等级
        parms.setRoleName(roleName); // 用户角色名
        parms.setMoney(amount); // 支付金额
        parms.setCoinType("RMB"); // 传入货币类型
        parms.setProductId(proId); //售卖商品ID为游戏计费点
        parms.setProductName(proName); // 设置商品的名字
        parms.setProductDesc(proDesc); // 设置商品的描述
        parms.setRoleParty(roleParty);
        parms.setCount(1);     // 商品数量为1
        parms.setNotifyUrl("");  //游戏服务器通知url

        try {
            ZYSDK.startPay(activity, parms, new GameNewPayCallBack() {
                @Override
                public void paySuccess() {
                    Log.e(TAG, "章鱼SDK 支付成功");
                    // Success reports an empty map rather than null. Failure and cancel both
                    // report -1 with null, so the caller cannot tell them apart by code.
                    iPayCallBack.onResult(0, new HashMap<>());
                }

                @Override
                public void payFail() {
                    Log.e(TAG, "章鱼SDK 支付失败");
                    iPayCallBack.onResult(-1, null);
                }

                @Override
                public void payCancel() {
                    Log.e(TAG, "章鱼SDK 支付取消");
                    iPayCallBack.onResult(-1, null);
                }

                @Override
                public void payTransactionId(String transactionId) {

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void SureOrder(String strOrderID, HashMap transCodeInfoRet) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission results to ZYSDK. The activity argument is not used.
        ZYSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void exit(final IEasyCallBack.IExitCallBack iExitCallBack) {
        // didExit maps to 0 and cancelExit maps to -1. Whatever closes the game is left to the
        // caller.
        ZYSDK.exit(activity, new GameExitCallBack() {
            @Override
            public void didExit() {
                iExitCallBack.onResult(0);
            }

            @Override
            public void cancelExit() {
                iExitCallBack.onResult(-1);
            }
        });
    }

    @Override
    public void logout(final IEasyCallBack.ILogoutCallBack iLogoutCallBack) {
        try {
            // Logout is done as a ZYSDK account change. A successful switch clears loginState and
            // reports 0, but the new LoginResult is not stored, so the game must call login again,
            // which then goes back to ZYSDK. On failure or cancel, iLogoutCallBack gets no result
            // and only a toast is shown.
            ZYSDK.changeAccount(activity, new GameLoginCallBack() {
                @Override
                public void loginSuccess(LoginResult loginResult) {
                    Log.e(TAG, "logout success!");
                    loginState = false;
                    if (iLogoutCallBack != null) {
                        iLogoutCallBack.onResult(0);
                    }
                }

                @Override
                public void loginFail() {
                    Log.e(TAG, "账号切换失败");
                    Toast("账号切换失败！");
                }

                @Override
                public void loginCancel() {
                    Toast("账号切换取消！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(String paramJson, IEasyCallBack.IExecuteCallBack iExecuteCallBack) {
        // paramJson must not be null, because equals is called on it before any parsing. Plain
        // keywords are checked first and anything else is treated as JSON.
        if (paramJson.equals("Link")) {
            Log.d(TAG, "execute Link:");
        } else if (paramJson.equals("faq")) {
            Log.d(TAG, "execute faq:");
        } else if (paramJson.equals("ZYUserInfo")) {
            // An empty map is only logged. The reply is still sent, in that case as
            // {"method":"LoginData"}.
            if (loginMap.size() == 0) {
                Log.e(TAG, "章鱼登录数据异常！！");
            }
            // only the keys are logged so the login token stays out of the log
            Log.e("ZYUserInfo ", String.valueOf(loginMap.keySet()));
            // The entry goes into the shared map itself. After a login, for example, the reply
            // holds the eight login keys plus "method":"LoginData".
            loginMap.put("method", "LoginData");
            iExecuteCallBack.onResult(0, JSON.toJSONString(loginMap));
        } else {
            try {
                JSONObject param = new JSONObject(paramJson);
                // A missing "method" key throws JSONException, and a non-string value throws
                // ClassCastException. Both are caught below, and no callback is made.
                String methodname = (String) param.get("method");

                if (methodname.isEmpty()) {
                    Log.e(TAG, "method is empty!");
                    return;
                }

                Log.e(TAG, "==== execute java method : " + methodname);
                // Only SetGameUserInfo is acted on. Any other method name is logged and dropped,
                // and iExecuteCallBack is never called from this branch.
                if (methodname.equals("SetGameUserInfo")) {
                    // game event names mapped to ZYSDK submit types
                    final HashMap<String, Integer> dataTypes = new HashMap<String, Integer>() {
                        {
                            put("CREATE_ROLE", 2);
                            put("LOGIN_GAME", 1);
                            put("LEVEL_UP", 3);
                            put("EXIT_GAME", 4);
                        }
                    };
                    // An unknown type keeps the value 0 and is still submitted. For example,
                    // "LEVEL_UP" gives 3, while "LOGOUT" gives 0.
                    int dataType = 0;
                    String type = param.getString("type");
                    Log.d(TAG, "设置角色信息 Type: " + type);
                    if (dataTypes.containsKey(type)) {
                        dataType = dataTypes.get(type);
                    } else {
                        Log.e(TAG, "unknown dataType: " + type);
                    }
                    // "data" is read as text and parsed a second time. If any of the six keys
                    // below is missing, a JSONException is thrown and nothing reaches setData.
                    // areaName and areaId become the server name and server id.
                    String dataStr = param.getString("data");
                    JSONObject data = new JSONObject(dataStr);
                    String roleLevel = data.getString("roleLevel");
                    String roleId = data.getString("roleId");
                    String roleName = data.getString("roleName");
                    String serverName = data.getString("areaName");
                    String serverId = data.getString("areaId");
                    String roleVipLevel = data.getString("roleVipLevel");

                    SubmitExtraDataParams extraDataParams = new SubmitExtraDataParams();
                    extraDataParams.setRoleLevel(roleLevel);
                    extraDataParams.setRoleId(roleId);
                    extraDataParams.setServerName(serverName);
                    extraDataParams.setServerId(serverId);
                    extraDataParams.setRoleName(roleName);
                    extraDataParams.setSubmitType(dataType);
                    extraDataParams.setRoleVIPLevel(roleVipLevel);
                    extraDataParams.setrExInfo("");

                    // setData results are only logged. The game is not told whether the submission
                    // succeeded.
                    ZYSDK.setData(activity, extraDataParams, new GameSetDataBack() {
                        @Override
                        public void setDataSuccess() {
                            Log.e(TAG, "setData success!!");
                        }

                        @Override
                        public void setDataFail() {
                            Log.e(TAG, "setData fail!!");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        // Stores the activity used by every other ZYSDK call and by Toast, which is why onCreate
        // must come first.
        this.activity = activity;
        ZYSDK.onCreate(bundle, activity);
    }

    @Override
    public void onStart(Activity activity) {
        // Each lifecycle hook from here on forwards to the matching ZYSDK method and ignores its
        // activity argument.
        ZYSDK.onStart();
    }

    @Override
    public void onResume(Activity activity) {
        ZYSDK.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        ZYSDK.onPause();
    }

    @Override
    public void onStop(Activity activity) {
        ZYSDK.onStop();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // Passes request and result codes through unchanged, so ZYSDK can handle results from
        // screens it started.
        ZYSDK.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // Passes the new intent to ZYSDK without reading it here.
        ZYSDK.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        // Passes the configuration through unchanged, for example after a screen rotation.
        ZYSDK.onConfigurationChanged(configuration);
    }

    @Override
    public void onBackPressed(Activity activity) {
        // Back presses go only to ZYSDK. This adapter adds no handling of its own.
        ZYSDK.onBackPressed();
    }

    @Override
    public void onDestroy(Activity activity) {
        // Only ZYSDK is told of the teardown. The stored activity, loginMap and the static flags
        // are left as they are.
        ZYSDK.onDestroy();
    }

    @Override
    public void onRestart(Activity activity) {
        // Called on restart, alongside onStart, so ZYSDK sees the same lifecycle order as the
        // Activity.
        ZYSDK.onRestart();
    }

    @Override
    public void SetUserProperty(String key, String value) {

    }
}
