/*
 * Draws the history of visits as a vertical timeline. Each row shows an outpatient or hospital
 * icon, the start date split into a day and a year/month, the department and the diagnosis. It
 * then shows either the doctor line, when there is no end date, or the discharge block, when there
 * is one. The connector line under a row is hidden on the final row so the timeline stops there.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

/**
 * 历次就诊列表
 */
public class VisitsListAdapter extends BaseRecyclerAdapter<VisitSummaryResponseBody> {
    /**
     * The start date is split across two views: the day of month alone here, and year/month in the
     * next format.
     */
    private SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd");
    private SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy/MM");

    private SimpleDateFormat outDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_previous_visits;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, VisitSummaryResponseBody body) {
        // Only the exact string "1" selects the outpatient icon; any other value, including null,
        // falls through to the hospital icon.
        if ("1".equals(body.getInOrOut())) {
            holder.image(R.id.iv_visits_label, R.drawable.ic_visits_outpatient);
        } else {
            holder.image(R.id.iv_visits_label, R.drawable.ic_visits_hospital);
        }

        holder.text(R.id.tv_day, DateUtils.millis2String(body.getStartDate(), dayDateFormat));
        holder.text(R.id.tv_month, DateUtils.millis2String(body.getStartDate(), monthDateFormat));

        View viewLineBottom = holder.getView(R.id.v_line_bottom);
        // Both branches set visibility because recycled holders keep their old state; with 5 items
        // only layout position 4 equals size minus 1 and loses the line.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            viewLineBottom.setVisibility(View.GONE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }

        holder.text(R.id.tv_deptName, body.getDeptName());
        // A null or empty diagnosis shows a dash after the label, so the row never ends on a bare
        // label.
        holder.text(R.id.tv_diagnosis, "诊断：" + (TextUtils.isEmpty(body.getDiagnosis()) ? "-" : body.getDiagnosis()));

        // A null end date is read as "not discharged": the doctor line is shown and both discharge
        // views are hidden, while any end date reverses all three.
        if (body.getEndDate() == null) {
            holder.visible(R.id.tv_doctor, View.VISIBLE);
            holder.visible(R.id.ll_out_tip, View.GONE);
            holder.visible(R.id.ll_out, View.GONE);
            if (TextUtils.isEmpty(body.getDoctorName())) {
                holder.text(R.id.tv_doctor, "-");
            } else {
                // The title is appended in full-width parentheses only when present; with an empty
                // title the doctor name appears alone, and with no name a dash appears.
                if (TextUtils.isEmpty(body.getDoctorTitle())) {
                    holder.text(R.id.tv_doctor, body.getDoctorName());
                } else {
                    holder.text(R.id.tv_doctor, body.getDoctorName() + "（" + body.getDoctorTitle() + "）");
                }
            }
        } else {
            holder.visible(R.id.tv_doctor, View.GONE);
            holder.visible(R.id.ll_out_tip, View.VISIBLE);
            holder.visible(R.id.ll_out, View.VISIBLE);
            // The end date uses day precision with dashes, unlike the slash formats used for the
            // start date.
            holder.text(R.id.tv_out_time, DateUtils.millis2String(body.getEndDate(), outDateFormat));
            holder.text(R.id.tv_discharge_status, TextUtils.isEmpty(body.getDischargeStatus()) ? "-" : body.getDischargeStatus());
            holder.text(R.id.tv_out_doctor, !TextUtils.isEmpty(body.getDoctorName()) ? body.getDoctorName() : "-");
        }
    }
}
