// Stand-in for the LY SDK's user plug-in base (not the real SDK).
package com.ly.sdk;

public abstract class LYUserAdapter {
	public abstract boolean isSupportMethod(String method);

	public abstract void login();

	public abstract void exit();
}
