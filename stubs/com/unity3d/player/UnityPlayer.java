// Stand-in for Unity's player (not Unity): it logs each message sent to a GameObject.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String value) {
		Log.i("Unity", gameObject + "." + method + "(" + value + ")");
	}
}
