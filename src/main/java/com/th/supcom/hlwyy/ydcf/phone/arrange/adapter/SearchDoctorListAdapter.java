/*
 * Fills rows of item_doctor_search with a doctor's name, work department with area, and staff
 * number; it has no click handling or state of its own.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SearchDoctorListAdapter extends BaseRecyclerAdapter<SearchDoctorResponseBody> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_search;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SearchDoctorResponseBody item) {
        holder.text(R.id.tv_name, item.getPeopleName());
        // Gives text such as department "Surgery" and area "East" as "Surgery  (East)", with two
        // spaces before the bracket.
        holder.text(R.id.tv_department, item.getWorkDeptName() + "  (" + item.getAreaName() + ")");
        holder.text(R.id.tv_number, "工号：" + item.getUserName());
    }
}
