/*
 * Forwards each room-engine call to a per-instance native bridge object and, for device, beauty
 * and screen-share work, to the shared TRTC cloud instance. Most forwarding calls go through
 * runOnMainThread. That helper runs the call at once when the caller is already on the main
 * thread, and otherwise queues it on the main looper in posting order. Calls that must hand back a
 * Request go to the bridge on the caller's own thread, since a posted task could not supply the
 * return value. The static login stores the application context, and every TRTC lookup here reads
 * that same static field, so those lookups see null until login has run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public class TUIRoomEngineImpl extends TUIRoomEngine {

    /**
     * Native bridge owned by this instance; every non-static engine call that is not served by
     * TRTC directly ends up here, and destroyInstance tears it down.
     */
    private       final TUIRoomEngineJni mTUIRoomEngineJni = new TUIRoomEngineJni();
    /**
     * Bound to the main looper; it both decides whether the caller is already on the main thread
     * and queues work for it. Because it is per instance, clearing its queue affects only this
     * engine's tasks.
     */
    private final        Handler        mMainHandler       = new Handler(Looper.getMainLooper());

    /**
     * Static, so it is shared by every instance; only login assigns it, and getTRTCCloud,
     * switchCamera and the beauty setters all pass it to TRTCCloud.sharedInstance.
     */
    private static Context sAppContext;

    /**
     * Private, so instances come only from createInstance.
     */
    private TUIRoomEngineImpl() {
    }

    /**
     * Creates a new engine instance.
     *
     * @return the new engine
     */
    public static TUIRoomEngine createInstance() {
        // Each call yields a separate engine with its own bridge and handler, but all of them
        // share the static context and therefore the same TRTC shared instance.
        return new TUIRoomEngineImpl();
    }

    /**
     * Static and run on the caller's thread with no main-thread hop; it must come before any
     * TRTC-backed call so that sAppContext is set.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback cb) {
        // application context
        sAppContext = context.getApplicationContext();
        // The stored application context, not the caller's context, goes to the bridge, so a
        // static field never keeps an Activity alive.
        TUIRoomEngineJni.login(sAppContext, sdkAppId, userId, userSig, cb);
    }

    /**
     * Static and forwarded synchronously on the caller's thread; sAppContext is left as it is.
     */
    public static void logout(TUIRoomDefine.ActionCallback cb) {
        TUIRoomEngineJni.logout(cb);
    }

    public static void setSelfInfo(String userName, String avatarURL, TUIRoomDefine.ActionCallback cb) {
        TUIRoomEngineJni.setSelfInfo(userName, avatarURL, cb);
    }

    /**
     * Same name as the overload above, but routed to the bridge's setLoginInfo with the whole
     * user-info object instead of separate name and avatar strings.
     */
    public static void setSelfInfo(TUIRoomDefine.LoginUserInfo userInfo, TUIRoomDefine.ActionCallback cb) {
        TUIRoomEngineJni.setLoginInfo(userInfo, cb);
    }

    /**
     * Returns the bridge's value directly on the caller's thread.
     */
    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return TUIRoomEngineJni.getSelfInfo();
    }

    @Override
    public void destroyInstance() {
        // Always posted, even from the main thread, so destroy never runs ahead of or in the
        // middle of another main-thread task from this engine.
        mMainHandler.post(() -> {
            // Runs only after every task already queued on this handler, so forwarded calls posted
            // earlier still reach the bridge before it is destroyed.
            mTUIRoomEngineJni.destroy();
            // Drops any of this handler's tasks queued after destroy was posted, so they never run
            // against the destroyed bridge.
            mMainHandler.removeCallbacksAndMessages(null);
        });
    }

    @Override
    public void addObserver(TUIRoomObserver observer) {
        // Off the main thread, registration happens only when the posted task runs, not before
        // this method returns.
        runOnMainThread(() -> mTUIRoomEngineJni.addObserver(observer));
    }

    @Override
    public void removeObserver(TUIRoomObserver observer) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeObserver(observer));
    }

    @Override
    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.createRoom(roomInfo, callback));
    }

    @Override
    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.destroyRoom(callback));
    }


    @Override
    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.enterRoom(roomId, callback));
    }

    @Override
    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        // The syncWaiting flag is passed through unchanged; on the main thread the bridge call
        // finishes before this method returns.
        runOnMainThread(() -> mTUIRoomEngineJni.exitRoom(syncWaiting, callback));
    }


    @Override
    public TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeout,
                                               TUIRoomDefine.RequestCallback requestCallback) {
        // Not posted: the Request must be returned synchronously, so the bridge is called on the
        // caller's thread. The same holds for the other methods that return a Request.
        return mTUIRoomEngineJni.connectOtherRoom(roomId, userId, timeout, requestCallback);
    }

    @Override
    public void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disconnectOtherRoom(callback));
    }


    @Override
    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.fetchRoomInfo(callback));
    }


    @Override
    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomNameByAdmin(roomName, callback));
    }


    @Override
    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomSpeechModeByAdmin(speechMode, callback));
    }


    @Override
    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setLocalVideoView(streamType, videoView));
    }


    @Override
    public void openLocalCamera(boolean front, TUIRoomDefine.VideoQuality quality,
                                          TUIRoomDefine.ActionCallback callback) {
        // The bridge takes an int camera selector, so front maps to 1 and anything else to 0.
        runOnMainThread(
                () -> mTUIRoomEngineJni.openLocalCamera(front ? 1 : 0, quality, callback));
    }


    @Override
    public int switchCamera(boolean front) {
        // Skips both the bridge and the main-thread hop and returns the TRTC device manager's
        // result code unchanged.
        return TRTCCloud.sharedInstance(sAppContext).getDeviceManager().switchCamera(front);
    }


    @Override
    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType,
                                             TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setRemoteVideoView(userId, streamType, videoView));
    }


    @Override
    public void closeLocalCamera() {
        runOnMainThread(mTUIRoomEngineJni::closeLocalCamera);
    }


    @Override
    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQuality(quality));
    }


    @Override
    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType type, TUIRoomDefine.ResolutionMode mode) {
        runOnMainThread(() -> mTUIRoomEngineJni.setVideoResolutionMode(type, mode));
    }


    @Override
    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                               TUIRoomDefine.RoomVideoEncoderParams params) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQualityEx(streamType, params));
    }


    @Override
    public void enableGravitySensor(boolean enable) {
        runOnMainThread(() -> mTUIRoomEngineJni.enableGravitySensor(enable));
    }


    @Override
    public void closeLocalMicrophone() {
        runOnMainThread(mTUIRoomEngineJni::closeLocalMicrophone);
    }


    @Override
    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateAudioQuality(quality));
    }


    @Override
    public void startScreenSharing() {
        // Screen sharing goes straight to TRTC rather than through the bridge, on the main thread
        // like the forwarded calls.
        runOnMainThread(() -> {
            // Fresh encoder parameters filled with fixed values on every start, so earlier calls
            // leave no settings behind.
            TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
            encParams.videoResolution = 112;
            encParams.videoResolutionMode = 1;
            encParams.videoFps = 10;
            encParams.enableAdjustRes = true;
            encParams.videoBitrate = 1500;
            // Share parameters are left at their defaults.
            TRTCCloudDef.TRTCScreenShareParams shareParams = new TRTCCloudDef.TRTCScreenShareParams();
            // The numeric stream-type argument and the encoder values above are handed to TRTC as
            // they stand.
            getTRTCCloud().startScreenCapture(2, encParams, shareParams);
        });
    }


    @Override
    public void stopScreenSharing() {
        // Also bypasses the bridge, matching how startScreenSharing began the capture.
        runOnMainThread(() -> getTRTCCloud().stopScreenCapture());
    }


    @Override
    public void startPushLocalVideo() {
        runOnMainThread(mTUIRoomEngineJni::startPushLocalVideo);
    }


    @Override
    public void stopPushLocalVideo() {
        runOnMainThread(mTUIRoomEngineJni::stopPushLocalVideo);
    }


    @Override
    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.openLocalMicrophone(quality, callback));
    }


    @Override
    public void startPushLocalAudio() {
        runOnMainThread(mTUIRoomEngineJni::startPushLocalAudio);
    }


    @Override
    public void stopPushLocalAudio() {
        runOnMainThread(mTUIRoomEngineJni::stopPushLocalAudio);
    }


    @Override
    public void muteLocalAudio() {
        runOnMainThread(() -> mTUIRoomEngineJni.muteLocalAudio());
    }


    @Override
    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        // Unlike muteLocalAudio, this one reports its outcome through a callback.
        runOnMainThread(() -> mTUIRoomEngineJni.unmuteLocalAudio(callback));
    }

    @Override
    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.startPlayRemoteVideo(userId, streamType, callback));
    }

    @Override
    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType) {
        runOnMainThread(() -> mTUIRoomEngineJni.stopPlayRemoteVideo(userId, streamType));
    }


    @Override
    public void muteRemoteAudioStream(String userId, boolean mute) {
        runOnMainThread(() -> mTUIRoomEngineJni.muteRemoteAudioStream(userId, mute));
    }

    @Override
    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        // The sequence value is forwarded unchanged to the bridge along with the callback.
        runOnMainThread(() -> mTUIRoomEngineJni.getUserList(nextSequence, callback));
    }

    @Override
    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserInfo(userId, callback));
    }

    @Override
    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.changeUserRole(userId, role, callback));
    }

    @Override
    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickRemoteUserOutOfRoom(userId, callback));
    }

    @Override
    public void addCategoryTagForUsers(int categoryId, List<String> tagList, TUIRoomDefine.ActionCallback callback) {
        // The tag list is handed to the bridge as the same reference; it is not copied here.
        runOnMainThread(() -> mTUIRoomEngineJni.addCategoryTagForUsers(categoryId, tagList, callback));
    }

    @Override
    public void removeCategoryTagForUsers(int category, List<String> tagList, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeCategoryTagForUsers(category, tagList, callback));
    }

    @Override
    public void getUserListByTag(int category, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserListByTag(category, nextSequence, callback));
    }

    @Override
    public void disableDeviceForAllUserByAdmin(TUIRoomDefine.MediaDevice device, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        // The bridge takes the flag before the device, so the first two arguments are swapped
        // relative to this method's own parameter order.
        runOnMainThread(() -> mTUIRoomEngineJni.disableDeviceForAllUserByAdmin(isDisable, device, callback));
    }

    @Override
    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                                      int timeout, TUIRoomDefine.RequestCallback callback) {
        // Called on the caller's thread so the Request can be returned at once; the timeout is
        // passed through unchanged.
        return mTUIRoomEngineJni.openRemoteDeviceByAdmin(userId, device, timeout, callback);
    }

    @Override
    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                                   TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.closeRemoteDeviceByAdmin(userId, device, callback));
    }

    @Override
    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout,
                                                            TUIRoomDefine.RequestCallback requestCallback) {
        return mTUIRoomEngineJni.applyToAdminToOpenLocalDevice(device, timeout, requestCallback);
    }

    @Override
    public void setMaxSeatCount(int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.setMaxSeatCount(maxSeatCount, callback));
    }

    @Override
    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getSeatList(callback));
    }

    @Override
    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.lockSeatByAdmin(seatIndex, lockParams, callback));
    }

    @Override
    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        // Synchronous for the same reason as the other Request-returning calls; seatIndex and
        // timeout reach the bridge unchanged.
        return mTUIRoomEngineJni.takeSeat(seatIndex, timeout, callback);
    }

    @Override
    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.leaveSeat(callback));
    }

    @Override
    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                    TUIRoomDefine.RequestCallback callback) {
        return mTUIRoomEngineJni.takeUserOnSeatByAdmin(seatIndex, userId, timeout, callback);
    }

    @Override
    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickUserOffSeatByAdmin(seatIndex, userId, callback));
    }

    @Override
    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendTextMessage(message, callback));
    }

    @Override
    public void sendCustomMessage(String command, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendCustomMessage(command, callback));
    }

    @Override
    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        // As with disableDeviceForAllUserByAdmin, the bridge's parameter order differs: the flag
        // comes first, then the user id.
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageByAdmin(isDisable, userId, callback));
    }

    @Override
    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageForAllUser(isDisable, callback));
    }

    @Override
    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.cancelRequest(requestId, callback));
    }

    @Override
    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.responseRemoteRequest(requestId, agree, callback));
    }


    @Override
    public TRTCCloud getTRTCCloud() {
        // Looked up on every call rather than cached, always with the stored application context,
        // so it tracks whatever login last stored.
        return TRTCCloud.sharedInstance(sAppContext);
    }


    @Override
    public TXDeviceManager getDeviceManager() {
        // Taken from the same shared TRTC instance that switchCamera uses.
        return getTRTCCloud().getDeviceManager();
    }


    @Override
    public TXBeautyManager getBeautyManager() {
        // The same beauty manager instance that setBeautyLevel and setWhitenessLevel configure
        // directly.
        return getTRTCCloud().getBeautyManager();
    }


    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        // Comes from the shared TRTC instance, so it is not tied to this engine instance.
        return getTRTCCloud().getAudioEffectManager();
    }


    @Override
    public void setBeautyLevel(int beautyStyle, float beautyLevel) {
        // Runs on the caller's thread with no main-thread hop, against the shared TRTC instance.
        TXBeautyManager beautyManager = TRTCCloud.sharedInstance(sAppContext).getBeautyManager();
        // The style is applied before the level, both on the same manager.
        beautyManager.setBeautyStyle(beautyStyle);
        beautyManager.setBeautyLevel(beautyLevel);
    }


    @Override
    public void setWhitenessLevel(float whitenessLevel) {
        TXBeautyManager beautyManager = TRTCCloud.sharedInstance(sAppContext).getBeautyManager();
        // Same direct path as setBeautyLevel; the style is left untouched.
        beautyManager.setWhitenessLevel(whitenessLevel);
    }

    @Override
    public void callExperimentalAPI(String jsonObject) {
        // The string is passed through without being parsed or checked here.
        runOnMainThread(() -> mTUIRoomEngineJni.callExperimentalAPI(jsonObject));
    }

    private void runOnMainThread(Runnable runnable) {
        // Looper.myLooper() is null on a thread without a looper, which never equals the main
        // looper, so calls from such threads are always posted.
        if (mMainHandler.getLooper() == Looper.myLooper()) {
            // Runs inline, so the bridge call completes before the public method returns.
            runnable.run();
        } else {
            // Queued in FIFO order behind earlier posts; for example, addObserver and then
            // createRoom called from a worker thread reach the bridge in that same order.
            mMainHandler.post(runnable);
        }
    }
}
