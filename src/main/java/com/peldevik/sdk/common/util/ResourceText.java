/*
 * Resolves a string resource id to its text through the given context.
 */
package com.peldevik.sdk.common.util;

import android.content.Context;

public class ResourceText {
	public static String getText(Context context, int id) {
		return context.getString(id);
	}
}
