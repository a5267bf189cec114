/*
 * Recycler adapter that shows each DictItem's name in an item_sufferer_info_area row; the address
 * popup uses one instance per region level.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class AreaAdapter extends BaseRecyclerAdapter<DictItem> {
    @Override
    protected void bindData(RecyclerViewHolder viewHolder, int pos, DictItem item) {
        // Only the name is displayed, and the item is looked up from the row id R.id.tv.
        viewHolder.getTextView(R.id.tv).setText(item.getName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sufferer_info_area;
    }
}
