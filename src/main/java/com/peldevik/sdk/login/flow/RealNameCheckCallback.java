package com.peldevik.sdk.login.flow;

import com.peldevik.sdk.common.entity.LoginSession;
import com.peldevik.sdk.common.ui.DialogUtil;
import com.peldevik.sdk.common.util.ResourceText;
import com.peldevik.sdk.utils.ResUtil;

// After the token check: success with the session's token, or a failure when it was refused.
class RealNameCheckCallback implements LoginFailCallback {
	final ShowLoginCallback page;

	RealNameCheckCallback(ShowLoginCallback page) {
		this.page = page;
	}

	@Override
	public void onComplete() {
		DialogUtil.dismiss(page.owner.loadingDialog);
		String token = LoginSession.getToken(page.activity);
		if (token == null)
			page.callback.callback(-1, ResourceText.getText(page.activity, ResUtil.getStringId(page.activity, "slyx_login_failed")), null);
		else
			page.callback.callback(0, "", token);
	}
}
