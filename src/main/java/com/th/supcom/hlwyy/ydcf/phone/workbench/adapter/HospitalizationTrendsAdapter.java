/*
 * Binds each vital-sign record to one row of item_hospitalization_trends, showing its name,
 * measured value and measurement time as the record gives them.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MipsVitalSignsInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class HospitalizationTrendsAdapter extends BaseRecyclerAdapter<MipsVitalSignsInfo> {
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, MipsVitalSignsInfo item) {
        holder.getTextView(R.id.tv_item_name).setText(item.getVitalSignsName());
        holder.getTextView(R.id.tv_item_value).setText(item.getSignsData());
        holder.getTextView(R.id.tv_item_time).setText(item.getMeasureTime());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.item_hospitalization_trends;
    }
}
