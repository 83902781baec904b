/*
 * Exercises MainActivity and the ZYSDK calls under Robolectric and checks what reaches the channel
 * SDK through toasts, started Intents, dialogs and log lines under the LingliuSdk tag. launch runs
 * before each test: it clears the lastClickTime kept on the LingLiuSDK singleton, builds and
 * resumes a fresh activity, and idles the main looper so results posted during start-up have
 * arrived. tap clicks a view found by its id name and idles again. The callback objects from
 * loginResults append to results, which the tests read in call order.
 */
package com.landeza.integrate.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syvino.cmcx.Logs.logs;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.syvino.cmcx.NoExit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Filled by each test's callback objects, one entry per reported result, in the order the
	 * results arrive.
	 */
	private final List<String> results = new ArrayList<>();

	@Before
	public void launch() {
		// The singleton outlives a test, so its last pay time is cleared here; zero lets the first
		// pay tap of each test through the repeat guard.
		LingLiuSDK.getInstance().lastClickTime = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap(String id) {
		// The id is looked up by its resource name in the app package, so a button is named by a
		// string such as login_btn.
		activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
		idle();
	}

	private GameLoginCallBack loginResults() {
		return new GameLoginCallBack() {
			@Override
			public void loginSuccess(LoginResult result) {
				// Each entry reads userId|channelUserId|token|channelName|exInfo; tests split it
				// on | and, because exInfo is JSON, parse it from its first '{'.
				results.add(result.getUserId() + "|" + result.channelUserId + "|" + result.getToken() + "|"
						+ result.getChannelName() + "|" + result.getExInfo());
			}

			@Override
			public void loginFail() {
				results.add("fail");
			}

			@Override
			public void loginCancel() {
				results.add("cancel");
			}
		};
	}

	@Test
	public void launchInitialisesThroughLingLiu() {
		assertEquals("初始化成功！", ShadowToast.getTextOfLatestToast());
		// Launch initialises the SDK exactly once, with the configured app and game ids.
		assertEquals(1, logs("LingliuSdk", "init appId=100001 gameId=2001").size());
	}

	@Test
	public void initFailsWithoutAppKeyAndLoginThenFails() {
		// This config has no app key, and LingliuSdk's init needs appId, gameId and appKey, so it
		// reports failure; the login tapped afterwards is refused because the SDK is not
		// initialised.
		Properties config = new Properties();
		config.setProperty("thirdAppId", "100001");
		config.setProperty("gameId", "2001");
		config.setProperty("orientation", "0");
		LingLiuSDK.getInstance().initSDK(activity, new SDKConfigData(config));
		idle();
		assertEquals("初始化失败！", ShadowToast.getTextOfLatestToast());

		tap("login_btn");
		assertEquals("账号登录失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginGivesTheStandInAccount() throws Exception {
		tap("login_btn");
		assertEquals("账号登录成功！", ShadowToast.getTextOfLatestToast());

		// A second login through ZYSDK exposes the result fields; the SDK keeps its account, so
		// they match the uid logged by the first login.
		ZYSDK.login(activity, "", loginResults());
		String uid = logs("LingliuSdk", "login uid=").get(0).substring("login uid=".length());
		String[] result = results.get(0).split("\\|");
		assertEquals(uid, result[0]);
		assertEquals(uid, result[1]);
		assertEquals("LingLiu", result[3]);
		// exInfo carries the SDK's uid and token as JSON.
		JSONObject channelData = new JSONObject(results.get(0).substring(results.get(0).indexOf('{')));
		assertEquals(uid, channelData.getString("uid"));
		assertEquals(result[2], channelData.getString("token"));
	}

	@Test
	public void loginWithoutNetworkReportsNothing() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, login stops before the SDK: no callback fires and no login line
		// is logged.
		shadowOf(cm).setActiveNetworkInfo(null);
		ZYSDK.login(activity, "", loginResults());
		idle();
		assertTrue(results.isEmpty());
		assertTrue(logs("LingliuSdk", "login").isEmpty());
	}

	@Test
	public void changeAccountLogsOutAndLogsInAgain() {
		// An array, so the lambda can change the count.
		final int[] switches = {0};
		ZYSDK.sdkChangeAccListener(activity, () -> switches[0]++);
		ZYSDK.login(activity, "", loginResults());
		// changeAccount logs out through outLogout and logs in again; the SDK creates a new
		// account after a logout, so the user ids in results 0 and 1 differ.
		ZYSDK.changeAccount(activity, loginResults());
		idle();

		assertEquals(1, switches[0]);
		assertEquals(1, logs("LingliuSdk", "outLogout").size());
		assertNotEquals(results.get(0).split("\\|")[0], results.get(1).split("\\|")[0]);

		// The login_view_btn button also switches account and fires the listener a second time.
		tap("login_view_btn");
		assertEquals("切换账号成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, switches[0]);
	}

	@Test
	public void payReachesLingLiuOnceWithinThreeSeconds() {
		tap("pay_btn");
		// The second tap falls inside the repeat guard set by the first, so only one pay reaches
		// the SDK.
		tap("pay_btn");
		List<String> pays = logs("LingliuSdk", "pay ");
		assertEquals(1, pays.size());
		// The order id is "0." followed by digits; amount, product name and app key are those
		// MainActivity passes.
		assertTrue(pays.get(0).matches("pay orderId=0\\.\\d+ money=6 productName=60刀币 appKey=ll_app_key_100001"));

		// Moving the last pay time 3001 ms into the past lets the next tap through, giving a
		// second pay line.
		LingLiuSDK.getInstance().lastClickTime = System.currentTimeMillis() - 3001;
		tap("pay_btn");
		assertEquals(2, logs("LingliuSdk", "pay ").size());
	}

	@Test
	public void roleDataReachesLingLiuAsJson() throws Exception {
		tap("bind_zone");
		// outInGame receives the role as one JSON text; the values checked are those the bind_zone
		// button submits.
		JSONObject role = new JSONObject(logs("LingliuSdk", "outInGame ").get(0).substring("outInGame ".length()));
		assertEquals("lyss", role.getString("playerId"));
		assertEquals("99", role.getString("playerLevel"));
		assertEquals("天涯过客", role.getString("serverName"));

		// Even empty params report success, and synchronously, since results is checked without
		// idling.
		SubmitExtraDataParams params = new SubmitExtraDataParams();
		ZYSDK.setData(activity, params, new GameSetDataBack() {
			@Override
			public void setDataSuccess() {
				results.add("success");
			}

			@Override
			public void setDataFail() {
				results.add("fail");
			}
		});
		assertEquals("[success]", results.toString());
	}

	@Test
	public void likeShareAndInviteHandOverToTheSystem() {
		// Each action ends in a started Intent for the system plus a success toast; share and
		// invite wrap their Intent in a chooser, so the inner one is read from EXTRA_INTENT.
		tap("parise");
		assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast());
		Intent like = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertEquals("https://www.facebook.com/examplegame", like.getDataString());

		tap("share");
		assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

		tap("invite");
		assertEquals("邀请好友成功！", ShadowToast.getTextOfLatestToast());
		Intent invite = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://fb.me/1000000000000000", invite.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void likeShareAndInviteFailWithNothingToHandOver() {
		// With empty params there is nothing to hand over: each call reports failure at once and
		// no activity is started.
		ZYSDK.parise(activity, new PariseParams(), new GamePariseCallBack() {
			public void pariseSuccess() { results.add("parise ok"); }
			public void pariseFail() { results.add("parise fail"); }
			public void pariseCancel() { results.add("parise cancel"); }
		});
		ZYSDK.share(activity, new ShareParams(), new GameShareCallBack() {
			public void shareSuccess() { results.add("share ok"); }
			public void shareFail() { results.add("share fail"); }
			public void shareCancel() { results.add("share cancel"); }
		});
		ZYSDK.invite(activity, new InviteParams(), new GameInviteCallBack() {
			public void inviteSuccess() { results.add("invite ok"); }
			public void inviteFail() { results.add("invite fail"); }
			public void inviteCancel() { results.add("invite cancel"); }
		});
		assertEquals("[parise fail, share fail, invite fail]", results.toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定退出游戏吗？", shadowOf(dialog).getMessage().toString());

		// The negative button only closes the dialog; the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		final AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
		// The positive button ends the process, so NoExit turns System.exit into an exception;
		// outQuit and finishing must happen before that call, as the checks below show.
		assertTrue(NoExit.exits(() -> {
			again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}));
		assertEquals(1, logs("LingliuSdk", "outQuit").size());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesLingLiu() {
		// setup already resumed once, so this resume and the two pauses give two of each, while
		// the activity result and destroy are logged once.
		controller.pause().resume();
		activity.onActivityResult(1, 0, null);
		controller.pause().stop().destroy();
		assertEquals(2, logs("LingliuSdk", "outOnPause").size());
		assertEquals(2, logs("LingliuSdk", "outOnResume").size());
		assertEquals(1, logs("LingliuSdk", "outActivityResult").size());
		assertEquals(1, logs("LingliuSdk", "outDestroy").size());
	}
}
