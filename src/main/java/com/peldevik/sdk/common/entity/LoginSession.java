package com.peldevik.sdk.common.entity;

import android.content.Context;

import com.peldevik.sdk.common.config.SdkConfig;

/**
 * The session token of the last login, kept in the SDK's preferences.
 */
public class LoginSession {
	public static String getToken(Context context) {
		return SdkConfig.prefs(context).getString("token", null);
	}

	public static void save(Context context, String token) {
		SdkConfig.prefs(context).edit().putString("token", token).apply();
	}

	public static void clear(Context context) {
		SdkConfig.prefs(context).edit().remove("token").apply();
	}
}
