/*
 * Single-choice list of time options in which the chosen row is outlined in the theme colour.
 * Unchosen rows get a grey outline, with dark or light grey text depending on the isCurrent flag
 * fixed at construction. setSelectedPosition redraws the list to move the highlight.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ReportTimeSingleChoiceAdapter extends BaseRecyclerAdapter<SingleChoiceItem> {
    private int selectedPosition = 0;
    /**
     * Affects only unselected rows: true gives the darker grey text and false the lighter one.
     */
    private boolean isCurrent;

    public ReportTimeSingleChoiceAdapter(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SingleChoiceItem item) {
        TextView tvName = holder.getTextView(R.id.tv_item_name);
        // The selected row uses the theme colour whatever the value of isCurrent.
        if (holder.getLayoutPosition() == selectedPosition) {
            tvName.setTextColor(tvName.getContext().getColor(R.color.color_theme));
            tvName.setBackgroundResource(R.drawable.shape_stroke_33f0ff_round_4);
        } else {
            if (isCurrent) {
                tvName.setTextColor(tvName.getContext().getColor(R.color.color_262626));
            } else {
                tvName.setTextColor(tvName.getContext().getColor(R.color.color_A6A6A6));
            }
            // The unselected outline is the same for both flag values; only the text colour
            // differs.
            tvName.setBackgroundResource(R.drawable.shape_stroke_eaeaea_round_6);
        }
        tvName.setText(item.getKey());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Every row is rebound so the old outline is removed; positions outside the list leave
        // nothing highlighted.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_report_time;
    }
}
