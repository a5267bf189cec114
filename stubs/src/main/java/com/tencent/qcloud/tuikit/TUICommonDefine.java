/* Stand-in for TUIKit's TUICommonDefine (Tencent TUICallKit, not served here): the common callback type. */
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {

    public interface Callback {

        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }
}
