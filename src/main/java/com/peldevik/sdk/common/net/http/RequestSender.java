/*
 * Builds query URLs on SdkConfig.server and runs each on a new NetTask thread, so every callback
 * comes back on the activity's UI thread.
 */
package com.peldevik.sdk.common.net.http;

import android.app.Activity;

import com.peldevik.sdk.common.config.SdkConfig;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The login SDK's requests to its server (SdkConfig.server).
 */
public class RequestSender {
	// Asks the server whether it issued the token.
	public void request(Activity activity, String token, NetTask.Callback callback) {
		send(activity, "verify?token=" + encode(token), callback);
	}

	public void login(Activity activity, String username, String password, NetTask.Callback callback) {
		send(activity, "login?name=" + encode(username) + "&pass=" + encode(password), callback);
	}

	public void pay(Activity activity, String token, String orderId, String productId, int money, NetTask.Callback callback) {
		send(activity, "pay?token=" + encode(token) + "&order=" + encode(orderId) + "&product=" + encode(productId) + "&money=" + money, callback);
	}

	private void send(Activity activity, String path, NetTask.Callback callback) {
		// SdkConfig.server must be set first; a null server yields "null/..." with no protocol,
		// which NetTask reports as a failed result.
		new NetTask(activity, SdkConfig.server + "/" + path, callback).start();
	}

	private static String encode(String value) {
		// Null becomes an empty string, so a missing token is sent as token= rather than the text
		// null.
		return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
	}
}
