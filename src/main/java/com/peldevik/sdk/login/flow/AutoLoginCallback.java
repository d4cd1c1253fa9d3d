/*
 * Wraps a login callback: code 0 goes straight to it, while any other code makes the owning
 * LoginHelper show its login page with the same activity, flag and callback.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ILoginCallback;

// A refused stored account falls back to the login page.
class AutoLoginCallback implements ILoginCallback {
	final LoginHelper owner;
	final Activity activity;
	final ILoginCallback callback;
	final boolean realNameEnabled;

	AutoLoginCallback(LoginHelper owner, Activity activity, ILoginCallback callback, boolean realNameEnabled) {
		this.owner = owner;
		this.activity = activity;
		this.callback = callback;
		this.realNameEnabled = realNameEnabled;
	}

	@Override
	public void callback(int code, String msg, String data) {
		if (code == 0)
			callback.callback(code, msg, data);
		else
			owner.showLoginPage(activity, realNameEnabled, callback);
	}
}
