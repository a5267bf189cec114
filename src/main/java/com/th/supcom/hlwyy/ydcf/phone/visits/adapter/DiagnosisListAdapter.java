/*
 * Binds each diagnosis record to one item_diagnosis_list row showing the name, the type, a doctor
 * and organization line, the ICD code after a Chinese label, and the diagnosis date.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDiagnoseResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class DiagnosisListAdapter extends BaseRecyclerAdapter<PatientDiagnoseResponseBody> {

    /**
     * One formatter per adapter is reused for every row, giving a four-digit year with
     * slash-separated, zero-padded month and day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_diagnosis_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, PatientDiagnoseResponseBody item) {

        holder.text(R.id.tv_name, item.getDiagName());
        holder.text(R.id.tv_diagnosis_type, item.getDiagTypeName());
        // Doctor and input organization are joined by a spaced vertical bar, and string
        // concatenation turns a null part into the text null.
        holder.text(R.id.tv_doctor, item.getEmpNameDiag() + " | " + item.getOrgNameInput());
        holder.text(R.id.tv_idc_number, "ICD编码：" + item.getDiagIcd());

        holder.text(R.id.tv_date, DateUtils.millis2String(item.getDiagDate(), simpleDateFormat));
    }
}
