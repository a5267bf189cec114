/*
 * Binds each report record to an item_inspect_list row with the application name, the execution
 * status and the application time, shown after a Chinese label.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ReportResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class InspectListAdapter extends BaseRecyclerAdapter<ReportResponseBody> {

    /**
     * Reused for every bound row; HH is the 24-hour clock and seconds are dropped.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_inspect_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int i, ReportResponseBody itemBean) {

        holder.text(R.id.tv_report_name, itemBean.getApplyName());
        holder.text(R.id.tv_report_status, itemBean.getExecStatusName());
        // The label and the formatted time are concatenated into a single text view instead of
        // two.
        holder.text(R.id.tv_report_create_time, "开立时间：" + DateUtils.millis2String(itemBean.getApplyDate(), dateFormat));
    }
}
