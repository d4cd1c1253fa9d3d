/*
 * Entry points the LY user plug-in calls: init takes the server address from the LY params, while
 * login and exit go through LoginHelper and report back to LYSDK.
 */
package com.soldetix.supersdk;

import android.app.Activity;

import com.ly.sdk.LYSDK;
import com.ly.sdk.SDKParams;
import com.peldevik.sdk.ICmgeGameQuitCallBack;
import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.login.flow.LoginHelper;

/**
 * Joins the LY user plug-in to the login SDK and reports its results to LYSDK.
 */
public class CSSuperSDKSDK {
	private static final CSSuperSDKSDK instance = new CSSuperSDKSDK();

	public static CSSuperSDKSDK getInstance() {
		return instance;
	}

	/**
	 * Must run before login, because every request URL starts with this server.
	 */
	public void initSDK(Activity context, SDKParams params) {
		SdkConfig.server = params.getString("LOGIN_SERVER");
	}

	public void login(Activity context) {
		LoginHelper.getInstance().login(context, new ILoginCallback() {
			@Override
			public void callback(int code, String msg, String data) {
				// Any non-zero code is reported as null, which LYSDK turns into its failed-login
				// code 5.
				LYSDK.getInstance().onLoginResult(code == 0 ? data : null);
			}
		});
	}

	public void exit(Activity context) {
		LoginHelper.getInstance().exitGame(context, new ICmgeGameQuitCallBack() {
			@Override
			public void callback() {
				LYSDK.getInstance().onExit();
			}
		});
	}
}
