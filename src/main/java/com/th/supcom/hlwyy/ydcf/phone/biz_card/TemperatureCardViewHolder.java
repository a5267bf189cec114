/*
 * Builds the temperature-chart card shown in chat and opens the patient's physiological data
 * screen on tap. getBizCardView reads the name and bed number from sourceData as DisplayBean JSON
 * and styles the shared simple-card layout with its own tag colour and background. onClick instead
 * parses sourceData as ShareTempBean JSON and passes its patient and visit ids to
 * PhysiologicalActivity. getBizType reports the RDS_TEMP_REPORT value.
 */
package com.th.supcom.hlwyy.ydcf.phone.biz_card;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.BizCardViewHolderManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ShareTempBean;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.workbench.PhysiologicalActivity;
import com.xuexiang.xutil.net.JsonUtil;

public class TemperatureCardViewHolder implements BizCardViewHolderManager.BizCardViewHolder {
    @Override
    public View getBizCardView(String bizType, String sourceData) {
        View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_simple_card, null);
        DisplayBean bean = CommonUtils.fromJson(sourceData, DisplayBean.class);
        ((TextView) itemView.findViewById(R.id.tv_type)).setText("患者体温单");
        itemView.findViewById(R.id.tv_type).setBackgroundResource( R.drawable.shape_69cbaa_left_round_4_right_10);
        itemView.setBackgroundResource( R.drawable.bg_chat_temperature);
        ((TextView) itemView.findViewById(R.id.tv_sufferer_name)).setText("姓名：" + bean.getPatientName());
        ((TextView) itemView.findViewById(R.id.tv_sufferer_bed_no)).setText("床号：" + bean.getBedNo());
        return itemView;
    }

    @Override
    public void onClick(String bizType, String sourceData) {
        // Unlike the record and visit-history cards, the tap data here is read as JSON rather than
        // a bare id, so it is parsed with JsonUtil before its two ids are taken.
        ShareTempBean bean = JsonUtil.fromJson(sourceData, ShareTempBean.class);
        Intent intent = new Intent(BaseController.getOwnActivity(), PhysiologicalActivity.class);
        intent.putExtra("PATIENT_ID", bean.getPatientId());
        intent.putExtra("VISIT_ID", bean.getVisitId());
        // The physiological screen is opened with this flag off, as the other two cards also do
        // for their screens.
        intent.putExtra("IS_SHOW_QUICK_NOTE", false);
        BaseController.getOwnActivity().startActivity(intent);
    }


    @Override
    public String getBizType() {
        return ChatShareType.RDS_TEMP_REPORT.value();
    }

    /**
     * Left empty because no state is held.
     */
    @Override
    public void destroy() {

    }
}
