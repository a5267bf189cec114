/*
 * Bottom dialog that lets a user leave a video room, with the actions it offers chosen by the
 * user's role. initView reads the current user's role and the total user count from the shared
 * RoomEngineManager store. It shows an owner a finish-room action and a non-owner go-process and
 * member-exit actions, picks a matching tip text, and wires each button to the room engine. Every
 * action dismisses the dialog, and the exit and destroy calls pass a null callback, so their
 * results are not observed here.
 */
package com.tencent.cloud.tuikit.roomkit.view.component;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.model.entity.UserModel;
import com.tencent.cloud.tuikit.roomkit.model.manager.RoomEngineManager;
import com.tencent.cloud.tuikit.roomkit.utils.DrawOverlaysPermissionUtil;
import com.tencent.cloud.tuikit.roomkit.view.base.BaseBottomDialog;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;

public class ExitRoomDialog extends BaseBottomDialog {
    private static final String TAG = "ExitRoomDialog";
    /**
     * Kept for string lookups and for the engine call that takes a context.
     */
    private Context             mContext;

    public ExitRoomDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tuiroomkit_dialog_exit_room;
    }

    @Override
    protected void initView() {
        // Role and user count are read once, when the view is built, so changes in the room do not
        // update the dialog while it is open.
        UserModel userModel = RoomEngineManager.sharedInstance(mContext).getRoomStore().userModel;
        // True only when exactly one user is counted; for an owner this selects the confirm tip
        // instead of the general leave tip.
        boolean isSingleUser = RoomEngineManager.sharedInstance().getRoomStore().getTotalUserCount() == 1;
        boolean isOwner = TUIRoomDefine.Role.ROOM_OWNER.equals(userModel.role);
        TextView tvLeaveTips = findViewById(R.id.tv_leave_tips);
        Button btnFinishRoom = findViewById(R.id.btn_finish_room);
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnGoProcess = findViewById(R.id.btn_go_process);
        Button btnMemberExit = findViewById(R.id.btn_member_exit);
        Button btnLeaveRoom = findViewById(R.id.btn_leave_room);
        View divider1 = findViewById(R.id.divider1);
        View divider2 = findViewById(R.id.divider2);
        View divider3 = findViewById(R.id.divider3);
        View divider4 = findViewById(R.id.divider4);
        String leaveTipText = "";
        // Owners see only finish and cancel; non-owners see go-process, member-exit and cancel.
        // The leave-room button is hidden in both branches.
        if (isOwner) {
            btnGoProcess.setVisibility(View.GONE);
            btnMemberExit.setVisibility(View.GONE);
            if (isSingleUser) {
                leaveTipText = mContext.getString(R.string.tuiroomkit_confirm_leave_tip);
            } else {
                leaveTipText = mContext.getString(R.string.tuiroomkit_leave_room_tips);
            }
            btnLeaveRoom.setVisibility(View.GONE);
            btnFinishRoom.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        } else {
            leaveTipText = mContext.getString(R.string.tuiroomkit_not_owner_leave_room_tips);
            btnLeaveRoom.setVisibility(View.GONE);
            btnFinishRoom.setVisibility(View.GONE);
            btnGoProcess.setVisibility(View.VISIBLE);
            btnMemberExit.setVisibility(View.VISIBLE);
        }
        tvLeaveTips.setText(leaveTipText);
        // Each divider copies its button's visibility, so no separator is left next to a hidden
        // button.
        divider3.setVisibility(btnGoProcess.getVisibility());
        divider4.setVisibility(btnMemberExit.getVisibility());
        divider1.setVisibility(btnLeaveRoom.getVisibility());
        divider2.setVisibility(btnFinishRoom.getVisibility());
        btnGoProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the dismiss and the permission check, so subscribers
                // are told to show the consult report even when the float window is not entered.
                RxBus.get().post(new RxEvent("SHOW_CONSULT_REPORT"));
                dismiss();
                // Without the draw-overlays permission the float window cannot be shown, so the
                // permission is requested and this click ends there, with the dialog already
                // dismissed and the room not minimized.
                if (!DrawOverlaysPermissionUtil.isGrantedDrawOverlays()) {
                    DrawOverlaysPermissionUtil.requestDrawOverlays();
                    return;
                }
                RoomEngineManager.sharedInstance(mContext).enterFloatWindow();
            }
        });
        btnMemberExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomEngineManager.sharedInstance().exitRoom(null);
                dismiss();
            }
        });
        btnLeaveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RoomEngineManager.sharedInstance().exitRoom(null);
            }
        });
        btnFinishRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Destroys the room itself, unlike the exit buttons, which only leave it.
                RoomEngineManager.sharedInstance().destroyRoom(null);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
