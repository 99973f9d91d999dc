/*
 * Owns one PlatformSDK for the activity's life: onCreate builds it, attaches a listener that logs
 * each SDK event, and then starts it. Every later Android callback first runs the framework's own
 * handling and then hands the same arguments to sdk, so the order of Android's calls reaches the
 * SDK unchanged. Back presses are the exception and go to the SDK alone.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

/**
 * The game's launcher: creates PlatformSDK and forwards Android's calls to it. The listener stands
 * in for the game's script, which calls sdk's public methods.
 */
public class MainActivity extends Activity
{
    private static final String TAG = "MainActivity";
    /**
     * Package-private so tests in the same package can read the instance this activity created.
     */
    PlatformSDK sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = new PlatformSDK(this, savedInstanceState);
        // The listener is attached before sdk.onCreate because launch already sends event 6 to it;
        // attached later, it would not be there when that event is sent.
        sdk.setSdkCompletionListener(new OnSdkEventrListener() {
            @Override
            public void onSdkEvent(int event, JSONObject data) {
                // Tests parse this exact "onSdkEvent:<event>,<data>" text, so its format is part
                // of what they check.
                Log.e(TAG, "onSdkEvent:" + event + "," + data);
            }
        });
        sdk.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdk.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdk.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        // No call to super, so the activity does not finish on back; whether to leave is up to the
        // SDK's exit flow.
        sdk.onBackPressed();
    }
}
