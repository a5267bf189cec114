/* Stand-in for TUIRoomEngine's TUIRoomObserver (io.trtc.uikit:rtc_room_engine, not served here): room events the in-memory engine delivers on the main thread; every method is a no-op to override. */
package com.tencent.cloud.tuikit.engine.room;

import java.util.List;

/**
 * Declares only part of TUIRoomEngine's observer callbacks; the SDK's TUIRoomObserver also
 * reports, for example, being kicked offline and an expired user signature, which this stub never
 * delivers.
 */
public abstract class TUIRoomObserver {

    public void onRoomNameChanged(String roomId, String roomName) {
    }

    public void onRoomSpeechModeChanged(String roomId, TUIRoomDefine.SpeechMode speechMode) {
    }

    public void onAllUserCameraDisableChanged(String roomId, boolean isDisable) {
    }

    public void onAllUserMicrophoneDisableChanged(String roomId, boolean isDisable) {
    }

    public void onScreenShareForAllUserDisableChanged(String roomId, boolean isDisable) {
    }

    public void onSendMessageForAllUserDisableChanged(String roomId, boolean isDisable) {
    }

    public void onSendMessageForUserDisableChanged(String roomId, String userId, boolean isDisable) {
    }

    public void onRoomDismissed(String roomId) {
    }

    public void onKickedOutOfRoom(String roomId, String message) {
    }

    public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onUserRoleChanged(String userId, TUIRoomDefine.Role role) {
    }

    public void onUserVideoStateChanged(String userId, TUIRoomDefine.VideoStreamType streamType, boolean hasVideo,
                                        TUIRoomDefine.ChangeReason reason) {
    }

    public void onUserAudioStateChanged(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason) {
    }

    public void onSeatListChanged(List<TUIRoomDefine.SeatInfo> seatList, List<TUIRoomDefine.SeatInfo> seatedList,
                                  List<TUIRoomDefine.SeatInfo> leftList) {
    }

    public void onRequestReceived(TUIRoomDefine.Request request) {
    }

    public void onRequestCancelled(String requestId, String userId) {
    }

    public void onReceiveTextMessage(String roomId, TUIRoomDefine.Message message) {
    }

    public void onReceiveCustomMessage(String roomId, TUIRoomDefine.Message message) {
    }
}
