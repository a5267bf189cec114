/* Stand-in for LiteAVSDK's TRTCCloudDef (the served TRTC SDK loads native code): the parameter types the room engine passes to TRTCCloud. */
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int    sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
    }

    public static class TRTCVideoEncParam {
        public int     videoResolution;
        public int     videoResolutionMode;
        public int     videoFps;
        public int     videoBitrate;
        public boolean enableAdjustRes;
    }

    public static class TRTCScreenShareParams {
    }
}
