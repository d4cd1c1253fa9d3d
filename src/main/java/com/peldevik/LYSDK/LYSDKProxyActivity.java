/*
 * Forwards this activity's lifecycle, result, new-intent and permission callbacks to the LYSDK
 * singleton, so the SDK sees the same events the activity receives. In each override that also
 * calls the superclass, the SDK hook runs first. Configuration changes go only to the superclass.
 */
package com.peldevik.LYSDK;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.ly.sdk.LYSDK;

public class LYSDKProxyActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onNewIntent(Intent intent){
        LYSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The framework's onRequestPermissionsResult maps to the SDK's onRequestPermissionResult,
        // with the request code, permissions and grant results passed unchanged.
        LYSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onResume() {
        LYSDK.getInstance().onResume();
        super.onResume();
    }
    @Override
    public void onStart() {
        LYSDK.getInstance().onStart();
        super.onStart();
    }
    @Override
    public void onRestart() {
        LYSDK.getInstance().onRestart();
        super.onRestart();
    }
    @Override
    public void onStop() {
        LYSDK.getInstance().onStop();
        super.onStop();
    }
    @Override
    public void onPause() {
        LYSDK.getInstance().onPause();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        LYSDK.getInstance().onDestroy();
        super.onDestroy();
    }
    //屏幕旋转时
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // There is no SDK hook here, so rotation and other configuration changes reach only the
        // framework.
        super.onConfigurationChanged(newConfig);
    }
}
