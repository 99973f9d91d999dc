/* Stand-in for the channel's SDK (WySDK), which no registry serves: not the real SDK. */
package com.wanyugame.sdk.api.listener;

import com.wanyugame.sdk.api.info.WyUserInfo;

public interface RegisterAccountListener
{
    void onRegister(WyUserInfo userInfo);
}
