/*
 * Tests the channel plugin, whose SDKInterface calls end in the LingliuSdk channel SDK, by
 * collecting callback results and reading log lines under the LingliuSdk, BFKJ and ZYSDK tags.
 * Before each test, createAndInit uses reflection to clear the plugin's static init and login
 * flags and the last pay time of the LingLiuSDK singleton. It then creates a host activity, wires
 * the notify listener and runs init, so results starts with the init code, 0 in these tests. login
 * runs one login, idles the main looper and returns the map handed to the callback.
 */
package com.rentano.FivePseven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.syvino.cmcx.Logs.logs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.sdk.LingLiuSDK;
import com.rentano.game.easycommon.ChannelHelper;
import com.rentano.game.easycommon.ChannelPayData;
import com.rentano.game.easycommon.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	private final channel plugin = new channel();
	/**
	 * Holds Integer codes and String entries side by side; tests compare them through toString.
	 */
	private final List<Object> results = new ArrayList<>();

	@Before
	public void createAndInit() throws Exception {
		// channel and LingLiuSDK keep their state in statics, which outlive one test
		for (String name : new String[] {"ZySDKInited", "loginState"}) {
			// setBoolean(null, ...) works because both fields are static; renaming either field
			// makes getDeclaredField throw in every test.
			Field field = channel.class.getDeclaredField(name);
			field.setAccessible(true);
			field.setBoolean(null, false);
		}
		Field lastClick = LingLiuSDK.class.getDeclaredField("lastClickTime");
		lastClick.setAccessible(true);
		// Zero puts the last pay time far in the past, so the pay in
		// payTakesOrderAndRoleFromTheGame is not blocked by a repeat guard.
		lastClick.setLong(LingLiuSDK.getInstance(), 0);

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		plugin.SetNotifyListener((type, data) -> results.add("notify " + type + "," + data));
		plugin.onCreate(activity, null);
		plugin.init(code -> results.add(code));
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private HashMap<String, String> login() {
		final List<HashMap<String, String>> maps = new ArrayList<>();
		plugin.login((code, map) -> {
			// A non-zero code fails the test inside the callback; if no callback arrives,
			// maps.get(0) throws instead.
			assertEquals(0, code);
			maps.add(map);
		});
		idle();
		return maps.get(0);
	}

	@Test
	public void initRunsOncePerProcess() {
		plugin.init(code -> results.add(code));
		idle();
		// The second init answers 0 again but does not initialise the SDK a second time: one init
		// line.
		assertEquals("[0, 0]", results.toString());
		assertEquals(1, logs("LingliuSdk", "init appId=").size());
	}

	@Test
	public void loginMapsTheLoginResultAndIsCached() {
		HashMap<String, String> map = login();
		String uid = logs("LingliuSdk", "login uid=").get(0).substring("login uid=".length());
		assertEquals(uid, map.get("userId"));
		assertEquals(uid, map.get("channelUserId"));
		assertEquals("LingLiu", map.get("channelName"));
		assertEquals("0", map.get("channel"));
		assertEquals("0", map.get("subChannel"));
		assertEquals(map.get("token"), JSON.parseObject(map.get("exInfo")).getString("token"));
		assertTrue(map.containsKey("deviceInfo"));

		// The second login returns the cached map itself and does not ask the SDK again, so the
		// login line count stays at one.
		assertSame(map, login());
		assertEquals(1, logs("LingliuSdk", "login uid=").size());
	}

	@Test
	public void payTakesOrderAndRoleFromTheGame() {
		UserInfo user = ChannelHelper.getInstance().GetUserInfo();
		user.SetProperty("serverID", "s1");
		user.SetProperty("playerID", "r1");
		user.SetProperty("playerName", "hero");
		ChannelPayData order = new ChannelPayData();
		order.setOrderNo("order-1");
		order.setProductPrice("6");
		order.setProductName("60刀币");
		order.setChannel_product_id("2804");
		plugin.pay(order, (code, data) -> results.add(code));

		// Order fields go to the SDK's pay, while role id, server and name come from the UserInfo
		// shared through ChannelHelper and show up in the BFKJ log.
		assertEquals("[pay orderId=order-1 money=6 productName=60刀币 appKey=ll_app_key_100001]",
				logs("LingliuSdk", "pay ").toString());
		assertEquals(1, logs("BFKJ", "ZYSDK.startPay roleID: r1").size());
		assertEquals(1, logs("BFKJ", "ZYSDK.startPay serverID: s1").size());
		assertEquals(1, logs("BFKJ", "ZYSDK.startPay roleName: hero").size());
	}

	@Test
	public void executeAnswersLoginDataAndSubmitsRoleData() {
		String uid = login().get("userId");
		plugin.execute("ZYUserInfo", (code, json) -> results.add(code + " " + json));
		// results.get(0) is the init code, so the answer is entry 1; substring(2) drops the
		// leading "0 " (code 0 and the space) to leave the JSON.
		JSONObject loginData = JSON.parseObject(((String) results.get(1)).substring(2));
		assertEquals("LoginData", loginData.getString("method"));
		assertEquals(uid, loginData.getString("userId"));

		String data = "{\"roleLevel\":\"12\",\"roleId\":\"r1\",\"roleName\":\"hero\",\"areaName\":\"一区\","
				+ "\"areaId\":\"1\",\"roleVipLevel\":\"2\"}";
		// The role travels as a JSON string inside data; execute parses it, submits it with
		// submitType=3 for LEVEL_UP and passes it on to outInGame, where roleLevel 12 becomes
		// playerLevel and areaId 1 becomes serverId.
		plugin.execute("{\"method\":\"SetGameUserInfo\",\"type\":\"LEVEL_UP\",\"data\":" + JSON.toJSONString(data) + "}",
				(code, json) -> results.add("unexpected"));
		assertEquals(1, logs("ZYSDK", "setDataSuccess submitType=3 roleId=r1").size());
		JSONObject role = JSON.parseObject(logs("LingliuSdk", "outInGame ").get(0).substring("outInGame ".length()));
		assertEquals("12", role.getString("playerLevel"));
		assertEquals("1", role.getString("serverId"));

		plugin.execute("Link", (code, json) -> results.add("unexpected"));
		plugin.execute("faq", (code, json) -> results.add("unexpected"));
		plugin.execute("{not json", (code, json) -> results.add("unexpected"));
		// None of these calls back: results still holds only the init code and the LoginData
		// answer, and outInGame was reached once, by the role submit above.
		assertEquals(2, results.size());
		assertEquals(1, logs("LingliuSdk", "outInGame ").size());
	}

	@Test
	public void logoutSwitchesAccountAndNextLoginAsksTheSdk() {
		String first = login().get("userId");
		plugin.logout(code -> results.add("logout " + code));
		idle();
		// Logout reports, in this order, to the notify listener with type logout and empty data,
		// then to its own callback with 0.
		assertEquals("[0, notify logout,, logout 0]", results.toString());
		// The login after logout asks the SDK and gets a new account instead of the cached map.
		assertTrue(!first.equals(login().get("userId")));
		assertEquals(3, logs("LingliuSdk", "login uid=").size());
	}

	@Test
	public void exitAsksThroughLingLiu() {
		plugin.exit(code -> results.add(code));
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定退出游戏吗？", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void lifecycleAndPermissionResultsAreForwarded() {
		// A null activity is accepted; each lifecycle call reaches the SDK once, as its log line
		// shows.
		plugin.onStart(null);
		plugin.onResume(null);
		plugin.onPause(null);
		plugin.onStop(null);
		plugin.onRestart(null);
		plugin.onNewIntent(null, new Intent());
		plugin.onActivityResult(null, 1, 0, null);
		plugin.onDestroy(null);
		for (String call : new String[] {"outOnStart", "outOnResume", "outOnPause", "outOnStop", "outRestart",
				"outNewIntent", "outActivityResult", "outDestroy"}) {
			assertEquals(call, 1, logs("LingliuSdk", call).size());
		}

		// Permission results go to the activity callback registered on SDKZY, which appends them
		// after the init code.
		SDKZY.getInstance().setActivityCallback(new ActivityListenerAdapter() {
			@Override
			public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
				results.add(requestCode + " " + permissions[0] + " " + grantResults[0]);
			}
		});
		plugin.onRequestPermissionsResult(null, 7, new String[] {"android.permission.CAMERA"}, new int[] {0});
		assertEquals("[0, 7 android.permission.CAMERA 0]", results.toString());
	}
}
