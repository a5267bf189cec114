/*
 * Binds each patient visit to a row of the patient-switch list, showing a gender portrait, bed
 * number, name with gender and age, and the hospitalization number.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import android.widget.ImageView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SwitchSuffererAdapter extends BaseRecyclerAdapter<PatientVisitInfo> {
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, PatientVisitInfo item) {
        final ImageView ivPortrait = holder.getImageView(R.id.iv_portrait);
        // Only gender code "1" shows the male portrait; every other value shows the female one.
        if ("1".equals(item.getPatientGender())) {
            ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        holder.getTextView(R.id.tv_bed_number).setText(item.getBedCode() + "床");
        holder.getTextView(R.id.tv_sufferer_info).setText(item.getPatientName() + " " + item.getPatientGenderName() + "  " + item.getPatientAgeString());
        // The number after "住院号：" is filled from the patient id.
        holder.getTextView(R.id.tv_hospital_number).setText("住院号：" + item.getPatientId());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_switch_sufferer;
    }
}
