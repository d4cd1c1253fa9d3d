package com.peldevik.sdk;

/**
 * Result of a login: code 0 with the session token as data, or a failure code with the reason and
 * no data.
 */
public interface ILoginCallback {
	void callback(int code, String msg, String data);
}
