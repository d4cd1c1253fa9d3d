/*
 * Stores the real-name flag under the key real_name in the SDK's shared preferences, with an
 * asynchronous apply.
 */
package com.peldevik.sdk.common.entity;

import android.content.Context;

import com.peldevik.sdk.common.config.SdkConfig;

public class RealNameSwitch {
	public static void setEnabled(Context context, boolean enabled) {
		SdkConfig.prefs(context).edit().putBoolean("real_name", enabled).apply();
	}
}
