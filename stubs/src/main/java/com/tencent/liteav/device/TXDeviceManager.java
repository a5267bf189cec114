/* Stand-in for LiteAVSDK's TXDeviceManager (the served TRTC SDK loads native code): remembers the camera and audio route choices; there are no real devices. */
package com.tencent.liteav.device;

public class TXDeviceManager {

    public enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }

    private boolean      mFrontCamera = true;
    private TXAudioRoute mAudioRoute  = TXAudioRoute.TXAudioRouteSpeakerphone;

    public synchronized int switchCamera(boolean frontCamera) {
        mFrontCamera = frontCamera;
        return 0;
    }

    public synchronized boolean isFrontCamera() {
        return mFrontCamera;
    }

    public synchronized int setAudioRoute(TXAudioRoute route) {
        if (route == null) {
            return -1;
        }
        mAudioRoute = route;
        return 0;
    }
}
