/*
 * Receives one PayCallbackInfo when a payment attempt ends, paid or not.
 */
package com.peldevik.sdk.pay;

import com.peldevik.sdk.pay.common.entity.PayCallbackInfo;

public interface CmgePayListener {
	void onPayFinish(PayCallbackInfo info);
}
