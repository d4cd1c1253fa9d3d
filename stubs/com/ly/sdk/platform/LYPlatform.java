// Stand-in for the LY SDK (not the real one). Pay answers unpaid unless a test called setPaid(true).
package com.ly.sdk.platform;

import android.app.Activity;

import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;

public class LYPlatform {
	private static final LYPlatform instance = new LYPlatform();
	private boolean paid;

	public static LYPlatform getInstance() {
		return instance;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Activity activity, LYInitListener listener) {
		LYSDK.getInstance().init(activity, listener);
	}

	public void login(Activity activity) {
		LYSDK.getInstance().login();
	}

	public void exitSDK() {
		LYSDK.getInstance().exit();
	}

	public void pay(Activity activity, PayParams params) {
		LYSDK.getInstance().pay(params, paid);
	}
}
