package com.syvino.cmcx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pridebex.agent.privacy.DialgTool;
import com.pridebex.agent.server.PrivacyServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动：Robolectric 是这里的 Android 宿主。先运行 stubs/ 中的隐私服务器替代品，
 * 再启动清单的 Application 和启动 Activity，打印屏幕上显示的内容。
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppStart.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Robolectric 的主线程不是守护线程：运行结束后结束进程，失败时状态非 0
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		HttpServer server = PrivacyServer.start(DialgTool.readAsset("address.txt"), new File("stubs/privacy-records.txt"));
		try {
			Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.syvino.cmcx");
			Activity activity = launch(launcher);
			System.out.println("Application: " + activity.getApplication().getClass().getName());
			for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null
					&& shadowOf(activity).peekNextStartedActivity() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null) {
				print(dialog.getWindow().getDecorView());
			} else {
				print(launch(shadowOf(activity).getNextStartedActivity()).getWindow().getDecorView());
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
		} finally {
			server.stop(0);
		}
	}

	private static Activity launch(Intent intent) throws ClassNotFoundException {
		System.out.println("== " + intent.getComponent().getClassName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** 打印界面上的文字和按钮 */
	private static void print(View view) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println((view instanceof Button ? "[按钮] " : "") + ((TextView) view).getText());
			for (URLSpan link : ((TextView) view).getUrls()) {
				System.out.println("    链接: " + link.getURL());
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
