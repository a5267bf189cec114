/* Stand-in for TUIRoomKit's UserModel (TUIRoomKit source module, not served here): the local user as the room kit sees it. */
package com.tencent.cloud.tuikit.roomkit.model.entity;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

public class UserModel {
    public String             userId;
    public String             userName;
    public String             userAvatar;
    public TUIRoomDefine.Role role = TUIRoomDefine.Role.GENERAL_USER;
}
