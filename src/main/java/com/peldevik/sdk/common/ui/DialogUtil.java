/*
 * Shows and hides the loading dialog, whose text is the slyx_loading string resource.
 */
package com.peldevik.sdk.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.peldevik.sdk.common.util.ResourceText;
import com.peldevik.sdk.utils.ResUtil;

public class DialogUtil {
	// Shows a loading dialog over the activity.
	public static Dialog create(Activity activity) {
		return ProgressDialog.show(activity, null, ResourceText.getText(activity, ResUtil.getStringId(activity, "slyx_loading")));
	}

	public static void dismiss(Dialog dialog) {
		// Calling this on a null, never-shown or already closed dialog does nothing.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
