/* Stand-in for TUIRoomKit's meeting screen RoomMainActivity (TUIRoomKit source module, not served here; Tencent's UI over native media): a plain screen
   with the room's name and a word on each button. It shows the project's components where the kit does (邀请, 录制, 退出/结束会议) and posts the project's
   events (病历, 共享屏幕). No video; the room engine manager opens it on entering a meeting and closes it on leaving or entering the float window. */
package com.tencent.cloud.tuikit.roomkit.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.roomkit.model.RoomStore;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;
import com.tencent.cloud.tuikit.roomkit.view.component.ExitRoomDialog;
import com.tencent.cloud.tuikit.roomkit.view.component.SBHMemberInviteView;
import com.tencent.cloud.tuikit.roomkit.view.component.StartVideoRecordPopupView;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;

import java.lang.ref.WeakReference;

public class RoomMainActivity extends Activity {

    private static WeakReference<RoomMainActivity> sShown = new WeakReference<>(null);

    private boolean mSharing;

    // Closes the meeting screen, if one is open.
    public static void finishShown() {
        RoomMainActivity shown = sShown.get();
        if (shown != null) {
            shown.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoomStore store = RoomEngineManager.sharedInstance(this).getRoomStore();
        if (store.roomInfo == null) {
            finish();
            return;
        }
        sShown = new WeakReference<>(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(TextUtils.isEmpty(store.roomInfo.name) ? store.roomInfo.roomId : store.roomInfo.name);
        layout.addView(title);
        addButton(layout, "邀请", v -> new SBHMemberInviteView(this).show());
        addButton(layout, "录制", v -> new XPopup.Builder(this).asCustom(new StartVideoRecordPopupView(this)).show());
        addButton(layout, "病历", v -> RxBus.get().post(new RxEvent("SHOW_MEDICAL_RECORD")));
        addButton(layout, "共享屏幕", v -> {
            mSharing = !mSharing;
            if (mSharing) {
                TUIRoomEngine.sharedInstance().startScreenSharing();
            } else {
                TUIRoomEngine.sharedInstance().stopScreenSharing();
            }
            ((Button) v).setText(mSharing ? "停止共享" : "共享屏幕");
            RxBus.get().post("CHANGE_SHARE_SCREEN_STATUS", mSharing);
        });
        boolean owner = TUIRoomDefine.Role.ROOM_OWNER.equals(store.userModel.role);
        addButton(layout, owner ? "结束会议" : "退出", v -> new ExitRoomDialog(this).show());
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        if (sShown.get() == this) {
            sShown.clear();
        }
        super.onDestroy();
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
