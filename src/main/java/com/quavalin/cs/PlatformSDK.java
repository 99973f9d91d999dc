/*
 * Wires the game's calls for login, payment, role reporting and logout to the WySDK and reports
 * results back through mSdkEventListener as numbered events with a JSON payload. The lifecycle
 * overrides forward every Activity callback to WySDK after the base class has handled it, and
 * onCreate starts initialization. Login stores the uid in mUid and sets isLogin; logout, from the
 * game or the SDK's account switch, clears both. sdkPay and subUserInfo read mUid, so they depend
 * on a prior successful login.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.wanyugame.sdk.api.WySDK;
import com.wanyugame.sdk.api.info.WyPayInfo;
import com.wanyugame.sdk.api.info.WyRoleInfo;
import com.wanyugame.sdk.api.info.WyUserInfo;
import com.wanyugame.sdk.api.listener.CallBackListener;
import com.wanyugame.sdk.api.listener.OnExitListener;
import com.wanyugame.sdk.api.listener.RegisterAccountListener;
import com.wanyugame.sdk.api.listener.SwitchAccountListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSDK extends BasePlatformSDK
{
    public PlatformSDK(Activity activity, Bundle savedInstanceState) {
		super(activity, savedInstanceState);
        // channelName is sent back to the game in the login success payload.
        channelName = "xj_5aw";
	}

    /**
     * Used as the log tag and as the prefix of the error tags.
     */
    private String TAG="xxaz";
    /**
     * Null until a login succeeds and null again after logout, so role reports made before login
     * carry a null uid.
     */
    private String mUid;
    private boolean isInit=false;
	public void setSdkCompletionListener(OnSdkEventrListener listener)
	{
		mSdkEventListener = listener;
	}

	/**
	 * Runs from onCreate, so each creation of the host starts a new init; on success it emits
	 * event 6 with no data.
	 */
	protected void _sdkInit()
    {
        WySDK.init("YOUR_WY_APP_KEY", mContext, true, new CallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e(TAG,"init SUCCESS---------");
                isInit=true;
                if(mSdkEventListener!=null){
                    mSdkEventListener.onSdkEvent(6,null);
                }
            }

            @Override
            public void onFail(String s) {
                Log.e(TAG,"init fail---------");
                // A failed init closes the host activity rather than retrying.
                mContext.finish();
            }
        });
    }

    public void getRealNameInfo(String infoData) {

    }

    /**
     * Parses the game's role JSON and routes it by the "action" code to a WySDK report call. Every
     * key is read with a required getter, so a missing key such as "pet_level" aborts the whole
     * report, even for actions that never use it.
     */
    public void subUserInfo(String data)
	{
        try
        {
            JSONObject object=new JSONObject(data);
            String role_name=object.getString("roleName");
            String role_id=object.getString("roleId");
            // The level arrives as an int and is sent as text, so gameLv 12 becomes "12".
            String level=String.valueOf(object.getInt("gameLv"));
            String server_id=object.getString("zoneId");
            String server_name=object.getString("zoneName");
            int dataType=object.getInt("action");
            String pet_name=object.getString("pets");
            int pet_level=object.getInt("pet_level");
            int horse_level=object.getInt("horse_level");
            WyRoleInfo roleInfo=new WyRoleInfo();
            roleInfo.setUid(mUid);
            roleInfo.setGameServerId(server_id);
            roleInfo.setGameServerName(server_name);
            roleInfo.setRoleLev(level);
            roleInfo.setRoleName(role_name);
            roleInfo.setRoleId(role_id);
            // Codes 0, 1, 13 and 14 all end in commitRoleInfo; 13 and 14 differ only in the extend
            // map attached. Any other code makes no SDK call, yet the log below still reports
            // success.
            switch (dataType){
                case 1:// 角色升级
                    WySDK.commitRoleInfo(roleInfo);
                    break;
                case 2:// 创建角色
                    WySDK.createRoleInfo(roleInfo);
                    break;
                case 3:// 用户选服
                    // Server selection sends only the server fields and uid, not roleInfo.
                    WySDK.selectServer(server_id,server_name,mUid);
                    break;
                case 13://女神信息上报
                    // The key names in this map are what the SDK receives, so renaming them
                    // changes the report itself.
                    Map<String,Object> map = new HashMap<String, Object>();
                    //发送女神名称
                    map.put("goddess",pet_name);
                    //发送亲密度等级
                    map.put("intimacynum",pet_level);
                    //发送好感度等级
                    map.put("likabilitynum",horse_level);
                    // Code 13 reuses the pet fields: pet_name, pet_level and horse_level become
                    // goddess, intimacynum and likabilitynum.
                    roleInfo.setExtend(map);
                    WySDK.commitRoleInfo(roleInfo);
                    break;
                case 14:// 宠物信息上报
                    Map<String,Object> map1 = new HashMap<String, Object>();
                    //发送宠物名称
                    map1.put("pets",pet_name);
                    //发送宠物等级
                    map1.put("pet_level",pet_level);
                    roleInfo.setExtend(map1);
                    WySDK.commitRoleInfo(roleInfo);
                    break;
                case 0:// 进入游戏
                    WySDK.commitRoleInfo(roleInfo);
                    break;
            }
            Log.e(TAG+":上报信息成功",dataType+"|"+roleInfo.toString());
        }
        catch (JSONException e)
        {
            Log.e(TAG+":上报信息出错",e.getMessage());
        }
	}
	
    /**
     * The registration and account-switch listeners are set again on each call, before login
     * starts, so the latest call's listeners are the ones in effect.
     */
    public void sdkLogin()
    {
        WySDK.setRegisterAccountListener(new RegisterAccountListener() {
            @Override
            public void onRegister(WyUserInfo wyUserInfo) {

            }
        });
        // An account switch started inside the SDK clears the same state as sdkLogout and emits
        // the same event 3, but does not call WySDK.logout.
        WySDK.setSwitchAccountListener(new SwitchAccountListener() {
            @Override
            public void onLogout() {
                isLogin=false;
                mUid=null;
                if(mSdkEventListener!=null){
                    mSdkEventListener.onSdkEvent(3,null);
                }
                Log.e(TAG,"退出成功");
            }
        });
        WySDK.login(mContext, new CallBackListener<WyUserInfo>() {
            @Override
            public void onSuccess(WyUserInfo userinfo) {
                try{
                    // isLogin is set before the payload is built, so a JSONException leaves the
                    // user logged in although the game never receives event 0.
                    isLogin=true;
                    mUid=userinfo.getUid();
                    String token=userinfo.getToken();
                    // channelId comes from the SDK's package id, while channelName is fixed by the
                    // constructor.
                    String channelId=WySDK.getWyPackageId();
                    JSONObject data = new JSONObject();
                    data.put("isOk", true);
                    data.put("token", token);
                    data.put("player_id", mUid);
                    data.put("uid", mUid);
                    data.put("channelName", channelName);
                    data.put("channelId", channelId);
                    // Event 0 carries the token for the game's server checks; uid and player_id
                    // hold the same value.
                    mSdkEventListener.onSdkEvent(0, data);
                    Log.e(TAG, "login:onSuccess," + data.toString());
                }catch (JSONException e){
                    Log.e(TAG+":loginError====",e.getMessage());
                }
            }

            @Override
            public void onFail(String s) {
                // A failed login only logs; no event reaches the game.
                isLogin=false;
                System.out.println("登陆失败");
                Log.e(TAG,"login:onFail,"+s);
            }
        });
    }

	public void sdkPay(String payData)
	{
        // Payment is refused with a toast until a login has set isLogin.
        if (!isLogin) {

            Toast.makeText(mContext, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        try{
            JSONObject object=new JSONObject(payData);
            String goods_id=object.getString("productId");
            String roles_id=object.getString("roleId");
            String role_name=object.getString("roleName");
            String level=object.getString("gameLevel");
            // extraData is passed through unchanged as the order's extra info.
            String param=object.getString("extraData");//透传字段
            String server_id=object.getString("zoneId");
            String server_name=object.getString("zoneName");
            String order_id=object.getString("cpOrderId");
            String money=object.getString("amount");
            String goods_name=object.getString("productName");
            WyPayInfo payInfo=new WyPayInfo();
            payInfo.setServerId(server_id);
            payInfo.setServerName(server_name);
            payInfo.setItem(goods_name);
            payInfo.setItemId(goods_id);
            payInfo.setRoleId(roles_id);
            payInfo.setRoleLevel(level);
            payInfo.setRoleName(role_name);
            payInfo.setCpBillNo(order_id);
            payInfo.setOrderAmount(money);
            payInfo.setUid(mUid);
            payInfo.setExtraInfo(param);
            // The pay result is only logged; the game gets no event for success or failure.
            WySDK.pay(mContext, payInfo, new CallBackListener<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG,"支付成功");
                }

                @Override
                public void onFail(String s) {
                    Log.e(TAG,"支付失败");
                }
            });
        }catch (JSONException e){
            Log.e(TAG+"payError====",e.getMessage());
        }

	}


    /**
     * Local state is cleared and event 3 is sent before WySDK.logout is asked to end the session.
     */
    public void sdkLogout()
	{
        isLogin=false;
        mUid=null;
        if (mSdkEventListener != null)
        {
            mSdkEventListener.onSdkEvent(3, null);
        }
        WySDK.logout(mContext);
        Log.e(TAG,"退出成功");
	}
	
	public void onBackPressed()
    {
        // The SDK handles the back key and the exit flow; the exit callback only logs and does not
        // finish the activity here.
        WySDK.exit(mContext, new OnExitListener() {
            @Override
            public void onExit() {
                Log.d(TAG, "onExit: ");
            }
        });
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WySDK.onCreate runs before _sdkInit, so the SDK has its creation callback before init
        // starts.
        WySDK.onCreate(mContext);
        _sdkInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WySDK.onStart(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WySDK.onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WySDK.onPause(mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WySDK.onStop(mContext);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        WySDK.onRestart(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WySDK.onDestroy(mContext);
    }

    /**
     * As in the other overrides, the base class sees the result first, then the SDK with the same
     * codes.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        WySDK.onActivityResult(mContext, requestCode, responseCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WySDK.onNewIntent(mContext, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the other forwards, this one passes no context.
        WySDK.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super .onConfigurationChanged(newConfig);
        WySDK.onConfigurationChanged(mContext, newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WySDK.onWindowFocusChanged(mContext, hasFocus);
    }
}
