package com.peldevik.sdk.common.net.http;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs one request off the UI thread and hands the answer back on the UI thread.
 */
public class NetTask extends Thread {
	public interface Callback {
		/** ok: the server accepted the request; body: its answer, or the error. */
		void onResult(boolean ok, String body);
	}

	private final Activity activity;
	private final String url;
	private final Callback callback;

	NetTask(Activity activity, String url, Callback callback) {
		this.activity = activity;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		boolean ok = false;
		String body;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			ok = connection.getResponseCode() == 200;
			InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			body = e.toString();
		}
		final boolean result = ok;
		final String answer = body;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result, answer);
			}
		});
	}
}
