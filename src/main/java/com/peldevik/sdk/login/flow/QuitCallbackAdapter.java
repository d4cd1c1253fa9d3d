/*
 * Adapts the game's quit callback to LoginFailCallback, so completing the preceding step lets the
 * game quit.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ICmgeGameQuitCallBack;

class QuitCallbackAdapter implements LoginFailCallback {
	final ICmgeGameQuitCallBack callback;

	QuitCallbackAdapter(LoginHelper owner, Activity activity, ICmgeGameQuitCallBack callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete() {
		callback.callback();
	}
}
