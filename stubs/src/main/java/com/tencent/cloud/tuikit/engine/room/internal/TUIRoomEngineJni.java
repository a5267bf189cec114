/* Stand-in for TUIRoomEngine's native bridge TUIRoomEngineJni (io.trtc.uikit:rtc_room_engine, not served here): the room service done in plain Java.
   Rooms, members, seats, requests and profiles live in one in-memory registry shared by every engine in the process; callbacks and observer events are posted on the main looper. No media. */
package com.tencent.cloud.tuikit.engine.room.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Each engine holds its own room, user id and device flags, while shared rooms, profiles and
 * pending requests sit in static maps guarded by LOCK; every *Locked helper must run while that
 * lock is held. The registry is plain process memory, so only engines in the same process can meet
 * in a room and everything is lost when the process ends. The real TUIRoomEngine keeps rooms on
 * its server and connects users on different devices.
 */
public class TUIRoomEngineJni {

    private static final String TAG            = "TUIRoomEngine";
    private static final int    USER_PAGE_SIZE = 100;

    private static final Object LOCK = new Object();

    // Process-wide state: what the room service would hold.
    private static final Map<String, Room>                        sRooms    = new HashMap<>();
    private static final Map<String, TUIRoomDefine.LoginUserInfo> sProfiles = new HashMap<>();
    private static final Map<String, Pending>                     sRequests = new HashMap<>();
    private static String           sLoginUserId;
    private static int              sSdkAppId;
    private static String           sUserSig;
    private static Context          sAppContext;
    // The engine whose user the single TRTC session belongs to (screen capture goes to it).
    private static TUIRoomEngineJni sTrtcOwner;

    private static final class Room {
        final TUIRoomDefine.RoomInfo                 info;
        final Map<String, Member>                    members              = new LinkedHashMap<>();
        final TreeMap<Integer, TUIRoomDefine.SeatInfo> seats              = new TreeMap<>();
        final Set<String>                            messageDisabledUsers = new HashSet<>();
        final Map<Integer, Set<String>>              tags                 = new HashMap<>();
        boolean closed;
        Room    connectedRoom;

        Room(TUIRoomDefine.RoomInfo info) {
            this.info = info;
        }
    }

    private static final class Member {
        final String                         userId;
        final TUIRoomEngineJni               engine;
        final Set<TUIRoomDefine.MediaDevice> granted = EnumSet.noneOf(TUIRoomDefine.MediaDevice.class);
        TUIRoomDefine.Role role;
        boolean            hasVideo;
        boolean            hasAudio;
        boolean            hasScreen;

        Member(String userId, TUIRoomDefine.Role role, TUIRoomEngineJni engine) {
            this.userId = userId;
            this.role = role;
            this.engine = engine;
        }
    }

    private static final class Pending {
        TUIRoomDefine.Request          request;
        Room                           room;
        TUIRoomEngineJni               sender;
        String                         targetUserId;
        List<TUIRoomEngineJni>         receivers;
        TUIRoomDefine.RequestCallback  callback;
        Consumer<TUIRoomEngineJni>     onAccept;
    }

    // Per-engine state.
    private final List<TUIRoomObserver> mObservers = new CopyOnWriteArrayList<>();
    private Room    mRoom;
    private String  mUserId;
    private String  mCreatedRoomId;
    private boolean mDestroyed;

    private boolean mCameraOpen;
    private boolean mMicOpen;
    private boolean mPushVideo = true;
    private boolean mPushAudio = true;
    private boolean mAudioMuted;
    private boolean mGravitySensor;
    private TUIRoomDefine.VideoQuality mVideoQuality = TUIRoomDefine.VideoQuality.Q_720P;
    private TUIRoomDefine.AudioQuality mAudioQuality = TUIRoomDefine.AudioQuality.DEFAULT;
    private final Map<TUIRoomDefine.VideoStreamType, TUIRoomDefine.ResolutionMode> mResolutionModes =
            new EnumMap<>(TUIRoomDefine.VideoStreamType.class);
    private final Map<TUIRoomDefine.VideoStreamType, TUIRoomDefine.RoomVideoEncoderParams> mEncoderParams =
            new EnumMap<>(TUIRoomDefine.VideoStreamType.class);
    private final Map<TUIRoomDefine.VideoStreamType, TUIVideoView> mLocalViews =
            new EnumMap<>(TUIRoomDefine.VideoStreamType.class);
    private final Map<String, TUIVideoView> mRemoteViews      = new HashMap<>();
    private final Set<String>               mPlaying          = new HashSet<>();
    private final Set<String>               mMutedRemoteAudio = new HashSet<>();

    private final TRTCCloudListener mTrtcListener = new TRTCCloudListener() {
        @Override
        public void onScreenCaptureStarted() {
            synchronized (LOCK) {
                setScreenSharingLocked(true);
            }
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            synchronized (LOCK) {
                setScreenSharingLocked(false);
            }
        }
    };

    public TUIRoomEngineJni() {
    }

