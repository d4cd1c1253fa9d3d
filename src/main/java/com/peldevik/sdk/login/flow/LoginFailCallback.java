/*
 * A step run once the asynchronous check before it completes.
 */
package com.peldevik.sdk.login.flow;

interface LoginFailCallback {
	void onComplete();
}
