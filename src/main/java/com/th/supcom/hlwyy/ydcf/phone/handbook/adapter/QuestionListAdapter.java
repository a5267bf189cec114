/*
 * Shows each guide as one row that holds only its guide name, using the plain question list item
 * layout.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class QuestionListAdapter extends BaseRecyclerAdapter<GuideInfoResponseBody> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, GuideInfoResponseBody bean) {
        // Only the name is shown here; the group name is left out, unlike in the search list
        // adapter.
        holder.text(R.id.tv_content, bean.getGuideName());
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_question_list;
    }
}
