/*
 * Bottom sheet for a consultation meeting with three actions. Cancel closes it. Entering the room
 * passes the applicant id, prefixed with "RM_", and the consultation id to OpenVideoChatUtil.
 * Copying puts a web link built from meetingId on the system clipboard. Every action dismisses the
 * sheet except a copy with an empty meetingId, which only logs an error.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BottomPopupView;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ConsultDetailBean;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;

public class ChatStartMeetingPopupView extends BottomPopupView {

    public static final String TAG = "ChatStartMeetingPopupView";
    private ConsultDetailBean consultDetailBean;
    private String meetingId;

    public ChatStartMeetingPopupView(Context context, ConsultDetailBean consultDetailBean, String meetingId) {
        super(context);
        this.consultDetailBean = consultDetailBean;
        this.meetingId = meetingId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_start_meeting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.llEnterRoom).setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            // The applicant id is sent with an "RM_" prefix, and the consultation id is passed
            // unchanged.
            params.put("applyUserId", "RM_" + consultDetailBean.applyUserId);
            params.put("id", consultDetailBean.id);
            OpenVideoChatUtil.startVideoGroupChat(params);
            dismiss();
        });
        findViewById(R.id.llCopyLink).setOnClickListener(v -> {
            //复制会议链接到剪贴板
            if (TextUtils.isEmpty(meetingId)) {
                Logger.eTag(TAG, "会议id不能为空");
                return;
            }
            // The link is a fixed address followed by meetingId as the roomId query value.
            String url = "https://consult.example/base-static/rm-web-test/#/meetHome?roomId=" + meetingId;
            // The link goes on the clipboard as plain text, and the success toast is shown before
            // the sheet closes.
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);// 获取系统剪贴板
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            ClipData clipData = ClipData.newPlainText("label", url);
            // 把数据集设置（复制）到剪贴板
            cm.setPrimaryClip(clipData);
            ToastUtils.success("链接已复制");
            dismiss();
        });
    }
}
