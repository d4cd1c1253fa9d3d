/*
 * Click listener that starts LoginHelper's automatic login with the activity, flag and callback
 * fixed at bind time; each click starts a fresh attempt.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;
import android.view.View;

import com.peldevik.sdk.ILoginCallback;

class LoginButtonListener implements View.OnClickListener {
	final LoginHelper owner;
	final Activity activity;
	final boolean realNameEnabled;
	final ILoginCallback callback;

	LoginButtonListener(LoginHelper owner, Activity activity, boolean realNameEnabled, ILoginCallback callback) {
		this.owner = owner;
		this.activity = activity;
		this.realNameEnabled = realNameEnabled;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		owner.autoLogin(activity, realNameEnabled, callback);
	}
}
