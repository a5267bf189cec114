/* Stand-in for TUIRoomKit (TUIRoomKit source module, not served here): the kit's entry point; it creates and enters meetings through the room engine manager, which opens the meeting screen (view.activity.RoomMainActivity). */
package com.tencent.cloud.tuikit.roomkit;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;

public class TUIRoomKit {

    private static TUIRoomKit sInstance;

    private TUIRoomKit() {
    }

    public static synchronized TUIRoomKit createInstance() {
        if (sInstance == null) {
            sInstance = new TUIRoomKit();
        }
        return sInstance;
    }

    public void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        RoomEngineManager.sharedInstance().setSelfInfo(userName, avatarUrl, callback);
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        RoomEngineManager.sharedInstance().createRoom(roomInfo, callback);
    }

    public void enterRoom(String roomId, boolean enableAudio, boolean enableVideo, boolean isSoundOnSpeaker,
                          TUIRoomDefine.GetRoomInfoCallback callback) {
        RoomEngineManager.sharedInstance().enterRoom(roomId, enableAudio, enableVideo, isSoundOnSpeaker, callback);
    }
}
