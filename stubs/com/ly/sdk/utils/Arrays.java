// Stand-in for the LY SDK's array helper (not the real SDK).
package com.ly.sdk.utils;

public class Arrays {
	public static boolean contain(String[] values, String value) {
		return java.util.Arrays.asList(values).contains(value);
	}
}
