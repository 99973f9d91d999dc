/*
 * Holds what a channel adapter shares with its subclass (the activity, a channel name, the game's
 * listener and a login flag) and gives every lifecycle hook an empty body, so a subclass overrides
 * only the calls its SDK needs.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Base of a channel adapter: keeps the activity and the game's listener, and receives the
 * activity's lifecycle calls, which a channel's subclass forwards to its SDK.
 */
public abstract class BasePlatformSDK
{
    protected Activity mContext;
    protected String channelName;
    protected OnSdkEventrListener mSdkEventListener;
    protected boolean isLogin = false;

    /**
     * Sets only mContext and ignores savedInstanceState; channelName and mSdkEventListener stay
     * null until other code sets them.
     */
    public BasePlatformSDK(Activity activity, Bundle savedInstanceState) {
        mContext = activity;
    }

    protected void onCreate(Bundle savedInstanceState) {}
    protected void onStart() {}
    protected void onResume() {}
    protected void onPause() {}
    protected void onStop() {}
    protected void onRestart() {}
    protected void onDestroy() {}
    public void onActivityResult(int requestCode, int responseCode, Intent data) {}
    public void onNewIntent(Intent intent) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
    public void onConfigurationChanged(Configuration newConfig) {}
    public void onWindowFocusChanged(boolean hasFocus) {}
}
