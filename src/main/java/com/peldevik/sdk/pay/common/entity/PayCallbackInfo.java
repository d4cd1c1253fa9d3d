package com.peldevik.sdk.pay.common.entity;

/**
 * statusCode 0 when paid, -1 when not; money is what was paid.
 */
public class PayCallbackInfo {
	public int statusCode;
	public int money;
	public String desc;
}
