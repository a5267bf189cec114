/*
 * Builds the medical-record card shown in chat and opens the record when the card is tapped.
 * getBizCardView inflates item_simple_card and fills in the type tag, the colours, and the patient
 * name and bed number from sourceData parsed as DisplayBean JSON. onClick passes sourceData on to
 * SimpleWebActivity, and getBizType gives the RDS_MED_RECORD_DETAIL share-type value this holder
 * reports.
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
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;

public class MedRecordCardViewHolder implements BizCardViewHolderManager.BizCardViewHolder {

    @Override
    public View getBizCardView(String bizType, String sourceData) {
        // A null parent means the root layout parameters of item_simple_card are not applied at
        // inflation time.
        View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_simple_card, null);
        DisplayBean bean = CommonUtils.fromJson(sourceData, DisplayBean.class);
        ((TextView) itemView.findViewById(R.id.tv_type)).setText("患者病历");
        itemView.findViewById(R.id.tv_type).setBackgroundResource( R.drawable.shape_579cf5_left_round_4_right_10);
        itemView.setBackgroundResource( R.drawable.bg_chat_medical_record);
        ((TextView) itemView.findViewById(R.id.tv_sufferer_name)).setText("姓名：" + bean.getPatientName());
        ((TextView) itemView.findViewById(R.id.tv_sufferer_bed_no)).setText("床号：" + bean.getBedNo());
        return itemView;
    }

    @Override
    public void onClick(String bizType, String sourceData) {
        Intent intent = new Intent(BaseController.getOwnActivity(), SimpleWebActivity.class);
        // Here sourceData is the card's shared data fetched on the tap, the record id, passed on as
        // it is; getBizCardView reads the display JSON instead.
        String recordId = sourceData;
        intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("IS_SHOW_QUICK_NOTE", false);
        // getOwnActivity() is called twice, once for the Intent's context and once for the launch,
        // so both rely on it returning the current activity at tap time.
        BaseController.getOwnActivity().startActivity(intent);
    }


    @Override
    public String getBizType() {
        return ChatShareType.RDS_MED_RECORD_DETAIL.value();
    }

    /**
     * Left empty because the holder keeps no fields or listeners to release.
     */
    @Override
    public void destroy() {

    }
}
