/*
 * Singleton that drives the login, pay and quit flows. It checks connectivity, reads the saved
 * account or session token, and hands off to the login page, account checks or the pay screen
 * through callback adapters. Every adapter it builds receives this helper as its owner, and
 * ShowLoginCallback uses that reference to reach verifyAccount and the shared loadingDialog. When
 * offline, the login paths report code -2 with a localized no-network text, pay reports statusCode
 * -1, and exitGame calls the quit callback directly.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.peldevik.sdk.ICmgeGameQuitCallBack;
import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.LoginSdkManager;
import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.common.net.http.NetTask;
import com.peldevik.sdk.common.net.http.RequestSender;
import com.peldevik.sdk.common.util.NetworkUtil;
import com.peldevik.sdk.common.util.ResourceText;
import com.peldevik.sdk.common.ui.DialogUtil;
import com.peldevik.sdk.common.entity.AccountInfo;
import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.sdk.common.entity.RealNameSwitch;
import com.peldevik.sdk.login.LoginActivity;
import com.peldevik.sdk.pay.CmgePayListener;
import com.peldevik.sdk.pay.PayActivity;
import com.peldevik.sdk.pay.common.entity.PayCallbackInfo;
import com.peldevik.sdk.utils.ResUtil;

public class LoginHelper {
	private static LoginHelper instance = null;
	/**
	 * Created by showLoginPage and dismissed by ShowLoginCallback on a real-name failure; it is
	 * package-private so callbacks in this package can reach it.
	 */
	Dialog loadingDialog = null;
	NetTask sessionTask = null;

	private RequestSender requestSender = new RequestSender();
	private boolean loggingIn=false;

	/**
	 * Synchronized, so concurrent first calls still create only one helper.
	 */
	public static synchronized LoginHelper getInstance() {
		if (instance == null) {
			instance = new LoginHelper();
		}
		return instance;
	}
	// Without a token the callback continues at once; otherwise the request is sent first.
	void verifyAccount(Activity activity,
			LoginFailCallback loginFailCallback,String token,String pass) {
		if (token==null||token.equals("")) {
			// A null callback means nothing is reported for the missing token.
			if (loginFailCallback != null)
				loginFailCallback.onComplete();
			return;
		}
		TokenCallback tokenCallback = new TokenCallback(this,activity,loginFailCallback,pass);
		requestSender.request(activity,token, tokenCallback);
	}

	final void autoLogin(final Activity activity, final boolean realNameEnabled, final ILoginCallback callback) {
		AccountInfo info = AccountStore.load(activity);
		// With no saved account, or a blank username or password, a plain account check runs;
		// otherwise the saved credentials are checked with surrounding whitespace trimmed.
		if (info==null||info.username.equals("") || info.password.equals("")) {
			AccountChecker.check(activity,new LoginCallbackAdapter(this,activity,callback,realNameEnabled));
			return;
		}
		AutoLoginCallback autoLoginCallback = new AutoLoginCallback(this,activity,callback,realNameEnabled);
		AccountChecker.check(activity,true,1, autoLoginCallback, info.username.trim(), info.password.trim());
	}

	final void showLoginPage(final Activity activity, final boolean realNameEnabled, final ILoginCallback callback){
		// The dialog is created before login starts so that a failed real-name result can dismiss
		// it; a second call overwrites the reference to the earlier dialog.
		loadingDialog = DialogUtil.create(activity);
		LoginSdkManager.getInstance().login(activity, false, false, new ShowLoginCallback(this,activity,realNameEnabled,callback));
	}
	public void bindLoginButton(final Activity activity, View v, final boolean realNameEnabled, final ILoginCallback callback) {
		// If any argument is null, the method returns without calling the callback.
		if (activity == null || callback == null || v == null){
			return;
		}
		// The session is cleared before the connectivity check, so clearing happens even when the
		// call then returns offline.
		LoginSession.clear(activity);
		if (!NetworkUtil.isConnected(activity.getBaseContext())) {
			callback.callback(-2, ResourceText.getText(activity.getBaseContext(), ResUtil.getStringId(activity, "slyx_no_netwrok_connected")), null);
			return;
		}
		final AccountInfo info = AccountStore.load(activity);
		// The click listener is attached only when online, and with saved credentials the login
		// page also opens at once without waiting for a click.
		v.setOnClickListener(new LoginButtonListener(this,activity,realNameEnabled,callback));
		if (info != null && !info.username.equals("") && !info.password.equals("")) {
			showLoginPage(activity, realNameEnabled, callback);
		}
	}
	public void exitGame(Activity activity, ICmgeGameQuitCallBack callback) {
		if (!NetworkUtil.isConnected(activity.getBaseContext())) {
			// Offline, quitting proceeds with no verification; online, the SdkConfig token is
			// verified first, and an empty token makes verifyAccount call the adapter right away.
			callback.callback();
		} else {
			verifyAccount(activity, new QuitCallbackAdapter(this,activity,callback),
					SdkConfig.token,SdkConfig.pass);
		}
	}
	public void login(final Activity activity, ILoginCallback callback) {
		if (activity == null || callback == null)
			return;
		if (!NetworkUtil.isConnected(activity.getBaseContext())) {
			callback.callback(-2,
					ResourceText.getText(activity.getBaseContext(),
							ResUtil.getStringId(activity, "slyx_no_netwrok_connected")), null);
			return;
		}
		// Real-name checking is switched on for every online login that reaches this point.
		RealNameSwitch.setEnabled(activity,true);
		LoginActivity.start(activity,false, true,callback,false,false);
	}
	public void pay(final Activity activity, String merchantOrderId, String productId, String productName, String productDesc, String propsInfo, int payMoney, String roleId, String roleName, int buyNum, int payType, CmgePayListener listener) {
		// Real-name is enabled before the offline check, so it stays on even when the call returns
		// early.
		RealNameSwitch.setEnabled(activity,true);
		if (!NetworkUtil.isConnected(activity.getBaseContext())) {
			String msg = ResourceText.getText(activity.getBaseContext(),ResUtil.getStringId(activity, "slyx_no_netwrok_connected"));
			PayCallbackInfo info = new PayCallbackInfo();
			// An offline failure reports statusCode -1, money 0 and the localized text as desc,
			// straight to the listener.
			info.statusCode = -1;
			info.money = 0;
			info.desc = msg;
			listener.onPayFinish(info);
			return;
		}
		String token = LoginSession.getToken(activity);
		// Without a session token the login page is shown instead, and PayLoginCallback carries
		// every pay argument along with the listener.
		if (token == null || token.equals("")) {
			showLoginPage(activity, false, new PayLoginCallback(this,activity,merchantOrderId, productId, productName, productDesc, propsInfo, payMoney, roleId, roleName, buyNum, payType, listener));
			return;
		}
		// With a token present, the pay screen opens directly and no login page is shown.
		PayActivity.start(activity, merchantOrderId, productId, productName, productDesc, propsInfo, payMoney, roleId, roleName, buyNum, payType, listener);
	}

	public void loginWithCheck(Activity activity, boolean realNameEnabled, ILoginCallback callback) {
		if (activity == null || callback == null)
			return;
		// Unlike login, this clears the session and uses the caller's real-name flag instead of
		// forcing it on.
		LoginSession.clear(activity);
		if (!NetworkUtil.isConnected(activity.getBaseContext())) {
			callback.callback(-2, ResourceText.getText(activity.getBaseContext(),ResUtil.getStringId(activity, "slyx_no_netwrok_connected")), null);
			return;
		}
		showLoginPage(activity,realNameEnabled,callback);
	}
}
