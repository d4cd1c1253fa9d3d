/*
 * Helpers shared by the plug-in and login-flow tests: start the server the params name, read
 * Unity's last message, wait on background answers, open the activity just launched, and fill and
 * submit its form.
 */
package com.peldevik.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.server.SdkServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

public class Harness {
	// The server stand-in, where the LY params point the login SDK.
	public static void startServer() throws Exception {
		Properties params = new Properties();
		// Reads the same ly_sdk.properties asset that LYSDK loads, so the tests and the plug-in
		// agree on the server address.
		params.load(RuntimeEnvironment.getApplication().getAssets().open("ly_sdk.properties"));
		SdkConfig.server = params.getProperty("LOGIN_SERVER");
		SdkServer.start(SdkConfig.server);
	}

	public static String unity() {
		List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
		// Returns an empty string before anything is sent, so equality checks fail instead of
		// throwing.
		return sent.isEmpty() ? "" : sent.get(sent.size() - 1).msg;
	}

	// Server answers come from other threads.
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each
		// time so that NetTask's runOnUiThread callbacks run.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	public static Activity opened(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Builds the activity named by the next started intent and brings it to resumed, so its
		// onCreate reads the static handoff.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	// Fills a page's fields and presses its button, the last view.
	public static void submit(Activity page, String... texts) {
		// Child 0 of the content frame is the layout the page set as its content.
		ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < texts.length; i++)
			((TextView) layout.getChildAt(i)).setText(texts[i]);
		layout.getChildAt(layout.getChildCount() - 1).performClick();
	}
}
