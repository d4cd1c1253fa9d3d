/*
 * Login outcome listener: a finished flag, a reason text and two further strings.
 */
package com.peldevik.sdk;

public interface RealNameListener {
	void onRealNameResult(boolean finished, String reason, String next, String age);
}
