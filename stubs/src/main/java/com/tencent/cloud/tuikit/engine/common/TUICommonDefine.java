/* Stand-in for TUIRoomEngine's TUICommonDefine (io.trtc.uikit:rtc_room_engine, not served here): the error codes the in-memory room engine reports. */
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {

    public enum Error {
        SUCCESS,
        FAILED,
        INVALID_PARAMETER,
        SDK_NOT_INITIALIZED,
        PERMISSION_DENIED,
        USER_NOT_EXIST,
        ROOM_ID_NOT_EXIST,
        ROOM_ID_OCCUPIED,
        REPEAT_OPERATION,
        OPERATION_INVALID_BEFORE_ENTER_ROOM,
        DEVICE_DISABLED_BY_ADMIN,
        SEAT_INDEX_NOT_EXIST,
        SEAT_OCCUPIED,
        SEAT_LOCKED,
        REQUEST_ID_INVALID,
        SEND_MESSAGE_DISABLED_FOR_ALL,
        SEND_MESSAGE_DISABLED_FOR_CURRENT
    }
}
