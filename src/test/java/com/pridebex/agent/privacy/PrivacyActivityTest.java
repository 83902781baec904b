/*
 * Checks the first-run privacy flow of PrivacyActivity against a local HTTP server started on the
 * address from the app's address.txt asset. The record that server returns decides whether the
 * consent dialog appears. launch waits for the network answer by polling. Each test ends by
 * checking that MainActivity is started and the launcher finishes. Consent is kept as isFirstRun
 * in the asdk preferences.
 */
package com.pridebex.agent.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.pridebex.agent.server.PrivacyServer;
import com.sun.net.httpserver.HttpServer;
import com.syvino.cmcx.NoExit;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
	private HttpServer server;
	private PrivacyActivity activity;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("asdk", Context.MODE_PRIVATE);
	}

	private void startServer(File records) throws Exception {
		server = PrivacyServer.start(DialgTool.readAsset("address.txt"), records);
	}

	/** Launches the launcher and waits until it shows a dialog or opens the next screen. */
	private Dialog launch() throws InterruptedException {
		activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		// At most 100 rounds of idle plus a 50 ms sleep, about 5 seconds; the loop stops as soon
		// as a dialog or a started activity appears, and null comes back when no dialog appeared.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowDialog.getLatestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null) {
				break;
			}
			Thread.sleep(50);
		}
		return ShadowDialog.getLatestDialog();
	}

	private void assertOpensTestScreen() {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.landeza.integrate.sdk.MainActivity", next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	private static TextView view(Dialog dialog, String id) {
		return dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", "com.syvino.cmcx"));
	}

	@Test
	public void firstLaunchAsksAndConsentOpensTestScreen() throws Exception {
		startServer(new File("stubs/privacy-records.txt"));
		Dialog dialog = launch();
		// The three links are split across two TextViews, which together carry three URL spans.
		String links = view(dialog, "privacy_welcom").getText().toString() + view(dialog, "text_qx").getText();
		assertTrue(links, links.contains("《用户协议》") && links.contains("《隐私政策》") && links.contains("《权限说明》"));
		assertEquals(3, view(dialog, "privacy_welcom").getUrls().length + view(dialog, "text_qx").getUrls().length);

		view(dialog, "privacy_yes").performClick();
		assertFalse(prefs().getBoolean("isFirstRun", true));
		assertOpensTestScreen();
	}

	@Test
	public void declineEndsAppAndAsksAgain() throws Exception {
		startServer(new File("stubs/privacy-records.txt"));
		final Dialog dialog = launch();
		// Declining ends the process, caught by NoExit, and leaves isFirstRun true, so the dialog
		// is shown again next time.
		assertTrue(NoExit.exits(() -> view(dialog, "privacy_no").performClick()));
		assertTrue(activity.isFinishing());
		assertTrue(prefs().getBoolean("isFirstRun", true));
	}

	@Test
	public void noDialogWhenServerSaysSoOrIsDown() throws Exception {
		// No server runs yet, so the request fails and the launcher moves on without a dialog; a
		// record with state "2" also skips the dialog and leaves isFirstRun unchanged.
		assertNull(launch());
		assertOpensTestScreen();

		File records = File.createTempFile("records", ".txt");
		Files.write(records.toPath(), ("10001\t{\"state\":\"2\",\"qxurl\":\"\",\"ysurl\":\"\",\"yhurl\":\"\"}\n").getBytes("UTF-8"));
		startServer(records);
		assertNull(launch());
		assertOpensTestScreen();
		assertTrue(prefs().getBoolean("isFirstRun", true));
	}

	@Test
	public void laterLaunchGoesStraightToTestScreen() {
		prefs().edit().putBoolean("isFirstRun", false).commit();
		// With isFirstRun false, the next screen is started during setup, with no wait or request.
		activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		assertOpensTestScreen();
	}
}
