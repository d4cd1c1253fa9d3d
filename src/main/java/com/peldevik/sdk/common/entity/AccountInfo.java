/*
 * Immutable name and password pair, as AccountStore loads it to prefill login.
 */
package com.peldevik.sdk.common.entity;

public class AccountInfo {
	public final String username, password;

	public AccountInfo(String username, String password) {
		this.username = username;
		this.password = password;
	}
}
