/*
 * Single-choice list of report status options. The row at selectedPosition gets the theme text
 * colour and a check image; every other row gets dark text and no image. A row with an area name
 * shows "area:key", and any other row shows just the key.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ReportStatusSingleChoiceAdapter extends BaseRecyclerAdapter<SingleChoiceItem> {
    /**
     * 0 means the first option starts selected.
     */
    private int selectedPosition = 0;

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SingleChoiceItem item) {
        TextView tvName = holder.getTextView(R.id.tv_item_name);
        ImageView ivSelected = holder.getImageView(R.id.iv_selected);
        // Compared with the layout position, and both states set the colour and the image
        // visibility, so recycled rows are fully reset.
        if (holder.getLayoutPosition() == selectedPosition) {
            tvName.setTextColor(tvName.getContext().getColor(R.color.color_theme));
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(tvName.getContext().getColor(R.color.color_262626));
            ivSelected.setVisibility(View.GONE);
        }
        // For example, area "A" and key "B" give "A:B", while an empty or null area gives just
        // "B".
        if (TextUtils.isEmpty(item.getAreaName()))
            tvName.setText(item.getKey());
        else
            tvName.setText(item.getAreaName() + ":" + item.getKey());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinding every row moves the check mark; the value is not checked against the list
        // size.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_report_status;
    }
}
