/*
 * Binds each HistoryVisitRecord into an item_switch_visit row showing the current ward name and
 * the department-entry time; SwitchVisitPopupView is given this adapter to display the rows.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.HistoryVisitRecord;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class SwitchVisitAdapter extends BaseRecyclerAdapter<HistoryVisitRecord> {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//入科时间

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, HistoryVisitRecord item) {
        holder.getTextView(R.id.tv_name).setText(item.getCurrentWardName());
        // The millisecond timestamp is rendered as yyyy-MM-dd HH:mm after the label by the single
        // shared formatter.
        holder.getTextView(R.id.tv_time).setText("入科时间："+ DateUtils.millis2String(item.getNewInDeptDate(),simpleDateFormat));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_switch_visit;
    }
}
