/*
 * Binds each examine item's icon, name and count badge into the item_examine_item layout, hiding
 * the badge when the count is zero.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ExamineItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ExamineItemAdapter extends BaseRecyclerAdapter<ExamineItem> {
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ExamineItem item) {
        holder.getImageView(R.id.iv_item_icon).setImageResource(item.getIconRes());
        holder.getTextView(R.id.tv_item_name).setText(item.getItemName());
        if(item.getCount()==0){
            //数量为0时不显示
            holder.visible(R.id.tv_count,View.GONE);
        }else{
            //显示数量
            holder.visible(R.id.tv_count,View.VISIBLE);
            // Appending "" turns the int into text; passing the int alone would pick the setText
            // overload that takes a string resource id.
            holder.getTextView(R.id.tv_count).setText(item.getCount()+"");
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_examine_item;
    }
}
