// Stand-in for the LY SDK's params (not the real SDK): the keys and values of its params file.
package com.ly.sdk;

import java.util.Properties;

public class SDKParams extends Properties {
	public String getString(String key) {
		return getProperty(key);
	}
}
