/*
 * Holds a whole pay order while the required login runs. Login success opens PayActivity with the
 * order; any other result reports a failed payment straight to the pay listener.
 */
package com.peldevik.sdk.login.flow;

import android.app.Activity;

import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.pay.CmgePayListener;
import com.peldevik.sdk.pay.PayActivity;
import com.peldevik.sdk.pay.common.entity.PayCallbackInfo;

// Carries an order through the login that pay needed first.
class PayLoginCallback implements ILoginCallback {
	final Activity activity;
	final String merchantOrderId, productId, productName, productDesc, propsInfo, roleId, roleName;
	final int payMoney, buyNum, payType;
	final CmgePayListener listener;

	PayLoginCallback(LoginHelper owner, Activity activity, String merchantOrderId, String productId, String productName, String productDesc, String propsInfo, int payMoney, String roleId, String roleName, int buyNum, int payType, CmgePayListener listener) {
		this.activity = activity;
		this.merchantOrderId = merchantOrderId;
		this.productId = productId;
		this.productName = productName;
		this.productDesc = productDesc;
		this.propsInfo = propsInfo;
		this.payMoney = payMoney;
		this.roleId = roleId;
		this.roleName = roleName;
		this.buyNum = buyNum;
		this.payType = payType;
		this.listener = listener;
	}

	@Override
	public void callback(int code, String msg, String data) {
		if (code == 0) {
			// PayActivity.start keeps only the order id, product id, product name, money and
			// listener from these.
			PayActivity.start(activity, merchantOrderId, productId, productName, productDesc, propsInfo, payMoney, roleId, roleName, buyNum, payType, listener);
			return;
		}
		// Failure carries statusCode -1, money left at its default 0, and the login message as
		// desc, e.g. "-1 0 No network connection".
		PayCallbackInfo info = new PayCallbackInfo();
		info.statusCode = -1;
		info.desc = msg;
		listener.onPayFinish(info);
	}
}
