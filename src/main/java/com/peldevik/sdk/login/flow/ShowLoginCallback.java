/*
 * Receives the real-name result from the login page that LoginHelper.showLoginPage opened. A
 * finished result continues to account verification, and any other result ends the flow with an
 * error. It keeps the helper, activity, flag and game callback for those later steps.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.RealNameListener;
import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.common.ui.DialogUtil;
import com.peldevik.sdk.common.entity.RealNameSwitch;

class ShowLoginCallback implements RealNameListener {
    final LoginHelper owner;
    final Activity activity;
    final boolean realNameEnabled;
    final ILoginCallback callback;

    ShowLoginCallback(LoginHelper owner, Activity activity, boolean realNameEnabled, ILoginCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.realNameEnabled = realNameEnabled;
        this.callback = callback;
    }

    @Override
    public void onRealNameResult(boolean finished, String reason, String next, String age) {
        // Real-name is switched back on whatever the outcome.
        RealNameSwitch.setEnabled(this.activity, true);
        if (finished) {
            // On success, the SdkConfig token is verified with a RealNameCheckCallback that wraps
            // this object.
            owner.verifyAccount(this.activity, new RealNameCheckCallback(this), SdkConfig.token,SdkConfig.pass);
            return;
        }
        // On failure, the loading dialog is closed and the game receives code -2 with the reason
        // text and no account data.
        DialogUtil.dismiss(owner.loadingDialog);
        this.callback.callback(-2,reason,null);
    }
}
