/*
 * Forwards every login result unchanged to the wrapped callback; the owner, activity and flag
 * passed in are not kept.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ILoginCallback;

class LoginCallbackAdapter implements ILoginCallback {
	final ILoginCallback callback;

	LoginCallbackAdapter(LoginHelper owner, Activity activity, ILoginCallback callback, boolean realNameEnabled) {
		this.callback = callback;
	}

	@Override
	public void callback(int code, String msg, String data) {
		callback.callback(code, msg, data);
	}
}
