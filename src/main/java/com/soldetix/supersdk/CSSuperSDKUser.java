/*
 * User adapter that reports only login and exit as supported and forwards both to the
 * CSSuperSDKSDK singleton with the activity given at construction; construction first initialises
 * that SDK with the LYSDK parameters.
 */
package com.soldetix.supersdk;

import android.app.Activity;

import com.ly.sdk.LYSDK;
import com.ly.sdk.LYUserAdapter;
import com.ly.sdk.utils.Arrays;

public class CSSuperSDKUser extends LYUserAdapter {

	private String[] supportedMethods = new String[]{"login", "exit"};

	private Activity context;

	public CSSuperSDKUser(Activity context) {
		this.context = context;
		CSSuperSDKSDK.getInstance().initSDK(context, LYSDK.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String method) {

		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void login() {
		CSSuperSDKSDK.getInstance().login(context);
	}

	@Override
	public void exit() {
		CSSuperSDKSDK.getInstance().exit(context);
	}
}
