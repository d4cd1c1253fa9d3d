package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.sdk.common.net.http.NetTask;

/**
 * Takes the server's answer on a token: a refused token clears the session. The next step runs
 * either way.
 */
class TokenCallback implements NetTask.Callback {
	final Activity activity;
	final LoginFailCallback next;

	TokenCallback(LoginHelper owner, Activity activity, LoginFailCallback next, String pass) {
		this.activity = activity;
		this.next = next;
	}

	@Override
	public void onResult(boolean ok, String body) {
		if (!ok)
			LoginSession.clear(activity);
		next.onComplete();
	}
}
