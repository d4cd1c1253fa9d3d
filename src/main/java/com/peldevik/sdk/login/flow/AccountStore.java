/*
 * Keeps the last successful login's name and password in the SDK's preferences; AccountChecker
 * saves them and the login page loads them.
 */
package com.peldevik.sdk.login.flow;

import android.content.Context;

import com.peldevik.sdk.common.config.SdkConfig;
import com.peldevik.sdk.common.entity.AccountInfo;

/**
 * The account of the last successful login, kept in the SDK's preferences.
 */
public class AccountStore {
	public static AccountInfo load(Context context) {
		String username = SdkConfig.prefs(context).getString("username", null);
		// No saved name means no account; a missing password reads as empty.
		return username == null ? null : new AccountInfo(username, SdkConfig.prefs(context).getString("password", ""));
	}

	static void save(Context context, String username, String password) {
		SdkConfig.prefs(context).edit().putString("username", username).putString("password", password).apply();
	}
}
