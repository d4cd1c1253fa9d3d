package com.peldevik.sdk;

import android.app.Activity;

import com.peldevik.sdk.login.LoginActivity;

public class LoginSdkManager {
	private static final LoginSdkManager instance = new LoginSdkManager();

	public static LoginSdkManager getInstance() {
		return instance;
	}

	// Opens the login page; the listener hears whether the login finished, with its message.
	public void login(Activity activity, boolean first, boolean second, final RealNameListener listener) {
		LoginActivity.start(activity, first, second, new ILoginCallback() {
			@Override
			public void callback(int code, String msg, String data) {
				listener.onRealNameResult(code == 0, msg, null, null);
			}
		}, false, false);
	}
}
