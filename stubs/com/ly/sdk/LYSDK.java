// Stand-in for the LY SDK (not the real one): makes the user plug-in that its params in the assets
// name, and hands the plug-in's reports to the game's listener.
package com.ly.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ly.sdk.platform.LYInitListener;
import com.ly.sdk.verify.UToken;

public class LYSDK {
	private static final String TAG = "LYSDK";
	private static final LYSDK instance = new LYSDK();
	private SDKParams params;
	private LYInitListener listener;
	private LYUserAdapter user;

	public static LYSDK getInstance() {
		return instance;
	}

	public SDKParams getSDKParams() {
		return params;
	}

	public void init(Activity activity, LYInitListener listener) {
		this.listener = listener;
		try {
			params = new SDKParams();
			params.load(activity.getAssets().open("ly_sdk.properties"));
			user = (LYUserAdapter) Class.forName(params.getString("LY_USER_PLUGIN"))
					.getConstructor(Activity.class).newInstance(activity);
			listener.onInitResult(1, "init success");
		} catch (Exception e) {
			user = null;
			listener.onInitResult(2, e.toString());
		}
	}

	public void login() {
		if (supports("login"))
			user.login();
	}

	public void exit() {
		if (supports("exit"))
			user.exit();
	}

	private boolean supports(String method) {
		return user != null && user.isSupportMethod(method);
	}

	public void pay(PayParams params, boolean paid) {
		String orderId = params.productId + "-" + params.buyNum + "x" + params.price + "-" + System.nanoTime();
		listener.onPayResult(paid ? 10 : 11, orderId);
	}

	/** The user plug-in reports a login: the session token, or null when it failed. */
	public void onLoginResult(String token) {
		listener.onLoginResult(token == null ? 5 : 4, token == null ? null : new UToken(token));
	}

	/** The user plug-in reports that the game may exit. */
	public void onExit() {
		listener.onExit(36);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionResult " + requestCode);
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onRestart() {
		Log.d(TAG, "onRestart");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}
}
