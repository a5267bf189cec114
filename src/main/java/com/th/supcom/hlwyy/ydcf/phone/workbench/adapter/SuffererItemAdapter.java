/*
 * Binds each SuffererItem to an icon-and-name row of item_sufferer_item.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SuffererItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SuffererItemAdapter extends BaseRecyclerAdapter<SuffererItem> {
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SuffererItem item) {
        // The value goes to setImageResource, so it is treated as a drawable resource id.
        holder.getImageView(R.id.iv_item_icon).setImageResource(item.getIconResId());
        holder.getTextView(R.id.tv_item_name).setText(item.getName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sufferer_item;
    }
}
