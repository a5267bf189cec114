/* Stand-in for TUIRoomKit's RoomStore (TUIRoomKit source module, not served here): the room kit's view of the current meeting (local user, room, member count, float window). */
package com.tencent.cloud.tuikit.roomkit.model;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.model.entity.UserModel;

public class RoomStore {
    public UserModel              userModel = new UserModel();
    public TUIRoomDefine.RoomInfo roomInfo;

    private int     mTotalUserCount;
    private boolean mInFloatWindow;

    public int getTotalUserCount() {
        return mTotalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        mTotalUserCount = Math.max(0, totalUserCount);
    }

    public boolean isInFloatWindow() {
        return mInFloatWindow;
    }

    public void setInFloatWindow(boolean inFloatWindow) {
        mInFloatWindow = inFloatWindow;
    }

    // Back to "not in a meeting"; the user's name and avatar stay.
    public void reset() {
        roomInfo = null;
        userModel.role = TUIRoomDefine.Role.GENERAL_USER;
        mTotalUserCount = 0;
        mInFloatWindow = false;
    }
}
