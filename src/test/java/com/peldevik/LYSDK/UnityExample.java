/*
 * Runs one whole session (init, login, pay and exit) against the local server and prints every
 * message sent to Unity, so a reader can follow the sequence.
 */
package com.peldevik.LYSDK;

import static com.peldevik.sdk.Harness.*;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays Unity's part and prints what Unity is sent: mvn -q test -Dtest=UnityExample */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void play() throws Exception {
		UnityPlayer.currentActivity = Robolectric.buildActivity(LYSDKProxyActivity.class).setup().get();
		startServer();
		LYSDKPlugin plugin = LYSDKPlugin.instance();
		plugin.init();
		plugin.login();
		submit(opened(UnityPlayer.currentActivity), "player", "secret");
		// The login answer comes from a network thread, so the next step waits for it.
		await(() -> unity().contains("login"));
		plugin.pay("gem", "Gem", "A gem", 600);
		plugin.exit();
		await(() -> unity().contains("exit"));
		ShadowLog.getLogsForTag("Unity").forEach(item -> System.out.println(item.msg));
	}
}
