/*
 * Binds each manage entry's icon, name and tip text into the item_manage_application layout; the
 * adapter keeps no state and handles no clicks itself.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ManageItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ManageItemAdapter extends BaseRecyclerAdapter<ManageItem> {
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ManageItem item) {
        holder.getImageView(R.id.iv_icon).setImageResource(item.getIconRes());
        holder.getTextView(R.id.tv_item_name).setText(item.getItemName());
        holder.getTextView(R.id.tv_item_tip).setText(item.getItemTip());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_manage_application;
    }
}
