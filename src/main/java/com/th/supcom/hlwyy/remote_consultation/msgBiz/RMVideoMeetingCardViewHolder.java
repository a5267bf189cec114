/*
 * Renders and handles a chat card inviting the reader to a video meeting. getBizCardView shows the
 * meeting name and start time from the card JSON read as a DisplayBean; onClick reads the same
 * JSON as VideoChatParams and starts a group video chat through OpenVideoChatUtil with the
 * applicant and consultation IDs.
 */
package com.th.supcom.hlwyy.remote_consultation.msgBiz;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.BizCardViewHolderManager;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.OpenVideoChatUtil;
import com.th.supcom.hlwyy.remote_consultation.R;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;

public class RMVideoMeetingCardViewHolder implements BizCardViewHolderManager.BizCardViewHolder {

  @Override
  public View getBizCardView(String bizType, String json) {
    View v = LayoutInflater.from(XUI.getContext()).inflate(R.layout.item_rm_video_meeting, null);
    DisplayBean data = CommonUtils.fromJson(json, DisplayBean.class);
    // If parsing fails, the layout's default texts are left in place.
    if (data != null) {
      ((TextView)v.findViewById(R.id.tvMeetingName)).setText(data.meetingName);
      ((TextView)v.findViewById(R.id.tvMeetingTime)).setText(String.format("开始时间: %s",
          DateUtils.millis2String(data.startTime, DateUtils.yyyyMMddHHmm.get())));
    }
    return v;
  }

  @Override
  public void onClick(String bizType, String json) {
    VideoChatParams videoChatParams = JsonUtil.fromJson(json, VideoChatParams.class);
    if (videoChatParams != null) {
      // Keys applyUserId and id are the names OpenVideoChatUtil receives; id carries
      // currentConsultId.
      HashMap<String, Object> parmasMap = new HashMap<>();
      parmasMap.put("applyUserId", videoChatParams.applyUserId);
      parmasMap.put("id", videoChatParams.currentConsultId);
      OpenVideoChatUtil.startVideoGroupChat(parmasMap);
    } else {
      // Logs under a fixed tag and shows an error toast instead of starting the chat.
      Logger.eTag("TAG_VIDEO_MEETING","病例讨论界面开启视频会议失败videoChatParams == null");
      ToastUtils.error("开启视频会诊失败");
    }
  }

  @Override
  public String getBizType() {
    // Ties this holder to the video-meeting card type.
    return ChatShareType.RM_VIDEO_MEETING.value();
  }

  @Override
  public void destroy() {

  }
}
