/* Stand-in for TUIRoomEngine (io.trtc.uikit:rtc_room_engine, not served here): the engine API that the project's TUIRoomEngineImpl implements, plus the static entry points (shared instance, login, self info). */
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.internal.TUIRoomEngineJni;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Declares the room API as abstract methods for an implementation class found by name, and routes
 * the static calls. sharedInstance and login call that class's static createInstance and login by
 * reflection, and the other static calls go straight to TUIRoomEngineJni's in-process registry.
 * The real SDK backs all of these with its native library and room server.
 */
public abstract class TUIRoomEngine {

    // The implementation lives in the project (room.internal.TUIRoomEngineImpl), so it is reached by name.
    private static final String IMPL_CLASS = "com.tencent.cloud.tuikit.engine.room.internal.TUIRoomEngineImpl";

    private static TUIRoomEngine sSharedInstance;

    protected TUIRoomEngine() {
    }

    public static synchronized TUIRoomEngine sharedInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = (TUIRoomEngine) invokeImpl("createInstance", new Class<?>[0]);
        }
        return sSharedInstance;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback callback) {
        // Through the implementation, which also keeps the context it needs for TRTCCloud.
        invokeImpl("login", new Class<?>[]{Context.class, int.class, String.class, String.class,
                TUIRoomDefine.ActionCallback.class}, context, sdkAppId, userId, userSig, callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.logout(callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setSelfInfo(userName, avatarUrl, callback);
    }

    public static void setSelfInfo(TUIRoomDefine.LoginUserInfo userInfo, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setLoginInfo(userInfo, callback);
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return TUIRoomEngineJni.getSelfInfo();
    }

    /**
     * Looks the method up by name on each call. A RuntimeException thrown inside it is rethrown
     * unchanged and any other cause is wrapped in IllegalStateException. A missing class or method
     * also gives IllegalStateException, so a build without the implementation fails at the first
     * call, not when the class loads.
     */
    private static Object invokeImpl(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(IMPL_CLASS).getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("room engine implementation not available: " + IMPL_CLASS, e);
        }
    }

    public abstract void destroyInstance();

    public abstract void addObserver(TUIRoomObserver observer);

    public abstract void removeObserver(TUIRoomObserver observer);

    public abstract void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback);

    public abstract void destroyRoom(TUIRoomDefine.ActionCallback callback);

    public abstract void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback);

    public abstract void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback);

    public abstract TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeout,
                                                           TUIRoomDefine.RequestCallback requestCallback);

    public abstract void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback);

    public abstract void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback);

    public abstract void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback);

    public abstract void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode,
                                                     TUIRoomDefine.ActionCallback callback);

    public abstract void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView);

    public abstract void openLocalCamera(boolean front, TUIRoomDefine.VideoQuality quality,
                                         TUIRoomDefine.ActionCallback callback);

    public abstract int switchCamera(boolean front);

    public abstract void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType,
                                            TUIVideoView videoView);

    public abstract void closeLocalCamera();

    public abstract void updateVideoQuality(TUIRoomDefine.VideoQuality quality);

    public abstract void setVideoResolutionMode(TUIRoomDefine.VideoStreamType type, TUIRoomDefine.ResolutionMode mode);

    public abstract void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                              TUIRoomDefine.RoomVideoEncoderParams params);

    public abstract void enableGravitySensor(boolean enable);

    public abstract void closeLocalMicrophone();

    public abstract void updateAudioQuality(TUIRoomDefine.AudioQuality quality);

    public abstract void startScreenSharing();

    public abstract void stopScreenSharing();

    public abstract void startPushLocalVideo();

    public abstract void stopPushLocalVideo();

    public abstract void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback);

    public abstract void startPushLocalAudio();

    public abstract void stopPushLocalAudio();

    public abstract void muteLocalAudio();

    public abstract void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback);

    public abstract void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType,
                                              TUIRoomDefine.PlayCallback callback);

    public abstract void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType);

    public abstract void muteRemoteAudioStream(String userId, boolean mute);

    public abstract void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback);

    public abstract void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback);

    public abstract void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback);

    public abstract void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback);

    public abstract void addCategoryTagForUsers(int categoryId, List<String> tagList,
                                                TUIRoomDefine.ActionCallback callback);

    public abstract void removeCategoryTagForUsers(int category, List<String> tagList,
                                                   TUIRoomDefine.ActionCallback callback);

    public abstract void getUserListByTag(int category, long nextSequence, TUIRoomDefine.GetUserListCallback callback);

    public abstract void disableDeviceForAllUserByAdmin(TUIRoomDefine.MediaDevice device, boolean isDisable,
                                                        TUIRoomDefine.ActionCallback callback);

    public abstract TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                                                  int timeout, TUIRoomDefine.RequestCallback callback);

    public abstract void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                                  TUIRoomDefine.ActionCallback callback);

    public abstract TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout,
                                                                        TUIRoomDefine.RequestCallback requestCallback);

    public abstract void setMaxSeatCount(int maxSeatCount, TUIRoomDefine.ActionCallback callback);

    public abstract void getSeatList(TUIRoomDefine.GetSeatListCallback callback);

    public abstract void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams,
                                         TUIRoomDefine.ActionCallback callback);

    public abstract TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback);

    public abstract void leaveSeat(TUIRoomDefine.ActionCallback callback);

    public abstract TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                                TUIRoomDefine.RequestCallback callback);

    public abstract void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback);

    public abstract void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback);

    public abstract void sendCustomMessage(String command, TUIRoomDefine.ActionCallback callback);

    public abstract void disableSendingMessageByAdmin(String userId, boolean isDisable,
                                                      TUIRoomDefine.ActionCallback callback);

    public abstract void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback);

    public abstract void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback);

    public abstract void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback);

    public abstract TRTCCloud getTRTCCloud();

    public abstract TXDeviceManager getDeviceManager();

    public abstract TXBeautyManager getBeautyManager();

    public abstract TXAudioEffectManager getAudioEffectManager();

    public abstract void setBeautyLevel(int beautyStyle, float beautyLevel);

    public abstract void setWhitenessLevel(float whitenessLevel);

    public abstract void callExperimentalAPI(String jsonObject);
}
