// Stand-in for the LY SDK's login token (not the real SDK).
package com.ly.sdk.verify;

public class UToken {
	public final String token;

	public UToken(String token) {
		this.token = token;
	}
}
