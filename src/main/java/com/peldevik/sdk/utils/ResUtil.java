/*
 * Looks up a string resource id by name in the app's package; the result is 0 when no such
 * resource exists.
 */
package com.peldevik.sdk.utils;

import android.content.Context;

public class ResUtil {
	public static int getStringId(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
