/*
 * A no-argument callback that lets the game quit once exit handling ends.
 */
package com.peldevik.sdk;

public interface ICmgeGameQuitCallBack {
	void callback();
}
