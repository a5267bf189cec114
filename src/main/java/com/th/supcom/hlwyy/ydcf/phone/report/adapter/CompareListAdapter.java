/*
 * Binds one row per TrendDetail for a comparison list. Each row shows the report date as a day,
 * the result value, an optional unit and abnormal flag, and the report name and reference range
 * with "-" in place of missing values. A divider separates rows and is hidden on the last one.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.TrendDetail;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class CompareListAdapter extends BaseRecyclerAdapter<TrendDetail> {
    /**
     * Day-only pattern, so reports from the same day show identical date text and differ only in
     * the other fields.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, TrendDetail item) {
        // The report date is read as epoch milliseconds and formatted with the day-only pattern
        // above.
        holder.text(R.id.tv_report_time, DateUtils.millis2String(item.getReportDate(), dateFormat));
        holder.text(R.id.tv_item_value, item.getItemResult());
        // An empty or null unit has its text cleared as well as hidden, because a recycled row
        // could otherwise keep the previous item's unit.
        if (TextUtils.isEmpty(item.getItemUnit())) {
            holder.text(R.id.tv_item_unit, "");
            holder.visible(R.id.tv_item_unit, View.GONE);
        } else {
            holder.text(R.id.tv_item_unit, item.getItemUnit());
            holder.visible(R.id.tv_item_unit, View.VISIBLE);
        }
        // The abnormal flag follows the same clearing rule, and its string is shown exactly as
        // given.
        if (TextUtils.isEmpty(item.getAbnormalFlag())) {
            holder.text(R.id.tv_item_arrow, "");
            holder.visible(R.id.tv_item_arrow, View.GONE);
        } else {
            holder.text(R.id.tv_item_arrow, item.getAbnormalFlag());
            holder.visible(R.id.tv_item_arrow, View.VISIBLE);
        }
        // A missing name keeps the label and shows "-" after it, so the line never goes blank.
        if (TextUtils.isEmpty(item.getReportName()))
            holder.text(R.id.tv_item_source, "检验项目：-");
        else
            holder.text(R.id.tv_item_source, "检验项目：" + item.getReportName());
        if (TextUtils.isEmpty(item.getReferScope()))
            holder.text(R.id.tv_item_range, "参考范围：-");
        else
            holder.text(R.id.tv_item_range, "参考范围：" + item.getReferScope());
        View vLine = holder.getView(R.id.v_line);
        // The divider shows only between rows: with 3 items, layout positions 0 and 1 show it and
        // position 2 hides it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_compare;
    }
}
