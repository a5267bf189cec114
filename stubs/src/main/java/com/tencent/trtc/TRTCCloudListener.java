/* Stand-in for LiteAVSDK's TRTCCloudListener (the served TRTC SDK loads native code): the screen-capture events TRTCCloud reports. */
package com.tencent.trtc;

public abstract class TRTCCloudListener {

    public void onScreenCaptureStarted() {
    }

    public void onScreenCaptureStopped(int reason) {
    }
}
