/* Stand-in for the channel's SDK (WySDK), which no registry serves: not the real SDK. */
package com.wanyugame.sdk.api.listener;

public interface CallBackListener<T>
{
    void onSuccess(T result);

    void onFail(String msg);
}
