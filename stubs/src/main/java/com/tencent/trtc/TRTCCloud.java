/* Stand-in for LiteAVSDK's TRTCCloud (the served TRTC SDK loads native code): one process-wide session that remembers the room it is in, the screen capture state and its device, beauty and audio-effect managers. No media is captured or sent. */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;

public class TRTCCloud {

    public static final int SCREEN_CAPTURE_STOPPED_BY_USER = 0;

    private static TRTCCloud sInstance;

    private final TXDeviceManager      mDeviceManager      = new TXDeviceManager();
    private final TXBeautyManager      mBeautyManager      = new TXBeautyManager();
    private final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();

    private Context                         mContext;
    private TRTCCloudListener               mListener;
    private TRTCCloudDef.TRTCParams         mRoomParams;
    private boolean                         mScreenCapturing;
    private TRTCCloudDef.TRTCVideoEncParam  mScreenEncParams;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        if (context != null && sInstance.mContext == null) {
            sInstance.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return sInstance;
    }

    public TXDeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return mAudioEffectManager;
    }

    public synchronized void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    /**
     * Only stores params and ignores scene; the SDK enters the room asynchronously and reports the
     * outcome through onEnterRoom, which this stub never does.
     */
    public synchronized void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (mRoomParams != null) {
            exitRoom();
        }
        mRoomParams = params;
    }

    public synchronized void exitRoom() {
        if (mScreenCapturing) {
            stopScreenCapture();
        }
        mRoomParams = null;
    }

    public synchronized void startScreenCapture(int streamType, TRTCCloudDef.TRTCVideoEncParam encParams,
                                                TRTCCloudDef.TRTCScreenShareParams shareParams) {
        if (mScreenCapturing) {
            return;
        }
        mScreenCapturing = true;
        mScreenEncParams = encParams;
        TRTCCloudListener listener = mListener;
        if (listener != null) {
            post(listener::onScreenCaptureStarted);
        }
    }

    public synchronized void stopScreenCapture() {
        if (!mScreenCapturing) {
            return;
        }
        mScreenCapturing = false;
        mScreenEncParams = null;
        TRTCCloudListener listener = mListener;
        if (listener != null) {
            // Always reason 0, even when exitRoom stops the capture; the SDK also gives other
            // reasons.
            post(() -> listener.onScreenCaptureStopped(SCREEN_CAPTURE_STOPPED_BY_USER));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
