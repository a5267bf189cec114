/*
 * Shows a single-choice list where the row at selectedPosition is drawn in the theme color with
 * its check icon, and other rows in dark text without it.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SuffererSingleChoiceAdapter extends BaseRecyclerAdapter<SingleChoiceItem> {
    /**
     * Starts at 0, so the first row appears selected before setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SingleChoiceItem item) {
        final TextView tvItemName = holder.getTextView(R.id.tv_item_name);
        final ImageView ivSelected = holder.getImageView(R.id.iv_selected);
        if (holder.getLayoutPosition() == selectedPosition) {
            tvItemName.setTextColor(tvItemName.getContext().getColor(R.color.color_theme));
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            tvItemName.setTextColor(tvItemName.getContext().getColor(R.color.color_262626));
            ivSelected.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getAreaName())) {
            // Without an area name the row shows only the key; otherwise area A and key 3 give
            // "A:3".
            tvItemName.setText(item.getKey());
        } else {
            tvItemName.setText(item.getAreaName() + ":" + item.getKey());
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the old selection loses its highlight as the new one gains it; an
        // index outside the list highlights nothing.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_single_choice;
    }
}
