/* Stand-in for TUICore's TUILoginListener (Tencent TUIKit, not served here): login state events of the default IM session. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
