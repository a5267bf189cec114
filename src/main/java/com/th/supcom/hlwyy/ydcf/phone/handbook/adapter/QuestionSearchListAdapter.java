/*
 * Shows each guide found by a search as one row holding both its guide name and the name of the
 * group it belongs to.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class QuestionSearchListAdapter extends BaseRecyclerAdapter<GuideInfoResponseBody> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, GuideInfoResponseBody bean) {
        holder.text(R.id.tv_content, bean.getGuideName());
        // Adds the group name, which the plain question list adapter does not display.
        holder.text(R.id.tv_group_name, bean.getGroupName());
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_question_search_list;
    }
}
