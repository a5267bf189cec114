/*
 * Bottom dialog that offers to send the current video meeting as a message: it shows the meeting
 * title read from DataManager and, on send, posts the meeting parameters on RxBus.
 */
package com.tencent.cloud.tuikit.roomkit.view.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.base.BaseBottomDialog;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;

public class SBHMemberInviteView extends BaseBottomDialog {

    public SBHMemberInviteView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tuiroomkit_sbh_dialog_invite;
    }

    @Override
    protected void initView() {
        View ivCancel = findViewById(R.id.ivCancel);
        TextView tvConsultName = findViewById(R.id.tvConsultName);
        TextView tvSend = findViewById(R.id.tvSend);
        // When nothing is stored under this key the method returns before any listener is set,
        // which leaves the title empty and both buttons without click handling.
        VideoChatParams vdParams = DataManager.getInstance().get("KEY_VIDEO_MEETING_DATA", VideoChatParams.class);
        if (vdParams == null) {
            return;
        }
        tvConsultName.setText(vdParams.meetingTitle);
        ivCancel.setOnClickListener(view -> dismiss());
        tvSend.setOnClickListener(view -> {
            // Posted under a tag with the params as payload, so subscribers to that tag receive
            // the same params whose title is shown here.
            RxBus.get().post("SEND_RM_VIDEO_MEETING_MSG", vdParams);
            dismiss();
        });
    }
}
