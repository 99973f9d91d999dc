/* Stand-in for the channel's SDK (WySDK), which no registry serves: not the real SDK. */
package com.wanyugame.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.wanyugame.sdk.api.info.WyPayInfo;
import com.wanyugame.sdk.api.info.WyRoleInfo;
import com.wanyugame.sdk.api.info.WyUserInfo;
import com.wanyugame.sdk.api.listener.CallBackListener;
import com.wanyugame.sdk.api.listener.OnExitListener;
import com.wanyugame.sdk.api.listener.RegisterAccountListener;
import com.wanyugame.sdk.api.listener.SwitchAccountListener;

import java.util.Arrays;
import java.util.UUID;

/**
 * Logs each call with its arguments under the tag "WySDK". Init and login succeed (each login is
 * a new account), pay always answers unpaid, exit calls onExit; the rest only log.
 */
public class WySDK
{
    private static final String TAG = "WySDK";
    /** Kept so that a run can play the SDK's switch-account button. */
    public static SwitchAccountListener switchAccountListener;

    private static void log(String call, Object... args) {
        Log.d(TAG, call + Arrays.toString(args));
    }

    public static void init(String appKey, Activity activity, boolean debug, CallBackListener<String> listener) {
        log("init", appKey, activity, debug);
        listener.onSuccess(appKey);
    }

    public static void login(Activity activity, CallBackListener<WyUserInfo> listener) {
        log("login", activity);
        listener.onSuccess(new WyUserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString()));
    }

    public static String getWyPackageId() {
        log("getWyPackageId");
        return "wy-stand-in";
    }

    public static void setRegisterAccountListener(RegisterAccountListener listener) {
        log("setRegisterAccountListener", listener);
    }

    public static void setSwitchAccountListener(SwitchAccountListener listener) {
        log("setSwitchAccountListener", listener);
        switchAccountListener = listener;
    }

    public static void pay(Activity activity, WyPayInfo payInfo, CallBackListener<String> listener) {
        log("pay", activity, payInfo);
        listener.onFail("unpaid");
    }

    public static void exit(Activity activity, OnExitListener listener) {
        log("exit", activity);
        listener.onExit();
    }

    public static void logout(Activity activity) { log("logout", activity); }
    public static void commitRoleInfo(WyRoleInfo roleInfo) { log("commitRoleInfo", roleInfo); }
    public static void createRoleInfo(WyRoleInfo roleInfo) { log("createRoleInfo", roleInfo); }
    public static void selectServer(String serverId, String serverName, String uid) { log("selectServer", serverId, serverName, uid); }
    public static void onCreate(Activity activity) { log("onCreate", activity); }
    public static void onStart(Activity activity) { log("onStart", activity); }
    public static void onResume(Activity activity) { log("onResume", activity); }
    public static void onPause(Activity activity) { log("onPause", activity); }
    public static void onStop(Activity activity) { log("onStop", activity); }
    public static void onRestart(Activity activity) { log("onRestart", activity); }
    public static void onDestroy(Activity activity) { log("onDestroy", activity); }
    public static void onNewIntent(Activity activity, Intent intent) { log("onNewIntent", activity, intent); }
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }
    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged", activity, newConfig);
    }
    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) { log("onWindowFocusChanged", activity, hasFocus); }
}
