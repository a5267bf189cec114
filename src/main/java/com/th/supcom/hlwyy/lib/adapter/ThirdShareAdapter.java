/*
 * Shows each share item in a recycler list as one text view with the item's name and its icon
 * above the text, using the same row layout at every position.
 */
package com.th.supcom.hlwyy.lib.adapter;

import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.bean.ShareItem;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ThirdShareAdapter extends BaseRecyclerAdapter<ShareItem> {


    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.hlw_lib_item_share;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ShareItem item) {
        TextView textView = holder.getTextView(R.id.tv);
        textView.setText(item.name);
        // The icon resource goes in the top slot of the relative compound drawables; 0 leaves the
        // start, end and bottom slots empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.icon, 0, 0);
    }
}
