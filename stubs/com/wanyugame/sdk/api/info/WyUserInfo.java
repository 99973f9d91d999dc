/* Stand-in for the channel's SDK (WySDK), which no registry serves: not the real SDK. */
package com.wanyugame.sdk.api.info;

public class WyUserInfo
{
    private final String uid;
    private final String token;

    public WyUserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUid() { return uid; }

    public String getToken() { return token; }
}
