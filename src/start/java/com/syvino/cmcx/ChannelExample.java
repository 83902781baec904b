/*
 * Plays the game's side against the channel plugin. One Robolectric test calls the SDKInterface
 * methods in the order a game would and prints what each callback returns. main runs that test
 * through JUnitCore, so the walk-through can be started as a program. Between calls, step idles
 * the main looper. It then prints only the LingliuSdk log lines added since the previous step, so
 * each group of SDK lines appears once, just before the header of the next section.
 */
package com.syvino.cmcx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.rentano.FivePseven.channel;
import com.rentano.game.easycommon.ChannelHelper;
import com.rentano.game.easycommon.ChannelPayData;
import com.rentano.game.easycommon.SDKInterface;
import com.rentano.game.easycommon.UserInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * 示例：代替游戏引擎（这里无法运行）做游戏的那一部分，依次调用 channel 插件的 SDKInterface 方法并打印结果。
 * “LingLiu 收到”是 stubs/ 中 LingLiu SDK 替身的日志。
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
	/**
	 * Count of LingliuSdk log entries already printed; step starts printing at this index and then
	 * moves it to the end of the list.
	 */
	private int seen;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(ChannelExample.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Robolectric 的主线程不是守护线程：运行结束后结束进程，失败时状态非 0
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private void step(String name) {
		// Callbacks posted to the main looper run only during this idle, so it must come before
		// the log is read; otherwise their output and log lines would show up a section late.
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> received = ShadowLog.getLogsForTag("LingliuSdk");
		// Example: with seen at 3 and 5 entries logged, entries 3 and 4 are printed and seen
		// becomes 5.
		for (ShadowLog.LogItem item : received.subList(seen, received.size())) {
			System.out.println("    LingLiu 收到: " + item.msg);
		}
		seen = received.size();
		System.out.println("== " + name);
	}

	@Test
	public void game() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SDKInterface sdk = new channel();
		sdk.SetNotifyListener((type, data) -> System.out.println("notify: " + type + " " + data));
		sdk.onCreate(activity, null);
		step("init");
		sdk.init(code -> System.out.println("init: " + code));
		step("init again");
		sdk.init(code -> System.out.println("init: " + code));
		step("login");
		sdk.login((code, map) -> System.out.println("login: " + code + " userId=" + map.get("userId") + " " + map.keySet()));
		// The second login is answered from the result cached by the first and does not ask the
		// SDK again, as ChannelTest checks with assertSame.
		step("login again");
		sdk.login((code, map) -> System.out.println("login: " + code + " userId=" + map.get("userId")));

		step("pay");
		// pay reads the server, player id and name from the UserInfo shared through ChannelHelper,
		// so these properties must be set before pay is called.
		UserInfo user = ChannelHelper.getInstance().GetUserInfo();
		user.SetProperty("serverID", "1");
		user.SetProperty("playerID", "10086");
		user.SetProperty("playerName", "hero");
		user.SetProperty("playerLevel", "12");
		ChannelPayData order = new ChannelPayData();
		order.setOrderNo("order-" + System.currentTimeMillis());
		order.setProductPrice("6");
		order.setChannel_product_id("2804");
		order.setProductName("60刀币");
		sdk.pay(order, (code, data) -> System.out.println("pay: " + code));

		step("execute ZYUserInfo");
		sdk.execute("ZYUserInfo", (code, json) -> System.out.println("execute: " + code + " method="
				+ JSON.parseObject(json).getString("method") + " userId=" + JSON.parseObject(json).getString("userId")));
		step("execute SetGameUserInfo");
		// The role is sent as a string, not an object: JSON.toJSONString quotes and escapes it, so
		// the command's data field holds the whole role as one JSON text that execute parses
		// again.
		String role = "{\"roleLevel\":\"13\",\"roleId\":\"10086\",\"roleName\":\"hero\",\"areaName\":\"一区\","
				+ "\"areaId\":\"1\",\"roleVipLevel\":\"0\"}";
		sdk.execute("{\"method\":\"SetGameUserInfo\",\"type\":\"LEVEL_UP\",\"data\":" + JSON.toJSONString(role) + "}",
				(code, json) -> System.out.println("execute: " + code));
		step("execute Link");
		sdk.execute("Link", (code, json) -> System.out.println("execute: " + code));

		step("logout");
		sdk.logout(code -> System.out.println("logout: " + code));
		step("login after logout");
		sdk.login((code, map) -> System.out.println("login: " + code + " userId=" + map.get("userId")));

		step("lifecycle");
		sdk.onPause(activity);
		sdk.onResume(activity);
		sdk.onActivityResult(activity, 1, Activity.RESULT_OK, new Intent());
		sdk.onRequestPermissionsResult(activity, 1, new String[] {"android.permission.CAMERA"}, new int[] {0});

		step("exit");
		sdk.exit(code -> System.out.println("exit: " + code));
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("dialog: " + shadowOf(dialog).getMessage() + " → 取消");
		// The negative button only dismisses the question; in MainActivityTest the positive button
		// of the same question ends the process through System.exit.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		step("done");
	}
}
