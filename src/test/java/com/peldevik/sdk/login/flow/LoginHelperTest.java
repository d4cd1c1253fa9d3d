/*
 * Checks LoginHelper's entry points (login, loginWithCheck, bindLoginButton, pay and exitGame)
 * against the local server. Each result is recorded as a "code msg data" string, and asynchronous
 * answers are awaited with Harness.await.
 */
package com.peldevik.sdk.login.flow;

import static com.peldevik.sdk.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;

import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.server.SdkServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
	private final LoginHelper helper = LoginHelper.getInstance();
	private final List<String> results = new ArrayList<>();
	/**
	 * A checked login success records an empty message, so it reads "0  " followed by the token.
	 */
	private final ILoginCallback login = (code, msg, data) -> results.add(code + " " + msg + " " + data);
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		startServer();
	}

	private void pay() {
		helper.pay(activity, "order-1", "gem", "Gem", "A gem", "", 600, "r1", "Role", 1, 0,
				info -> results.add(info.statusCode + " " + info.money + " " + info.desc));
	}

	@Test
	public void offlineEntriesAnswerAtOnce() {
		// No active network: every login entry answers at once with code -2 and opens no page.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		LoginSession.save(activity, "token");
		helper.login(activity, login);
		helper.loginWithCheck(activity, true, login);
		// loginWithCheck clears the saved token even while offline.
		assertNull(LoginSession.getToken(activity));
		helper.bindLoginButton(activity, new View(activity), true, login);
		pay();
		helper.exitGame(activity, () -> results.add("quit"));
		String offline = "-2 No network connection null";
		// Pay's offline failure shows as status -1 and money 0, and exit still quits.
		assertEquals(List.of(offline, offline, offline, "-1 0 No network connection", "quit"), results);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loginWithCheckVerifiesTheToken() throws Exception {
		LoginSession.save(activity, "old");
		// The saved token is cleared before the check starts, and a loading dialog shows while it
		// runs.
		helper.loginWithCheck(activity, true, login);
		assertNull(LoginSession.getToken(activity));
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		submit(opened(activity), "alice", "secret");
		await(() -> results.size() == 1);
		// Success reports the newly saved token, and by then the dialog is dismissed.
		assertEquals("0  " + LoginSession.getToken(activity), results.get(0));
		assertFalse(loading.isShowing());
		helper.loginWithCheck(activity, true, login);
		submit(opened(activity), "alice", "wrong");
		await(() -> results.size() == 2);
		// A refused password arrives as -2 with the server's reason.
		assertEquals("-2 wrong password null", results.get(1));
	}

	@Test
	public void bindLoginButtonUsesTheStoredAccount() throws Exception {
		View button = new View(activity);
		helper.bindLoginButton(activity, button, true, login);
		// Binding alone opens nothing; the first click, with no saved account, opens the login
		// page.
		assertNull(shadowOf(activity).getNextStartedActivity());
		button.performClick();
		submit(opened(activity), "alice", "secret");
		await(() -> results.size() == 1);
		// After a successful login, rebinding clears the token and starts a page at once, while
		// the click logs in with the stored account as "0 alice ...".
		helper.bindLoginButton(activity, button, true, login);
		assertNull(LoginSession.getToken(activity));
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		button.performClick();
		await(() -> results.size() == 2);
		assertTrue(results.get(1).startsWith("0 alice "));
	}

	@Test
	public void payLogsInFirstAndIsUnpaidUntilSet() throws Exception {
		pay();
		submit(opened(activity), "alice", "secret");
		// Login success opens the pay page; the test waits because the answer comes from the
		// network thread.
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		// The pay page has no fields, so submit only presses its button.
		submit(opened(activity));
		await(() -> results.size() == 1);
		// The server refuses unpaid orders: status -1, money 0, desc "unpaid".
		assertEquals("-1 0 unpaid", results.get(0));
		SdkServer.setPaid(true);
		pay();
		submit(opened(activity));
		await(() -> results.size() == 2);
		SdkServer.setPaid(false);
		// A paid order reports status 0, the full 600, and the server's body, here the order id.
		assertEquals("0 600 order-1", results.get(1));
	}

	@Test
	public void exitGameVerifiesTheTokenFirst() throws Exception {
		// With no token, exitGame quits at once.
		SdkConfig.token = null;
		helper.exitGame(activity, () -> results.add("quit"));
		assertEquals(1, results.size());
		// With an unknown token, quitting waits for the server's answer, whose refusal also clears
		// the saved session.
		SdkConfig.token = "unknown";
		LoginSession.save(activity, "unknown");
		helper.exitGame(activity, () -> results.add("quit"));
		assertEquals(1, results.size());
		await(() -> results.size() == 2);
		assertNull(LoginSession.getToken(activity));
	}
}
