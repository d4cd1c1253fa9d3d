package com.peldevik.sdk.common.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkConfig {
	/** The logged-in session. */
	public static String token, pass;
	/** The login SDK's server, e.g. http://host:port. */
	public static String server;

	public static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("peldevik_sdk", Context.MODE_PRIVATE);
	}
}
