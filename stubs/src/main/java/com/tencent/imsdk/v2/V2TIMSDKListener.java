/* Stand-in for the Tencent IM SDK's V2TIMSDKListener (imsdk-plus needs native code and Tencent's cloud): connection and login events of a session. */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }

    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
    }
}
