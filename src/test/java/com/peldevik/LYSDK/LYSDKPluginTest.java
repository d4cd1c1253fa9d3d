/*
 * Drives the Unity-facing plug-in end to end under Robolectric. Each test acts on the plug-in and
 * checks the last message logged under the Unity tag; the login server is started before every
 * test.
 */
package com.peldevik.LYSDK;

import static com.peldevik.sdk.Harness.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.ly.sdk.platform.LYPlatform;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LYSDKPluginTest {
	private final LYSDKPlugin plugin = LYSDKPlugin.instance();
	private ActivityController<LYSDKProxyActivity> game;

	@Before
	public void setUp() throws Exception {
		game = Robolectric.buildActivity(LYSDKProxyActivity.class).setup();
		// The plug-in works from Unity's current activity, so it is set before init.
		UnityPlayer.currentActivity = game.get();
		plugin.init();
		startServer();
	}

	@Test
	public void initReachesUnity() {
		assertEquals("CmgeManager.initSucceed()", unity());
		// Without a current activity, init fails and the failure text carries the exception.
		UnityPlayer.currentActivity = null;
		plugin.init();
		assertTrue(unity().startsWith("CmgeManager.initFailed(java.lang.NullPointerException"));
	}

	@Test
	public void loginChecksThePassword() throws Exception {
		plugin.login();
		submit(opened(game.get()), "alice", "secret");
		await(() -> unity().equals("CmgeManager.loginSucceed()"));
		// A second login opens a fresh page, and the wrong password yields loginFailed.
		plugin.login();
		submit(opened(game.get()), "alice", "wrong");
		await(() -> unity().equals("CmgeManager.loginFailed()"));
	}

	@Test
	public void payFailsUntilPaid() {
		plugin.pay("gem", "Gem", "A gem", 600);
		// LYSDK builds the order id as product-count x price-time, so this order starts
		// gem-1x600-.
		assertTrue(unity().startsWith("CmgeManager.payFailed(gem-1x600-"));
		LYPlatform.getInstance().setPaid(true);
		plugin.pay("gem", "Gem", "A gem", 600);
		// The paid flag is reset so other tests see unpaid payments again.
		LYPlatform.getInstance().setPaid(false);
		assertEquals("CmgeManager.paySucceed()", unity());
	}

	@Test
	public void exitReachesUnity() throws Exception {
		plugin.exit();
		await(() -> unity().equals("CmgeManager.exitSucceed()"));
	}

	@Test
	public void lifecycleReachesLYSDK() {
		// Walks the activity through each lifecycle callback, then checks that LYSDK logged an
		// on-event for each name listed below.
		game.newIntent(new Intent()).pause().stop().restart().start().resume().get().onActivityResult(1, 2, null);
		game.get().onRequestPermissionsResult(3, new String[0], new int[0]);
		game.pause().stop().destroy();
		String events = ShadowLog.getLogsForTag("LYSDK").toString();
		for (String event : "ActivityResult 1 2,NewIntent,RequestPermissionResult 3,Resume,Start,Restart,Stop,Pause,Destroy".split(","))
			assertTrue(event, events.contains("msg='on" + event));
	}
}
