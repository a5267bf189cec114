/*
 * Lists inpatient wards as search results, one item_area_search row per InPatientWardBean showing
 * the ward name with the name of its hospital area.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SearchAreaListAdapter extends BaseRecyclerAdapter<InPatientWardBean> {
    @Override
    protected int getItemLayoutId(int i) {
        // Every position uses the same layout, so the position argument is unused.
        return R.layout.item_area_search;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int i, InPatientWardBean entity) {
        holder.text(R.id.tv_area, entity.getName());
        holder.text(R.id.tv_hospital, entity.getHospitalAreaName());
    }
}
