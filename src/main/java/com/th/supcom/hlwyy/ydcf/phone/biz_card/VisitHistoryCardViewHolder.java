/*
 * Builds the previous-visits card shown in chat and opens the patient's visit list on tap.
 * getBizCardView fills the shared simple-card layout with its own tag text, its colours, and the
 * name and bed number parsed from sourceData as DisplayBean JSON. onClick forwards sourceData
 * unchanged as PATIENT_ID to PreviousVisitsActivity. getBizType reports the RDS_VISIT_HISTORY
 * value.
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
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;

public class VisitHistoryCardViewHolder implements BizCardViewHolderManager.BizCardViewHolder {
    @Override
    public View getBizCardView(String bizType, String sourceData) {
        // Inflation uses the application context rather than an activity, so theme attributes
        // resolve against the application theme.
        View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_simple_card, null);
        DisplayBean bean = CommonUtils.fromJson(sourceData, DisplayBean.class);
        ((TextView) itemView.findViewById(R.id.tv_type)).setText("历次就诊");
        itemView.findViewById(R.id.tv_type).setBackgroundResource( R.drawable.shape_f0bd48_left_round_4_right_10);
        itemView.setBackgroundResource( R.drawable.bg_chat_previous_visit);
        ((TextView) itemView.findViewById(R.id.tv_sufferer_name)).setText("姓名：" + bean.getPatientName());
        ((TextView) itemView.findViewById(R.id.tv_sufferer_bed_no)).setText("床号：" + bean.getBedNo());
        return itemView;
    }

    @Override
    public void onClick(String bizType, String sourceData) {
        // The Intent's context and the later launch both come from
        // BaseController.getOwnActivity(), so the screen opens from whatever activity that returns
        // at tap time.
        Intent intent = new Intent(BaseController.getOwnActivity(), PreviousVisitsActivity.class);
        // Here sourceData is the card's shared data fetched on the tap, the patient id, passed on
        // as it is; getBizCardView reads the display JSON instead.
        String patientId = sourceData;
        intent.putExtra("PATIENT_ID", patientId);
        intent.putExtra("IS_SHOW_QUICK_NOTE", false);
        BaseController.getOwnActivity().startActivity(intent);
    }


    @Override
    public String getBizType() {
        return ChatShareType.RDS_VISIT_HISTORY.value();
    }

    @Override
    public void destroy() {

    }
}
