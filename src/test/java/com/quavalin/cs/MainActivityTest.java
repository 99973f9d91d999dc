/*
 * Runs MainActivity under Robolectric and checks PlatformSDK only through the captured log: WySDK
 * calls under the tag "WySDK", game events under "MainActivity", and errors under the tags
 * PlatformSDK writes. Each test starts from a fresh launch in setUp. Helpers log in, send a role
 * report or read the newest message for a tag.
 */
package com.quavalin.cs;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.res.Configuration;

import com.wanyugame.sdk.api.WySDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Launches MainActivity and drives its PlatformSDK as the game's script does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Left open after "action:" so report appends the code and the closing brace, e.g. "0" gives
     * ...action:0}.
     */
    private static final String ROLE = "{roleName:Hero,roleId:r1,gameLv:35,zoneId:z1,zoneName:Zone,pets:Luna,pet_level:4,horse_level:5,action:";
    /**
     * amount is quoted so it stays the text "6.00"; the pay test expects orderAmount=6.00
     * verbatim, which a parsed number would not give.
     */
    private static final String PAY = "{productId:p1,roleId:r1,roleName:Hero,gameLevel:35,extraData:x,zoneId:z1,zoneName:Zone,cpOrderId:o1,productName:Gems,amount:'6.00'}";
    private ActivityController<MainActivity> controller;
    private PlatformSDK sdk;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so every test begins after the launch
        // events have been logged.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        sdk = controller.get().sdk;
    }

    private static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) msgs.add(item.msg);
        return msgs;
    }

    private static String last(String tag) {
        List<String> msgs = logs(tag);
        // Newest message for the tag; throws IndexOutOfBoundsException when nothing was logged
        // under it.
        return msgs.get(msgs.size() - 1);
    }

    private JSONObject login() throws Exception {
        sdk.sdkLogin();
        // Login sends event 0 before sdkLogin returns, so the newest MainActivity log is
        // "onSdkEvent:0,{...}" and stripping the prefix leaves the account JSON.
        return new JSONObject(last("MainActivity").replace("onSdkEvent:0,", ""));
    }

    private String report(String action) {
        sdk.subUserInfo(ROLE + action + "}");
        // Returns the newest WySDK log, which is the call this report caused, or an older one if
        // the report made none.
        return last("WySDK");
    }

    @Test
    public void launchInitsTheSdkAndSendsEvent6() {
        assertTrue(logs("WySDK").get(0).startsWith("onCreate["));
        assertTrue(logs("WySDK").get(1).startsWith("init[YOUR_WY_APP_KEY"));
        assertEquals("[onSdkEvent:6,null]", logs("MainActivity").toString());
    }

    @Test
    public void loginSendsEvent0WithTheAccount() throws Exception {
        JSONObject data = login();
        assertTrue(data.getBoolean("isOk"));
        assertFalse(data.getString("token").isEmpty());
        assertEquals(data.getString("uid"), data.getString("player_id"));
        assertEquals("xj_5aw", data.getString("channelName"));
        assertEquals(WySDK.getWyPackageId(), data.getString("channelId"));
    }

    @Test
    public void switchAccountSendsEvent3() throws Exception {
        login();
        // Plays the SDK's switch-account button through the listener the stub kept.
        WySDK.switchAccountListener.onLogout();
        assertEquals("onSdkEvent:3,null", last("MainActivity"));
        assertLoggedOut();
    }

    @Test
    public void roleReportsReachTheSdkByAction() throws Exception {
        String uid = login().getString("uid");
        String role = "WyRoleInfo{uid=" + uid + ", gameServerId=z1, gameServerName=Zone, roleLev=35, roleName=Hero, roleId=r1, extend=";
        assertEquals("commitRoleInfo[" + role + "null}]", report("0"));
        assertEquals("createRoleInfo[" + role + "null}]", report("2"));
        assertEquals("commitRoleInfo[" + role + "null}]", report("1"));
        assertEquals("selectServer[z1, Zone, " + uid + "]", report("3"));
        // Action 13 maps pet_level to intimacynum, pets to goddess and horse_level to
        // likabilitynum; 14 passes pets and pet_level under their own names.
        assertEquals("commitRoleInfo[" + role + "{intimacynum=4, goddess=Luna, likabilitynum=5}}]", report("13"));
        assertEquals("commitRoleInfo[" + role + "{pets=Luna, pet_level=4}}]", report("14"));
    }

    @Test
    public void roleReportsWithAnOtherActionOrAMissingKeyReportNothing() throws Exception {
        login();
        int calls = logs("WySDK").size();
        sdk.subUserInfo(ROLE + "7}");
        sdk.subUserInfo("{roleName:Hero,action:0}");
        // An unchanged count proves neither report reached WySDK, and only one of the two leaves
        // an error log.
        assertEquals(calls, logs("WySDK").size());
        assertEquals(1, logs("xxaz:上报信息出错").size());
    }

    @Test
    public void payBeforeLoginOnlyShowsAToast() {
        sdk.sdkPay(PAY);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(logs("WySDK").toString().contains("pay["));
    }

    @Test
    public void payAfterLoginPassesEveryFieldAndLogsTheUnpaidAnswer() throws Exception {
        String uid = login().getString("uid");
        sdk.sdkPay(PAY);
        assertTrue(last("WySDK").endsWith(", WyPayInfo{serverId=z1, serverName=Zone, item=Gems, itemId=p1, roleId=r1, roleLevel=35,"
                + " roleName=Hero, cpBillNo=o1, orderAmount=6.00, uid=" + uid + ", extraInfo=x}]"));
        // Every pay gets a failure answer here, so the newest xxaz message is the failure text.
        assertEquals("支付失败", last("xxaz"));
        int calls = logs("WySDK").size();
        // Renaming productId removes a required key, so pay stops before WySDK and logs one error
        // instead.
        sdk.sdkPay(PAY.replace("productId", "id"));
        assertEquals(calls, logs("WySDK").size());
        assertEquals(1, logs("xxazpayError====").size());
    }

    @Test
    public void logoutSendsEvent3ThenLogsOutOfTheSdk() throws Exception {
        login();
        sdk.sdkLogout();
        List<ShadowLog.LogItem> all = ShadowLog.getLogs();
        // Counting back from the end, event 3 comes before the SDK's logout call, which comes
        // before one more log.
        assertEquals("onSdkEvent:3,null", all.get(all.size() - 3).msg);
        assertTrue(all.get(all.size() - 2).msg.startsWith("logout["));
        assertLoggedOut();
    }

    private void assertLoggedOut() {
        // After logout the role report carries uid=null and pay is refused with the login toast,
        // the same checks as before any login.
        assertTrue(report("0").contains("{uid=null,"));
        sdk.sdkPay(PAY);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backPressGoesToTheSdkExit() {
        controller.get().onBackPressed();
        assertTrue(last("WySDK").startsWith("exit["));
        assertEquals("onExit: ", last("xxaz"));
        // isFinishing stays false because onBackPressed skips the default finish.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void lifecycleCallsReachTheSdk() {
        // Clears the launch logs so that each call found below must come from the later lifecycle
        // steps.
        ShadowLog.reset();
        MainActivity activity = controller.pause().stop().restart().resume().newIntent(new Intent()).windowFocusChanged(true).get();
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        activity.onConfigurationChanged(new Configuration());
        // The activity is paused and stopped again before destroy, the order Android itself uses.
        controller.pause().stop().destroy();
        String calls = logs("WySDK").toString();
        for (String call : "onPause onStop onRestart onStart onResume onNewIntent onWindowFocusChanged onActivityResult onRequestPermissionsResult onConfigurationChanged onDestroy".split(" ")) {
            assertTrue(call, calls.contains(call + "["));
        }
    }
}
