// Stand-in for the LY SDK's listener (not the real SDK): the results it hands to the game.
package com.ly.sdk.platform;

import com.ly.sdk.verify.UToken;

public interface LYInitListener {
	void onInitResult(int code, String msg);

	void onLoginResult(int code, UToken token);

	void onPayResult(int code, String orderId);

	void onExit(int code);

	void onSwitchAccount(UToken token);

	void onLogout();

	void onRealNameRegister(int code);
}
