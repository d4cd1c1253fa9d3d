package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.sdk.common.net.http.NetTask;
import com.peldevik.sdk.common.net.http.RequestSender;
import com.peldevik.sdk.login.LoginActivity;

public class AccountChecker {
	// No stored account: the login page asks for one.
	static void check(Activity activity, ILoginCallback callback) {
		LoginActivity.start(activity, false, true, callback, false, false);
	}

	/**
	 * Logs the account in at the server. A success keeps the session and the account; the
	 * callback gets 0 and the token, or -1 and the server's reason.
	 */
	public static void check(final Activity activity, boolean showDialog, int type, final ILoginCallback callback, final String username, final String password) {
		new RequestSender().login(activity, username, password, new NetTask.Callback() {
			@Override
			public void onResult(boolean ok, String body) {
				if (!ok) {
					callback.callback(-1, body, null);
					return;
				}
				SdkConfig.token = body;
				SdkConfig.pass = password;
				LoginSession.save(activity, body);
				AccountStore.save(activity, username, password);
				callback.callback(0, username, body);
			}
		});
	}
}