    // ---------------------------------------------------------------- login and profile

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback callback) {
        // Accepts any non-empty userId and does not check userSig; the signature is kept only to
        // pass to TRTC when a room is entered. The real login authenticates sdkAppId and userSig
        // with the server and fails on a bad signature. A second login here simply replaces the
        // current user.
        if (TextUtils.isEmpty(userId)) {
            fail(callback, Error.INVALID_PARAMETER, "userId is empty");
            return;
        }
        synchronized (LOCK) {
            if (context != null) {
                sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
            sSdkAppId = sdkAppId;
            sUserSig = userSig;
            sLoginUserId = userId;
            profileLocked(userId);
        }
        success(callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            sLoginUserId = null;
            sUserSig = null;
        }
        success(callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (sLoginUserId == null) {
                fail(callback, Error.SDK_NOT_INITIALIZED, "not logged in");
                return;
            }
            TUIRoomDefine.LoginUserInfo profile = profileLocked(sLoginUserId);
            profile.userName = userName;
            profile.avatarUrl = avatarUrl;
        }
        success(callback);
    }

    public static void setLoginInfo(TUIRoomDefine.LoginUserInfo userInfo, TUIRoomDefine.ActionCallback callback) {
        if (userInfo == null) {
            fail(callback, Error.INVALID_PARAMETER, "userInfo is null");
            return;
        }
        synchronized (LOCK) {
            if (sLoginUserId == null) {
                fail(callback, Error.SDK_NOT_INITIALIZED, "not logged in");
                return;
            }
            if (!TextUtils.isEmpty(userInfo.userId) && !userInfo.userId.equals(sLoginUserId)) {
                fail(callback, Error.INVALID_PARAMETER, "userId is not the logged-in user " + sLoginUserId);
                return;
            }
            TUIRoomDefine.LoginUserInfo profile = profileLocked(sLoginUserId);
            profile.userName = userInfo.userName;
            profile.avatarUrl = userInfo.avatarUrl;
        }
        success(callback);
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        synchronized (LOCK) {
            TUIRoomDefine.LoginUserInfo copy = new TUIRoomDefine.LoginUserInfo();
            if (sLoginUserId != null) {
                TUIRoomDefine.LoginUserInfo profile = profileLocked(sLoginUserId);
                copy.userId = profile.userId;
                copy.userName = profile.userName;
                copy.avatarUrl = profile.avatarUrl;
            }
            return copy;
        }
    }

    // ---------------------------------------------------------------- engine lifetime and observers

    public void destroy() {
        synchronized (LOCK) {
            leaveRoomLocked(true);
            Iterator<Pending> it = sRequests.values().iterator();
            while (it.hasNext()) {
                if (it.next().sender == this) {
                    it.remove();
                }
            }
            mDestroyed = true;
            mObservers.clear();
            mLocalViews.clear();
        }
    }

    public void addObserver(TUIRoomObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(TUIRoomObserver observer) {
        mObservers.remove(observer);
    }

    // ---------------------------------------------------------------- rooms

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.roomId)) {
            fail(callback, Error.INVALID_PARAMETER, "roomId is empty");
            return;
        }
        synchronized (LOCK) {
            String userId = selfUserIdLocked();
            if (mDestroyed || userId == null) {
                fail(callback, Error.SDK_NOT_INITIALIZED, mDestroyed ? "engine destroyed" : "not logged in");
                return;
            }
            Room existing = sRooms.get(roomInfo.roomId);
            if (existing != null && !existing.closed) {
                fail(callback, Error.ROOM_ID_OCCUPIED, "room " + roomInfo.roomId + " already exists");
                return;
            }
            TUIRoomDefine.RoomInfo info = copyRoomInfo(roomInfo);
            info.ownerId = userId;
            info.createTime = System.currentTimeMillis();
            info.memberCount = 0;
            if (info.roomType == null) {
                info.roomType = TUIRoomDefine.RoomType.CONFERENCE;
            }
            if (info.speechMode == null) {
                info.speechMode = TUIRoomDefine.SpeechMode.FREE_TO_SPEAK;
            }
            sRooms.put(info.roomId, new Room(info));
            mCreatedRoomId = info.roomId;
        }
        success(callback);
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Room room = mRoom != null ? mRoom : (mCreatedRoomId != null ? sRooms.get(mCreatedRoomId) : null);
            if (room == null || room.closed) {
                fail(callback, Error.ROOM_ID_NOT_EXIST, "no room to destroy");
                return;
            }
            if (!TextUtils.equals(selfUserIdLocked(), room.info.ownerId)) {
                fail(callback, Error.PERMISSION_DENIED, "only the room owner can destroy the room");
                return;
            }
            room.closed = true;
            String roomId = room.info.roomId;
            for (Member member : new ArrayList<>(room.members.values())) {
                if (member.engine != this) {
                    member.engine.leaveRoomLocked(false);
                    member.engine.dispatch(o -> o.onRoomDismissed(roomId));
                }
            }
            if (mRoom == room) {
                leaveRoomLocked(false);
            }
            room.members.clear();
            room.seats.clear();
            if (room.connectedRoom != null) {
                room.connectedRoom.connectedRoom = null;
                room.connectedRoom = null;
            }
            dropRequestsOfRoomLocked(room);
        }
        success(callback);
    }

    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        TUIRoomDefine.RoomInfo result;
        synchronized (LOCK) {
            String userId = mRoom != null ? mUserId : sLoginUserId;
            if (mDestroyed || userId == null) {
                failRoomInfo(callback, Error.SDK_NOT_INITIALIZED, mDestroyed ? "engine destroyed" : "not logged in");
                return;
            }
            Room room = roomId == null ? null : sRooms.get(roomId);
            if (room == null) {
                failRoomInfo(callback, Error.ROOM_ID_NOT_EXIST, "room " + roomId + " does not exist");
                return;
            }
            if (room.closed) {
                failRoomInfo(callback, Error.ROOM_ID_NOT_EXIST, "room " + roomId + " has been closed");
                return;
            }
            if (mRoom != null && mRoom != room) {
                failRoomInfo(callback, Error.REPEAT_OPERATION, "already in room " + mRoom.info.roomId);
                return;
            }
            if (mRoom == null) {
                Member previous = room.members.get(userId);
                if (previous != null && previous.engine != this) {
                    // The same user entering again from another engine takes over its place.
                    previous.engine.leaveRoomLocked(false);
                    previous.engine.dispatch(o -> o.onKickedOutOfRoom(roomId, "entered the room elsewhere"));
                }
                TUIRoomDefine.Role role = userId.equals(room.info.ownerId)
                        ? TUIRoomDefine.Role.ROOM_OWNER : TUIRoomDefine.Role.GENERAL_USER;
                Member member = new Member(userId, role, this);
                room.members.put(userId, member);
                mRoom = room;
                mUserId = userId;
                if (deviceBlockedLocked(TUIRoomDefine.MediaDevice.CAMERA) != null) {
                    mCameraOpen = false;
                }
                if (deviceBlockedLocked(TUIRoomDefine.MediaDevice.MICROPHONE) != null) {
                    mMicOpen = false;
                }
                member.hasVideo = localVideo();
                member.hasAudio = localAudio();
                enterTrtcLocked(userId, roomId);
                TUIRoomDefine.UserInfo userInfo = userInfoLocked(member);
                notifyRoomLocked(room, this, o -> o.onRemoteUserEnterRoom(roomId, userInfo));
            }
            result = snapshotLocked(room);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (mRoom == null) {
                fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            leaveRoomLocked(true);
        }
        success(callback);
    }

    public TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeout,
                                                  TUIRoomDefine.RequestCallback callback) {
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            Room other = roomId == null ? null : sRooms.get(roomId);
            Member target = other == null ? null : other.members.get(userId);
            Error error = null;
            String message = null;
            if (self == null) {
                error = Error.OPERATION_INVALID_BEFORE_ENTER_ROOM;
                message = "not in a room";
            } else if (!isAdmin(self)) {
                error = Error.PERMISSION_DENIED;
                message = "only the owner or a manager can connect rooms";
            } else if (other == null || other.closed || other == mRoom) {
                error = Error.ROOM_ID_NOT_EXIST;
                message = "room " + roomId + " cannot be connected";
            } else if (target == null) {
                error = Error.USER_NOT_EXIST;
                message = "user " + userId + " is not in room " + roomId;
            }
            if (error != null) {
                return failedRequest(TUIRoomDefine.RequestAction.REQUEST_TO_CONNECT_OTHER_ROOM, userId, callback,
                        error, message);
            }
            Room own = mRoom;
            return sendRequestLocked(TUIRoomDefine.RequestAction.REQUEST_TO_CONNECT_OTHER_ROOM, own.info.roomId,
                    listOf(target.engine), userId, timeout, callback, responder -> {
                        if (!own.closed && !other.closed) {
                            own.connectedRoom = other;
                            other.connectedRoom = own;
                        }
                    });
        }
    }

    public void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (mRoom == null) {
                fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            if (mRoom.connectedRoom == null) {
                fail(callback, Error.FAILED, "not connected to another room");
                return;
            }
            mRoom.connectedRoom.connectedRoom = null;
            mRoom.connectedRoom = null;
        }
        success(callback);
    }

    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        TUIRoomDefine.RoomInfo result;
        synchronized (LOCK) {
            if (mRoom == null) {
                failRoomInfo(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            result = snapshotLocked(mRoom);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (roomName == null) {
                fail(callback, Error.INVALID_PARAMETER, "roomName is null");
                return;
            }
            mRoom.info.name = roomName;
            String roomId = mRoom.info.roomId;
            notifyRoomLocked(mRoom, this, o -> o.onRoomNameChanged(roomId, roomName));
        }
        success(callback);
    }

    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (speechMode == null) {
                fail(callback, Error.INVALID_PARAMETER, "speechMode is null");
                return;
            }
            mRoom.info.speechMode = speechMode;
            String roomId = mRoom.info.roomId;
            notifyRoomLocked(mRoom, this, o -> o.onRoomSpeechModeChanged(roomId, speechMode));
        }
        success(callback);
    }

    // ---------------------------------------------------------------- local video and audio

    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        synchronized (LOCK) {
            if (streamType == null) {
                return;
            }
            // The view is only remembered and never drawn into, unlike the real engine, which
            // renders the local camera preview in it.
            if (videoView == null) {
                mLocalViews.remove(streamType);
            } else {
                mLocalViews.put(streamType, videoView);
            }
        }
    }

    public void openLocalCamera(int front, TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Error blocked = deviceBlockedLocked(TUIRoomDefine.MediaDevice.CAMERA);
            if (blocked != null) {
                fail(callback, blocked, "the camera is disabled by the room admin");
                return;
            }
            if (quality != null) {
                mVideoQuality = quality;
            }
            // Starts no capture: it sets the camera direction on the shared TRTCCloud (1 selects
            // the front camera, any other value the rear) and marks the camera open so the stream
            // flag can be published. The real engine starts capturing and previewing at this
            // point.
            TRTCCloud.sharedInstance(sAppContext).getDeviceManager().switchCamera(front == 1);
            mCameraOpen = true;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
        success(callback);
    }

    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        synchronized (LOCK) {
            String key = streamKey(userId, streamType);
            if (videoView == null) {
                mRemoteViews.remove(key);
            } else {
                mRemoteViews.put(key, videoView);
            }
        }
    }

    public void closeLocalCamera() {
        synchronized (LOCK) {
            mCameraOpen = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
        synchronized (LOCK) {
            if (quality != null) {
                // This setting and the resolution modes, encoder parameters and gravity flag below
                // stay in this engine's fields. With no encoder here they change no picture,
                // whereas the real engine applies them to the video it sends.
                mVideoQuality = quality;
            }
        }
    }

    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType type, TUIRoomDefine.ResolutionMode mode) {
        synchronized (LOCK) {
            if (type != null && mode != null) {
                mResolutionModes.put(type, mode);
            }
        }
    }

    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.RoomVideoEncoderParams params) {
        synchronized (LOCK) {
            if (streamType != null && params != null) {
                mEncoderParams.put(streamType, params);
            }
        }
    }

    public void enableGravitySensor(boolean enable) {
        synchronized (LOCK) {
            mGravitySensor = enable;
        }
    }

    public void closeLocalMicrophone() {
        synchronized (LOCK) {
            mMicOpen = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
        synchronized (LOCK) {
            if (quality != null) {
                mAudioQuality = quality;
            }
        }
    }

    public void startPushLocalVideo() {
        synchronized (LOCK) {
            mPushVideo = true;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void stopPushLocalVideo() {
        synchronized (LOCK) {
            mPushVideo = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Error blocked = deviceBlockedLocked(TUIRoomDefine.MediaDevice.MICROPHONE);
            if (blocked != null) {
                fail(callback, blocked, "the microphone is disabled by the room admin");
                return;
            }
            if (quality != null) {
                mAudioQuality = quality;
            }
            mMicOpen = true;
            mAudioMuted = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
        success(callback);
    }

    public void startPushLocalAudio() {
        synchronized (LOCK) {
            mPushAudio = true;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void stopPushLocalAudio() {
        synchronized (LOCK) {
            mPushAudio = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void muteLocalAudio() {
        synchronized (LOCK) {
            mAudioMuted = true;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!mMicOpen) {
                fail(callback, Error.FAILED, "the microphone is not open");
                return;
            }
            Error blocked = deviceBlockedLocked(TUIRoomDefine.MediaDevice.MICROPHONE);
            if (blocked != null) {
                fail(callback, blocked, "the microphone is disabled by the room admin");
                return;
            }
            mAudioMuted = false;
            updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_SELF, this);
        }
        success(callback);
    }

    // ---------------------------------------------------------------- remote streams

    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.PlayCallback callback) {
        Error error = null;
        String message = null;
        synchronized (LOCK) {
            Member member = mRoom == null ? null : mRoom.members.get(userId);
            if (mRoom == null) {
                error = Error.OPERATION_INVALID_BEFORE_ENTER_ROOM;
                message = "not in a room";
            } else if (member == null) {
                error = Error.USER_NOT_EXIST;
                message = "user " + userId + " is not in the room";
            } else if (!(streamType == TUIRoomDefine.VideoStreamType.SCREEN_STREAM ? member.hasScreen : member.hasVideo)) {
                error = Error.FAILED;
                message = "user " + userId + " has no " + streamType + " stream";
            } else {
                mPlaying.add(streamKey(userId, streamType));
            }
        }
        if (callback == null) {
            return;
        }
        if (error != null) {
            Error e = error;
            String m = message;
            post(() -> callback.onPlayError(userId, e, m));
        } else {
            // No stream is decoded: success reports onLoading and then onPlaying together right
            // away. The real engine reports onPlaying only once remote video actually plays in the
            // view given to setRemoteVideoView.
            post(() -> {
                callback.onLoading(userId);
                callback.onPlaying(userId);
            });
        }
    }

    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType) {
        synchronized (LOCK) {
            mPlaying.remove(streamKey(userId, streamType));
        }
    }

    public void muteRemoteAudioStream(String userId, boolean mute) {
        synchronized (LOCK) {
            if (userId == null) {
                return;
            }
            // The mute is only recorded, in a set that is cleared on leaving the room; no remote
            // audio plays here, whereas the real engine stops playing that user's audio.
            if (mute) {
                mMutedRemoteAudio.add(userId);
            } else {
                mMutedRemoteAudio.remove(userId);
            }
        }
    }

    // ---------------------------------------------------------------- members

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        TUIRoomDefine.UserListResult result;
        synchronized (LOCK) {
            if (mRoom == null) {
                failUserList(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            result = pageLocked(new ArrayList<>(mRoom.members.values()), nextSequence);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        TUIRoomDefine.UserInfo result;
        synchronized (LOCK) {
            Member member = mRoom == null ? null : mRoom.members.get(userId);
            if (member == null) {
                Error error = mRoom == null ? Error.OPERATION_INVALID_BEFORE_ENTER_ROOM : Error.USER_NOT_EXIST;
                String message = mRoom == null ? "not in a room" : "user " + userId + " is not in the room";
                if (callback != null) {
                    post(() -> callback.onError(error, message));
                }
                return;
            }
            result = userInfoLocked(member);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null) {
                fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            if (self.role != TUIRoomDefine.Role.ROOM_OWNER) {
                fail(callback, Error.PERMISSION_DENIED, "only the room owner can change roles");
                return;
            }
            Member target = mRoom.members.get(userId);
            if (role == null || target == self) {
                fail(callback, Error.INVALID_PARAMETER, "invalid role change");
                return;
            }
            if (target == null) {
                fail(callback, Error.USER_NOT_EXIST, "user " + userId + " is not in the room");
                return;
            }
            target.role = role;
            notifyRoomLocked(mRoom, this, o -> o.onUserRoleChanged(userId, role));
            if (role == TUIRoomDefine.Role.ROOM_OWNER) {
                // Ownership moves: the old owner becomes a general user.
                mRoom.info.ownerId = userId;
                self.role = TUIRoomDefine.Role.GENERAL_USER;
                String selfId = self.userId;
                notifyRoomLocked(mRoom, this, o -> o.onUserRoleChanged(selfId, TUIRoomDefine.Role.GENERAL_USER));
            }
        }
        success(callback);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            Member self = selfMemberLocked();
            Member target = mRoom.members.get(userId);
            if (target == null) {
                fail(callback, Error.USER_NOT_EXIST, "user " + userId + " is not in the room");
                return;
            }
            if (target == self || (target.role != TUIRoomDefine.Role.GENERAL_USER
                    && self.role != TUIRoomDefine.Role.ROOM_OWNER)) {
                fail(callback, Error.PERMISSION_DENIED, "cannot kick user " + userId);
                return;
            }
            String roomId = mRoom.info.roomId;
            target.engine.leaveRoomLocked(true);
            target.engine.dispatch(o -> o.onKickedOutOfRoom(roomId, "kicked out of the room by the admin"));
        }
        success(callback);
    }

    public void addCategoryTagForUsers(int categoryId, List<String> tagList, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (tagList == null) {
                fail(callback, Error.INVALID_PARAMETER, "tagList is null");
                return;
            }
            Set<String> users = mRoom.tags.get(categoryId);
            if (users == null) {
                users = new HashSet<>();
                mRoom.tags.put(categoryId, users);
            }
            users.addAll(tagList);
        }
        success(callback);
    }

    public void removeCategoryTagForUsers(int category, List<String> tagList, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            Set<String> users = mRoom.tags.get(category);
            if (users != null && tagList != null) {
                users.removeAll(tagList);
            }
        }
        success(callback);
    }

    public void getUserListByTag(int category, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        TUIRoomDefine.UserListResult result;
        synchronized (LOCK) {
            if (mRoom == null) {
                failUserList(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            Set<String> users = mRoom.tags.get(category);
            List<Member> tagged = new ArrayList<>();
            for (Member member : mRoom.members.values()) {
                if (users != null && users.contains(member.userId)) {
                    tagged.add(member);
                }
            }
            result = pageLocked(tagged, nextSequence);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    // ---------------------------------------------------------------- device control by admins

    public void disableDeviceForAllUserByAdmin(boolean isDisable, TUIRoomDefine.MediaDevice device,
                                               TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (device == null) {
                fail(callback, Error.INVALID_PARAMETER, "device is null");
                return;
            }
            Room room = mRoom;
            String roomId = room.info.roomId;
            switch (device) {
                case CAMERA:
                    room.info.isCameraDisableForAllUser = isDisable;
                    notifyRoomLocked(room, this, o -> o.onAllUserCameraDisableChanged(roomId, isDisable));
                    break;
                case MICROPHONE:
                    room.info.isMicrophoneDisableForAllUser = isDisable;
                    notifyRoomLocked(room, this, o -> o.onAllUserMicrophoneDisableChanged(roomId, isDisable));
                    break;
                default:
                    room.info.isScreenShareDisableForAllUser = isDisable;
                    notifyRoomLocked(room, this, o -> o.onScreenShareForAllUserDisableChanged(roomId, isDisable));
                    break;
            }
            if (isDisable) {
                for (Member member : new ArrayList<>(room.members.values())) {
                    if (member.role == TUIRoomDefine.Role.GENERAL_USER) {
                        member.granted.remove(device);
                        closeDeviceLocked(member, device, this);
                    }
                }
            }
        }
        success(callback);
    }

    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, int timeout,
                                                         TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.RequestAction action = device == TUIRoomDefine.MediaDevice.CAMERA
                ? TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA
                : device == TUIRoomDefine.MediaDevice.MICROPHONE
                ? TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE
                : TUIRoomDefine.RequestAction.REQUEST_TO_OPEN_REMOTE_SCREEN_SHARE;
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            Member target = mRoom == null ? null : mRoom.members.get(userId);
            if (self == null || !isAdmin(self)) {
                return failedRequest(action, userId, callback, Error.PERMISSION_DENIED,
                        "only the owner or a manager in the room can do this");
            }
            if (device == null || target == null || target == self) {
                return failedRequest(action, userId, callback, Error.USER_NOT_EXIST,
                        "user " + userId + " is not another member of the room");
            }
            return sendRequestLocked(action, null, listOf(target.engine), userId, timeout, callback,
                    responder -> target.granted.add(device));
        }
    }

    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                         TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            Member target = mRoom.members.get(userId);
            if (target == null || device == null) {
                fail(callback, Error.USER_NOT_EXIST, "user " + userId + " is not in the room");
                return;
            }
            target.granted.remove(device);
            closeDeviceLocked(target, device, this);
        }
        success(callback);
    }

    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout,
                                                               TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.RequestAction action = device == TUIRoomDefine.MediaDevice.CAMERA
                ? TUIRoomDefine.RequestAction.APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA
                : device == TUIRoomDefine.MediaDevice.MICROPHONE
                ? TUIRoomDefine.RequestAction.APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE
                : TUIRoomDefine.RequestAction.APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE;
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null || device == null) {
                return failedRequest(action, null, callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM,
                        "not in a room");
            }
            List<TUIRoomEngineJni> admins = adminEnginesLocked(mRoom, this);
            if (admins.isEmpty()) {
                return failedRequest(action, mRoom.info.ownerId, callback, Error.USER_NOT_EXIST,
                        "no room admin is in the room");
            }
            return sendRequestLocked(action, null, admins, mRoom.info.ownerId, timeout, callback,
                    responder -> self.granted.add(device));
        }
    }

    // ---------------------------------------------------------------- seats

    public void setMaxSeatCount(int maxSeatCount, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (maxSeatCount < 0) {
                fail(callback, Error.INVALID_PARAMETER, "maxSeatCount is negative");
                return;
            }
            mRoom.info.maxSeatCount = maxSeatCount;
        }
        success(callback);
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        List<TUIRoomDefine.SeatInfo> result;
        synchronized (LOCK) {
            if (mRoom == null) {
                if (callback != null) {
                    post(() -> callback.onError(Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room"));
                }
                return;
            }
            result = seatListLocked(mRoom);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams lockParams,
                                TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (lockParams == null || !seatIndexValid(mRoom, seatIndex)) {
                fail(callback, Error.SEAT_INDEX_NOT_EXIST, "invalid seat " + seatIndex);
                return;
            }
            TUIRoomDefine.SeatInfo seat = mRoom.seats.get(seatIndex);
            if (seat == null) {
                seat = new TUIRoomDefine.SeatInfo();
                seat.index = seatIndex;
                mRoom.seats.put(seatIndex, seat);
            }
            seat.isLocked = lockParams.lockSeat;
            seat.isVideoLocked = lockParams.lockVideo;
            seat.isAudioLocked = lockParams.lockAudio;
            List<TUIRoomDefine.SeatInfo> left = new ArrayList<>();
            if (seat.isLocked && seat.userId != null) {
                left.add(copySeat(seat));
                seat.userId = null;
            }
            if (!seat.isLocked && !seat.isVideoLocked && !seat.isAudioLocked && seat.userId == null) {
                mRoom.seats.remove(seatIndex);
            }
            notifySeatsLocked(mRoom, new ArrayList<>(), left);
        }
        success(callback);
    }

    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.RequestAction action = TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT;
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null) {
                return failedRequest(action, null, callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
            }
            Room room = mRoom;
            String userId = self.userId;
            int index = seatIndex < 0 ? freeSeatLocked(room) : seatIndex;
            String problem = seatProblemLocked(room, index, userId);
            if (problem != null) {
                return failedRequest(action, userId, callback, seatError(room, index, userId), problem);
            }
            if (room.info.speechMode == TUIRoomDefine.SpeechMode.SPEAK_AFTER_TAKING_SEAT && !isAdmin(self)) {
                List<TUIRoomEngineJni> admins = adminEnginesLocked(room, this);
                if (admins.isEmpty()) {
                    return failedRequest(action, room.info.ownerId, callback, Error.USER_NOT_EXIST,
                            "no room admin is in the room");
                }
                return sendRequestLocked(action, String.valueOf(index), admins, room.info.ownerId, timeout, callback,
                        responder -> seatUserLocked(room, index, userId));
            }
            // Free speech: the seat is taken at once.
            seatUserLocked(room, index, userId);
            TUIRoomDefine.Request request = newRequest(action, String.valueOf(index));
            request.userId = userId;
            if (callback != null) {
                post(() -> callback.onAccepted(request.requestId, userId));
            }
            return request;
        }
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null) {
                fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            if (!unseatUserLocked(mRoom, self.userId)) {
                fail(callback, Error.FAILED, "not on a seat");
                return;
            }
        }
        success(callback);
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                       TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.RequestAction action = TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT;
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null || !isAdmin(self)) {
                return failedRequest(action, userId, callback, Error.PERMISSION_DENIED,
                        "only the owner or a manager in the room can do this");
            }
            Room room = mRoom;
            Member target = room.members.get(userId);
            if (target == null) {
                return failedRequest(action, userId, callback, Error.USER_NOT_EXIST,
                        "user " + userId + " is not in the room");
            }
            int index = seatIndex < 0 ? freeSeatLocked(room) : seatIndex;
            String problem = seatProblemLocked(room, index, userId);
            if (problem != null) {
                return failedRequest(action, userId, callback, seatError(room, index, userId), problem);
            }
            if (target == self) {
                seatUserLocked(room, index, userId);
                TUIRoomDefine.Request request = newRequest(action, String.valueOf(index));
                request.userId = userId;
                if (callback != null) {
                    post(() -> callback.onAccepted(request.requestId, userId));
                }
                return request;
            }
            return sendRequestLocked(action, String.valueOf(index), listOf(target.engine), userId, timeout, callback,
                    responder -> seatUserLocked(room, index, userId));
        }
    }

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (!unseatUserLocked(mRoom, userId)) {
                fail(callback, Error.USER_NOT_EXIST, "user " + userId + " is not on a seat");
                return;
            }
        }
        success(callback);
    }

    // ---------------------------------------------------------------- messages

    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        sendMessage(message, false, callback);
    }

    public void sendCustomMessage(String command, TUIRoomDefine.ActionCallback callback) {
        sendMessage(command, true, callback);
    }

    private void sendMessage(String text, boolean custom, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            Member self = selfMemberLocked();
            if (self == null) {
                fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
                return;
            }
            if (TextUtils.isEmpty(text)) {
                fail(callback, Error.INVALID_PARAMETER, "message is empty");
                return;
            }
            if (mRoom.info.isMessageDisableForAllUser && self.role == TUIRoomDefine.Role.GENERAL_USER) {
                fail(callback, Error.SEND_MESSAGE_DISABLED_FOR_ALL, "messages are disabled for all users");
                return;
            }
            if (mRoom.messageDisabledUsers.contains(self.userId)) {
                fail(callback, Error.SEND_MESSAGE_DISABLED_FOR_CURRENT, "messages are disabled for you");
                return;
            }
            TUIRoomDefine.LoginUserInfo profile = profileLocked(self.userId);
            TUIRoomDefine.Message message = new TUIRoomDefine.Message();
            message.messageId = UUID.randomUUID().toString();
            message.message = text;
            message.timestamp = System.currentTimeMillis();
            message.userId = self.userId;
            message.userName = profile.userName;
            message.avatarUrl = profile.avatarUrl;
            String roomId = mRoom.info.roomId;
            // The message reaches only the observers of other engines of this process that are in
            // the room, never the sender's own. The real engine carries it through its server to
            // members on other devices.
            if (custom) {
                notifyRoomLocked(mRoom, this, o -> o.onReceiveCustomMessage(roomId, message));
            } else {
                notifyRoomLocked(mRoom, this, o -> o.onReceiveTextMessage(roomId, message));
            }
        }
        success(callback);
    }

    public void disableSendingMessageByAdmin(boolean isDisable, String userId, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            if (!mRoom.members.containsKey(userId)) {
                fail(callback, Error.USER_NOT_EXIST, "user " + userId + " is not in the room");
                return;
            }
            if (isDisable) {
                mRoom.messageDisabledUsers.add(userId);
            } else {
                mRoom.messageDisabledUsers.remove(userId);
            }
            String roomId = mRoom.info.roomId;
            notifyRoomLocked(mRoom, this, o -> o.onSendMessageForUserDisableChanged(roomId, userId, isDisable));
        }
        success(callback);
    }

    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        synchronized (LOCK) {
            if (!checkAdminLocked(callback)) {
                return;
            }
            mRoom.info.isMessageDisableForAllUser = isDisable;
            String roomId = mRoom.info.roomId;
            notifyRoomLocked(mRoom, this, o -> o.onSendMessageForAllUserDisableChanged(roomId, isDisable));
        }
        success(callback);
    }

    // ---------------------------------------------------------------- requests

    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        Pending pending;
        synchronized (LOCK) {
            pending = requestId == null ? null : sRequests.get(requestId);
            if (pending == null || pending.sender != this) {
                fail(callback, Error.REQUEST_ID_INVALID, "no pending request " + requestId + " sent by you");
                return;
            }
            sRequests.remove(requestId);
            String senderId = pending.request.userId;
            for (TUIRoomEngineJni receiver : pending.receivers) {
                receiver.dispatch(o -> o.onRequestCancelled(requestId, senderId));
            }
        }
        TUIRoomDefine.RequestCallback requestCallback = pending.callback;
        if (requestCallback != null) {
            post(() -> requestCallback.onCancelled(requestId, pending.targetUserId));
        }
        success(callback);
    }

    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        Pending pending;
        String responderId;
        synchronized (LOCK) {
            pending = requestId == null ? null : sRequests.get(requestId);
            if (pending == null || !pending.receivers.contains(this)) {
                fail(callback, Error.REQUEST_ID_INVALID, "no pending request " + requestId + " for you");
                return;
            }
            sRequests.remove(requestId);
            responderId = selfUserIdLocked();
            if (agree && !pending.room.closed) {
                pending.onAccept.accept(this);
            }
            String senderId = pending.request.userId;
            for (TUIRoomEngineJni receiver : pending.receivers) {
                if (receiver != this) {
                    receiver.dispatch(o -> o.onRequestCancelled(requestId, senderId));
                }
            }
        }
        TUIRoomDefine.RequestCallback requestCallback = pending.callback;
        if (requestCallback != null) {
            if (agree) {
                post(() -> requestCallback.onAccepted(requestId, responderId));
            } else {
                post(() -> requestCallback.onRejected(requestId, responderId, "rejected"));
            }
        }
        success(callback);
    }

    public void callExperimentalAPI(String jsonObject) {
        // The JSON is only logged and changes nothing, unlike the real engine, which carries out
        // the experimental call it names.
        Log.i(TAG, "callExperimentalAPI: " + jsonObject);
    }

    // ---------------------------------------------------------------- internals (all *Locked under LOCK)

    private String selfUserIdLocked() {
        return mRoom != null ? mUserId : sLoginUserId;
    }

    private Member selfMemberLocked() {
        if (mRoom == null) {
            return null;
        }
        Member member = mRoom.members.get(mUserId);
        return member != null && member.engine == this ? member : null;
    }

    private static boolean isAdmin(Member member) {
        return member.role == TUIRoomDefine.Role.ROOM_OWNER || member.role == TUIRoomDefine.Role.MANAGER;
    }

    private boolean checkAdminLocked(TUIRoomDefine.ActionCallback callback) {
        Member self = selfMemberLocked();
        if (self == null) {
            fail(callback, Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "not in a room");
            return false;
        }
        if (!isAdmin(self)) {
            fail(callback, Error.PERMISSION_DENIED, "only the owner or a manager can do this");
            return false;
        }
        return true;
    }

    /**
     * Profiles are created on first use and kept only in process memory. A name set through
     * setSelfInfo is therefore seen by other engines of this process but lost when the process
     * ends, unlike the real engine, which stores profiles on its server.
     */
    private static TUIRoomDefine.LoginUserInfo profileLocked(String userId) {
        TUIRoomDefine.LoginUserInfo profile = sProfiles.get(userId);
        if (profile == null) {
            profile = new TUIRoomDefine.LoginUserInfo();
            profile.userId = userId;
            sProfiles.put(userId, profile);
        }
        return profile;
    }

    private boolean localVideo() {
        return mCameraOpen && mPushVideo;
    }

    private boolean localAudio() {
        return mMicOpen && mPushAudio && !mAudioMuted;
    }

    // Null when this engine's user may open the device in its room.
    private Error deviceBlockedLocked(TUIRoomDefine.MediaDevice device) {
        Member self = selfMemberLocked();
        if (self == null || isAdmin(self) || self.granted.contains(device)) {
            return null;
        }
        TUIRoomDefine.RoomInfo info = mRoom.info;
        boolean disabled = device == TUIRoomDefine.MediaDevice.CAMERA ? info.isCameraDisableForAllUser
                : device == TUIRoomDefine.MediaDevice.MICROPHONE ? info.isMicrophoneDisableForAllUser
                : info.isScreenShareDisableForAllUser;
        return disabled ? Error.DEVICE_DISABLED_BY_ADMIN : null;
    }

    // Publishes the local camera/microphone state to the room and tells everyone but the initiator.
    private void updateStreamsLocked(TUIRoomDefine.ChangeReason reason, TUIRoomEngineJni initiator) {
        Member self = selfMemberLocked();
        if (self == null) {
            return;
        }
        String userId = self.userId;
        boolean video = localVideo();
        boolean audio = localAudio();
        if (self.hasVideo != video) {
            self.hasVideo = video;
            notifyRoomLocked(mRoom, initiator, o -> o.onUserVideoStateChanged(userId,
                    TUIRoomDefine.VideoStreamType.CAMERA_STREAM, video, reason));
        }
        if (self.hasAudio != audio) {
            self.hasAudio = audio;
            notifyRoomLocked(mRoom, initiator, o -> o.onUserAudioStateChanged(userId, audio, reason));
        }
    }

    private void closeDeviceLocked(Member target, TUIRoomDefine.MediaDevice device, TUIRoomEngineJni admin) {
        TUIRoomEngineJni engine = target.engine;
        switch (device) {
            case CAMERA:
                engine.mCameraOpen = false;
                engine.updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_ADMIN, admin);
                break;
            case MICROPHONE:
                engine.mMicOpen = false;
                engine.updateStreamsLocked(TUIRoomDefine.ChangeReason.BY_ADMIN, admin);
                break;
            default:
                if (target.hasScreen) {
                    target.hasScreen = false;
                    String userId = target.userId;
                    notifyRoomLocked(engine.mRoom, admin, o -> o.onUserVideoStateChanged(userId,
                            TUIRoomDefine.VideoStreamType.SCREEN_STREAM, false, TUIRoomDefine.ChangeReason.BY_ADMIN));
                    if (sTrtcOwner == engine) {
                        TRTCCloud.sharedInstance(sAppContext).stopScreenCapture();
                    }
                }
                break;
        }
    }

    // Called from the TRTC session when screen capture starts or stops.
    private void setScreenSharingLocked(boolean sharing) {
        Member self = selfMemberLocked();
        if (self == null || self.hasScreen == sharing) {
            return;
        }
        if (sharing && deviceBlockedLocked(TUIRoomDefine.MediaDevice.SCREEN_SHARING) != null) {
            TRTCCloud.sharedInstance(sAppContext).stopScreenCapture();
            return;
        }
        self.hasScreen = sharing;
        String userId = self.userId;
        notifyRoomLocked(mRoom, this, o -> o.onUserVideoStateChanged(userId,
                TUIRoomDefine.VideoStreamType.SCREEN_STREAM, sharing, TUIRoomDefine.ChangeReason.BY_SELF));
    }

    private void enterTrtcLocked(String userId, String roomId) {
        TRTCCloud trtc = TRTCCloud.sharedInstance(sAppContext);
        if (sTrtcOwner != null && sTrtcOwner != this) {
            Member previous = sTrtcOwner.selfMemberLocked();
            if (previous != null && previous.hasScreen) {
                sTrtcOwner.setScreenSharingLocked(false);
            }
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sSdkAppId;
        params.userId = userId;
        params.userSig = sUserSig;
        params.strRoomId = roomId;
        trtc.setListener(mTrtcListener);
        trtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        sTrtcOwner = this;
    }

    // Takes this engine out of its room: frees its seat, closes its devices, leaves the TRTC session.
    private void leaveRoomLocked(boolean notifyOthers) {
        Room room = mRoom;
        if (room == null) {
            return;
        }
        Member self = selfMemberLocked();
        if (self != null) {
            unseatUserLocked(room, self.userId);
            room.members.remove(self.userId);
            if (notifyOthers) {
                self.hasVideo = false;
                self.hasAudio = false;
                self.hasScreen = false;
                TUIRoomDefine.UserInfo userInfo = userInfoLocked(self);
                String roomId = room.info.roomId;
                notifyRoomLocked(room, this, o -> o.onRemoteUserLeaveRoom(roomId, userInfo));
            }
        }
        if (sTrtcOwner == this) {
            TRTCCloud trtc = TRTCCloud.sharedInstance(sAppContext);
            trtc.setListener(null);
            trtc.exitRoom();
            sTrtcOwner = null;
        }
        mRoom = null;
        mUserId = null;
        mCameraOpen = false;
        mMicOpen = false;
        mAudioMuted = false;
        mPlaying.clear();
        mRemoteViews.clear();
        mMutedRemoteAudio.clear();
    }

    private static boolean seatIndexValid(Room room, int index) {
        return index >= 0 && (room.info.maxSeatCount <= 0 || index < room.info.maxSeatCount);
    }

    private static int freeSeatLocked(Room room) {
        for (int i = 0; room.info.maxSeatCount <= 0 || i < room.info.maxSeatCount; i++) {
            TUIRoomDefine.SeatInfo seat = room.seats.get(i);
            if (seat == null || (seat.userId == null && !seat.isLocked)) {
                return i;
            }
        }
        return -1;
    }

    private static Integer seatOfLocked(Room room, String userId) {
        for (TUIRoomDefine.SeatInfo seat : room.seats.values()) {
            if (userId != null && userId.equals(seat.userId)) {
                return seat.index;
            }
        }
        return null;
    }

    // A message saying why userId can't take the seat, or null.
    private static String seatProblemLocked(Room room, int index, String userId) {
        if (seatOfLocked(room, userId) != null) {
            return "user " + userId + " is already on a seat";
        }
        if (!seatIndexValid(room, index)) {
            return "no free seat " + index;
        }
        TUIRoomDefine.SeatInfo seat = room.seats.get(index);
        if (seat != null && seat.isLocked) {
            return "seat " + index + " is locked";
        }
        if (seat != null && seat.userId != null) {
            return "seat " + index + " is taken";
        }
        return null;
    }

    private static Error seatError(Room room, int index, String userId) {
        if (seatOfLocked(room, userId) != null) {
            return Error.REPEAT_OPERATION;
        }
        if (!seatIndexValid(room, index)) {
            return Error.SEAT_INDEX_NOT_EXIST;
        }
        TUIRoomDefine.SeatInfo seat = room.seats.get(index);
        return seat != null && seat.isLocked ? Error.SEAT_LOCKED : Error.SEAT_OCCUPIED;
    }

    private static void seatUserLocked(Room room, int index, String userId) {
        if (room.closed || !room.members.containsKey(userId) || seatProblemLocked(room, index, userId) != null) {
            return;
        }
        TUIRoomDefine.SeatInfo seat = room.seats.get(index);
        if (seat == null) {
            seat = new TUIRoomDefine.SeatInfo();
            seat.index = index;
            room.seats.put(index, seat);
        }
        seat.userId = userId;
        List<TUIRoomDefine.SeatInfo> seated = new ArrayList<>();
        seated.add(copySeat(seat));
        notifySeatsLocked(room, seated, new ArrayList<>());
    }

    private static boolean unseatUserLocked(Room room, String userId) {
        Integer index = seatOfLocked(room, userId);
        if (index == null) {
            return false;
        }
        TUIRoomDefine.SeatInfo seat = room.seats.get(index);
        List<TUIRoomDefine.SeatInfo> left = new ArrayList<>();
        left.add(copySeat(seat));
        seat.userId = null;
        if (!seat.isLocked && !seat.isVideoLocked && !seat.isAudioLocked) {
            room.seats.remove(index);
        }
        notifySeatsLocked(room, new ArrayList<>(), left);
        return true;
    }

    private static List<TUIRoomDefine.SeatInfo> seatListLocked(Room room) {
        List<TUIRoomDefine.SeatInfo> list = new ArrayList<>();
        for (TUIRoomDefine.SeatInfo seat : room.seats.values()) {
            list.add(copySeat(seat));
        }
        return list;
    }

    private static void notifySeatsLocked(Room room, List<TUIRoomDefine.SeatInfo> seated,
                                          List<TUIRoomDefine.SeatInfo> left) {
        List<TUIRoomDefine.SeatInfo> seats = seatListLocked(room);
        notifyRoomLocked(room, null, o -> o.onSeatListChanged(seats, seated, left));
    }

    private static List<TUIRoomEngineJni> adminEnginesLocked(Room room, TUIRoomEngineJni exclude) {
        List<TUIRoomEngineJni> admins = new ArrayList<>();
        for (Member member : room.members.values()) {
            if (isAdmin(member) && member.engine != exclude) {
                admins.add(member.engine);
            }
        }
        return admins;
    }

    private static TUIRoomDefine.Request newRequest(TUIRoomDefine.RequestAction action, String content) {
        TUIRoomDefine.Request request = new TUIRoomDefine.Request();
        request.requestId = UUID.randomUUID().toString();
        request.requestAction = action;
        request.content = content;
        request.timestamp = System.currentTimeMillis();
        return request;
    }

    private TUIRoomDefine.Request failedRequest(TUIRoomDefine.RequestAction action, String userId,
                                                TUIRoomDefine.RequestCallback callback, Error error, String message) {
        TUIRoomDefine.Request request = newRequest(action, null);
        request.userId = selfUserIdLocked();
        if (callback != null) {
            post(() -> callback.onError(request.requestId, userId, error, message));
        }
        return request;
    }

    // Delivers a request to the receivers; the first to answer decides it. A timeout (seconds) > 0 expires it.
    private TUIRoomDefine.Request sendRequestLocked(TUIRoomDefine.RequestAction action, String content,
                                                    List<TUIRoomEngineJni> receivers, String targetUserId, int timeout,
                                                    TUIRoomDefine.RequestCallback callback,
                                                    Consumer<TUIRoomEngineJni> onAccept) {
        TUIRoomDefine.Request request = newRequest(action, content);
        request.userId = selfUserIdLocked();
        Pending pending = new Pending();
        pending.request = request;
        pending.room = mRoom;
        pending.sender = this;
        pending.targetUserId = targetUserId;
        pending.receivers = receivers;
        pending.callback = callback;
        pending.onAccept = onAccept;
        sRequests.put(request.requestId, pending);
        // Requests travel only to engines in this process and are posted to their observers, where
        // the real engine sends them through its server to other devices. Whichever receiver
        // answers first through responseRemoteRequest removes the request and runs onAccept.
        for (TUIRoomEngineJni receiver : receivers) {
            TUIRoomDefine.Request copy = copyRequest(request);
            receiver.dispatch(o -> o.onRequestReceived(copy));
        }
        // The expiry timer is a main-looper Handler in this process and counts timeout in seconds,
        // so 5 becomes 5000 ms; zero or a negative timeout never expires. A request that was
        // already answered or cancelled is gone from sRequests, so expireRequest then does
        // nothing.
        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> expireRequest(request.requestId), timeout * 1000L);
        }
        return copyRequest(request);
    }

    private static void expireRequest(String requestId) {
        Pending pending;
        synchronized (LOCK) {
            pending = sRequests.remove(requestId);
            if (pending == null) {
                return;
            }
            String senderId = pending.request.userId;
            for (TUIRoomEngineJni receiver : pending.receivers) {
                receiver.dispatch(o -> o.onRequestCancelled(requestId, senderId));
            }
        }
        if (pending.callback != null) {
            pending.callback.onTimeout(requestId, pending.targetUserId);
        }
    }

    private static void dropRequestsOfRoomLocked(Room room) {
        Iterator<Pending> it = sRequests.values().iterator();
        while (it.hasNext()) {
            Pending pending = it.next();
            if (pending.room == room) {
                it.remove();
                TUIRoomDefine.RequestCallback callback = pending.callback;
                if (callback != null) {
                    String requestId = pending.request.requestId;
                    post(() -> callback.onCancelled(requestId, pending.targetUserId));
                }
            }
        }
    }

    private static TUIRoomDefine.UserListResult pageLocked(List<Member> members, long nextSequence) {
        // Here nextSequence is a plain offset into the member list rather than a cursor issued by
        // a server. Pages hold USER_PAGE_SIZE entries and 0 is returned at the end: for 250
        // members, 0 gives entries 0 to 99 with next 100, and 200 gives entries 200 to 249 with
        // next 0. A negative or too large offset is clamped into the list.
        int from = (int) Math.max(0, Math.min(nextSequence, members.size()));
        int to = Math.min(members.size(), from + USER_PAGE_SIZE);
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        result.userInfoList = new ArrayList<>();
        for (Member member : members.subList(from, to)) {
            result.userInfoList.add(userInfoLocked(member));
        }
        result.nextSequence = to < members.size() ? to : 0;
        return result;
    }

    private static TUIRoomDefine.UserInfo userInfoLocked(Member member) {
        TUIRoomDefine.LoginUserInfo profile = profileLocked(member.userId);
        TUIRoomDefine.UserInfo info = new TUIRoomDefine.UserInfo();
        info.userId = member.userId;
        info.userName = profile.userName;
        info.avatarUrl = profile.avatarUrl;
        info.userRole = member.role;
        info.hasAudioStream = member.hasAudio;
        info.hasVideoStream = member.hasVideo;
        info.hasScreenStream = member.hasScreen;
        return info;
    }

    private static TUIRoomDefine.RoomInfo snapshotLocked(Room room) {
        TUIRoomDefine.RoomInfo info = copyRoomInfo(room.info);
        info.memberCount = room.members.size();
        return info;
    }

    private static TUIRoomDefine.RoomInfo copyRoomInfo(TUIRoomDefine.RoomInfo src) {
        TUIRoomDefine.RoomInfo info = new TUIRoomDefine.RoomInfo();
        info.roomId = src.roomId;
        info.roomType = src.roomType;
        info.ownerId = src.ownerId;
        info.name = src.name;
        info.speechMode = src.speechMode;
        info.isCameraDisableForAllUser = src.isCameraDisableForAllUser;
        info.isMicrophoneDisableForAllUser = src.isMicrophoneDisableForAllUser;
        info.isScreenShareDisableForAllUser = src.isScreenShareDisableForAllUser;
        info.isMessageDisableForAllUser = src.isMessageDisableForAllUser;
        info.maxSeatCount = src.maxSeatCount;
        info.createTime = src.createTime;
        info.memberCount = src.memberCount;
        return info;
    }

    private static TUIRoomDefine.SeatInfo copySeat(TUIRoomDefine.SeatInfo src) {
        TUIRoomDefine.SeatInfo seat = new TUIRoomDefine.SeatInfo();
        seat.index = src.index;
        seat.userId = src.userId;
        seat.isLocked = src.isLocked;
        seat.isVideoLocked = src.isVideoLocked;
        seat.isAudioLocked = src.isAudioLocked;
        return seat;
    }

    private static TUIRoomDefine.Request copyRequest(TUIRoomDefine.Request src) {
        TUIRoomDefine.Request request = new TUIRoomDefine.Request();
        request.requestId = src.requestId;
        request.requestAction = src.requestAction;
        request.userId = src.userId;
        request.content = src.content;
        request.timestamp = src.timestamp;
        return request;
    }

    private static String streamKey(String userId, TUIRoomDefine.VideoStreamType streamType) {
        return userId + "/" + streamType;
    }

    private static List<TUIRoomEngineJni> listOf(TUIRoomEngineJni engine) {
        List<TUIRoomEngineJni> list = new ArrayList<>();
        list.add(engine);
        return list;
    }

    // ---------------------------------------------------------------- delivery on the main looper

    private static void notifyRoomLocked(Room room, TUIRoomEngineJni exclude, Consumer<TUIRoomObserver> event) {
        for (Member member : room.members.values()) {
            if (member.engine != exclude) {
                member.engine.dispatch(event);
            }
        }
    }

    private void dispatch(Consumer<TUIRoomObserver> event) {
        post(() -> {
            for (TUIRoomObserver observer : mObservers) {
                event.accept(observer);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void success(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private static void fail(TUIRoomDefine.ActionCallback callback, Error error, String message) {
        Log.w(TAG, error + ": " + message);
        if (callback != null) {
            post(() -> callback.onError(error, message));
        }
    }

    private static void failRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback, Error error, String message) {
        Log.w(TAG, error + ": " + message);
        if (callback != null) {
            post(() -> callback.onError(error, message));
        }
    }

    private static void failUserList(TUIRoomDefine.GetUserListCallback callback, Error error, String message) {
        if (callback != null) {
            post(() -> callback.onError(error, message));
        }
    }
}
