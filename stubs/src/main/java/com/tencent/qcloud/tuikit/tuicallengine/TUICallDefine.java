/* Stand-in for TUICallEngine's TUICallDefine (Tencent TUICallKit, not served here): call media types. */
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {

    public enum MediaType {
        Unknown,
        Audio,
        Video
    }
}
