/*
 * Builds the login page in code: two fields prefilled from AccountStore and a button that passes
 * them to AccountChecker. The result goes to the callback that start() left, and the page closes
 * after it.
 */
package com.peldevik.sdk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peldevik.sdk.ILoginCallback;
import com.peldevik.sdk.common.entity.AccountInfo;
import com.peldevik.sdk.common.util.ResourceText;
import com.peldevik.sdk.login.flow.AccountChecker;
import com.peldevik.sdk.login.flow.AccountStore;
import com.peldevik.sdk.utils.ResUtil;

/**
 * The login page: a name, a password and a login button. The flags of start() are taken as the
 * callers give them; this page has one mode.
 */
public class LoginActivity extends Activity {
	/**
	 * Static handoff from start() to onCreate(); a second start() before the page is created
	 * replaces the first callback.
	 */
	private static ILoginCallback pending;

	public static void start(Activity activity, boolean first, boolean second, ILoginCallback callback, boolean third, boolean fourth) {
		pending = callback;
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured once at creation, so a later start() for another page can't redirect this
		// page's result.
		final ILoginCallback callback = pending;
		final EditText name = new EditText(this);
		final EditText password = new EditText(this);
		name.setHint(text("slyx_username"));
		password.setHint(text("slyx_password"));
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// Null when no login has succeeded yet; the fields then stay empty.
		AccountInfo info = AccountStore.load(this);
		if (info != null) {
			name.setText(info.username);
			password.setText(info.password);
		}
		Button login = new Button(this);
		login.setText(text("slyx_login"));
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountChecker.check(LoginActivity.this, true, 1, new ILoginCallback() {
					@Override
					public void callback(int code, String msg, String data) {
						// The result is forwarded first and the page closes on failure too, so a
						// wrong password ends this page.
						callback.callback(code, msg, data);
						finish();
					}
				}, name.getText().toString(), password.getText().toString());
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(name);
		layout.addView(password);
		layout.addView(login);
		// Child order matters: Harness.submit fills children by index and clicks the last one.
		setContentView(layout);
	}

	private String text(String name) {
		return ResourceText.getText(this, ResUtil.getStringId(this, name));
	}
}
