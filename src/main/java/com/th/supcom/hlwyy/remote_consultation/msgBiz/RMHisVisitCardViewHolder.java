/*
 * Renders and handles a chat card for a shared medical-visit record. getBizCardView reads the card
 * JSON as a DisplayBean and fills three text views; onClick reads the same JSON as RMHisVisitData
 * and opens a web page of the visit history. getBizType supplies the key that ties this holder to
 * its message type.
 */
package com.th.supcom.hlwyy.remote_consultation.msgBiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.BizCardViewHolderManager;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.remote_consultation.R;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RMHisVisitData;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

public class RMHisVisitCardViewHolder implements BizCardViewHolderManager.BizCardViewHolder {

  public static final String TAG = "RMHisVisitCardViewHolder";

  @Override
  public View getBizCardView(String bizType, String json) {
    // Inflated without a parent, so the root's layout params from the XML are not applied until
    // the caller adds it to a container.
    View v = LayoutInflater.from(XUI.getContext()).inflate(R.layout.item_rm_his_visit, null);
    DisplayBean data = CommonUtils.fromJson(json, DisplayBean.class);
    // When the JSON does not parse, the card is still returned, showing the layout's default
    // texts.
    if (data != null) {
      ((TextView)v.findViewById(R.id.tvTitle)).setText(data.getDocName());
      ((TextView)v.findViewById(R.id.tvPatientInfo)).setText(data.getPatientName());
      ((TextView)v.findViewById(R.id.tvDesc)).setText(String.format("%s/%s", data.getHospitalName(), data.getDept()));
    }
    return v;
  }

  @Override
  public void onClick(String bizType, String json) {
    RMHisVisitData rmHisVisitData = JsonUtil.fromJson(json, RMHisVisitData.class);
    if (rmHisVisitData != null) {
      // The activity currently in front is used as the context that starts the web page.
      Activity activity = AppManager.getInstance().currentActivity();
      // The page route is a hash fragment, so patientId, consNo and visitNo go in the query after
      // the # and are read by the web page, not the server.
      String pageUrl =
          HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/hisHistory/hisHistoryList?patientId=" + rmHisVisitData.patientId + "&consNo=" + rmHisVisitData.consNo + "&visitNo=" + rmHisVisitData.visitNo;
      DefaultWebActivity.open(activity, DefaultWebActivity.class, pageUrl);
    } else {
      Logger.eTag(TAG,"病例讨论界面点击医疗记录数据为null无法跳转");
      ToastUtils.error("开启视频会诊失败");
    }
  }

  @Override
  public String getBizType() {
    // Must match the bizType of incoming cards for the manager to route them here.
    return ChatShareType.RM_HIS_VISIT.value();
  }

  /**
   * Holds no state or listeners, so there is nothing to release.
   */
  @Override
  public void destroy() {

  }
}
