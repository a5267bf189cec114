/* Stand-in for TUIRoomEngine's TUIRoomDefine (io.trtc.uikit:rtc_room_engine, not served here): the room, user, seat, request and message types and the callbacks of the in-memory room engine. */
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.List;

/**
 * Holds plain data classes with public fields, enums and callback interfaces, kept to what this
 * program uses; TUIRoomEngine's own TUIRoomDefine declares more types and more fields, for example
 * on room and user info.
 */
public class TUIRoomDefine {

    public enum RoomType { CONFERENCE, LIVE }

    public enum SpeechMode { FREE_TO_SPEAK, APPLY_TO_SPEAK, SPEAK_AFTER_TAKING_SEAT }

    public enum Role { ROOM_OWNER, MANAGER, GENERAL_USER }

    public enum VideoStreamType { CAMERA_STREAM, SCREEN_STREAM, CAMERA_STREAM_LOW }

    public enum VideoQuality { Q_360P, Q_540P, Q_720P, Q_1080P }

    public enum AudioQuality { SPEECH, DEFAULT, MUSIC }

    public enum ResolutionMode { LANDSCAPE, PORTRAIT }

    public enum MediaDevice { MICROPHONE, CAMERA, SCREEN_SHARING }

    public enum ChangeReason { BY_SELF, BY_ADMIN }

    public enum RequestAction {
        INVALID_ACTION,
        REQUEST_TO_OPEN_REMOTE_CAMERA,
        REQUEST_TO_OPEN_REMOTE_MICROPHONE,
        REQUEST_TO_OPEN_REMOTE_SCREEN_SHARE,
        REQUEST_TO_CONNECT_OTHER_ROOM,
        REQUEST_TO_TAKE_SEAT,
        REQUEST_REMOTE_USER_ON_SEAT,
        APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA,
        APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE,
        APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE
    }

    public static class RoomInfo {
        public String     roomId;
        public RoomType   roomType   = RoomType.CONFERENCE;
        public String     ownerId;
        public String     name;
        public SpeechMode speechMode = SpeechMode.FREE_TO_SPEAK;
        public boolean    isCameraDisableForAllUser;
        public boolean    isMicrophoneDisableForAllUser;
        public boolean    isScreenShareDisableForAllUser;
        public boolean    isMessageDisableForAllUser;
        public int        maxSeatCount;
        public long       createTime;
        public int        memberCount;
    }

    public static class LoginUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class UserInfo {
        public String  userId;
        public String  userName;
        public String  avatarUrl;
        public Role    userRole = Role.GENERAL_USER;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
        public boolean hasScreenStream;
    }

    public static class UserListResult {
        public long           nextSequence;
        public List<UserInfo> userInfoList;
    }

    public static class SeatInfo {
        public int     index;
        public String  userId;
        public boolean isLocked;
        public boolean isVideoLocked;
        public boolean isAudioLocked;
    }

    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockVideo;
        public boolean lockAudio;
    }

    public static class Request {
        public String        requestId;
        public RequestAction requestAction = RequestAction.INVALID_ACTION;
        public String        userId;
        public String        content;
        public long          timestamp;
    }

    public static class Message {
        public String messageId;
        public String message;
        public long   timestamp;
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class RoomVideoEncoderParams {
        public VideoQuality   videoResolution = VideoQuality.Q_720P;
        public ResolutionMode resolutionMode  = ResolutionMode.PORTRAIT;
        public int            fps;
        public int            bitrate;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatInfo> seatList);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onPlayError(String userId, TUICommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, TUICommonDefine.Error error, String message);
    }
}
