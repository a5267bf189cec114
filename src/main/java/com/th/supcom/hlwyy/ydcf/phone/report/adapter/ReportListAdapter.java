/*
 * Binds one report row with the apply name, the execution status name as given, and the apply date
 * formatted to minutes after the "开立时间：" prefix.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ReportResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class ReportListAdapter extends BaseRecyclerAdapter<ReportResponseBody> {
    /**
     * HH is the 24-hour field, so a 3 pm report shows 15 in the hour.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Activity context;

    public ReportListAdapter(Activity context) {
        this.context = context;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ReportResponseBody item) {
        holder.text(R.id.tv_report_name, item.getApplyName());
        holder.text(R.id.tv_report_status, item.getExecStatusName());
        // The apply date is taken as epoch milliseconds.
        holder.text(R.id.tv_report_create_time, "开立时间：" + DateUtils.millis2String(item.getApplyDate(), dateFormat));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_report_list;
    }
}
