/*
 * Single-choice list of visit entries in which the row at selectedPosition gets the theme
 * background and colours and every other row gets the grey outline. Each row shows the item key
 * plus a fixed "住院" or "门诊" label, chosen once by the constructor flag. Callers move the choice
 * with setSelectedPosition, which redraws the whole list.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class HospitalizationTimesSingleChoiceAdapter extends BaseRecyclerAdapter<SingleChoiceItem> {
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another position.
     */
    private int selectedPosition = 0;
    private boolean isHospital = true;

    public HospitalizationTimesSingleChoiceAdapter(boolean isHospital) {
        this.isHospital = isHospital;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SingleChoiceItem item) {
        View llContent = holder.getView(R.id.ll_content);
        TextView tvName = holder.getTextView(R.id.tv_item_name);
        TextView tvLabel = holder.getTextView(R.id.tv_label);
        // Both branches set the background and both text colours, so a recycled view never keeps
        // the look of the row it showed before.
        if (holder.getLayoutPosition() == selectedPosition) {
            llContent.setBackgroundResource(R.drawable.shape_eff4ff_round_6);
            tvName.setTextColor(tvName.getContext().getColor(R.color.color_theme));
            tvLabel.setTextColor(tvName.getContext().getColor(R.color.color_theme));
        } else {
            llContent.setBackgroundResource(R.drawable.shape_stroke_eaeaea_round_6);
            tvName.setTextColor(tvName.getContext().getColor(R.color.color_262626));
            tvLabel.setTextColor(tvName.getContext().getColor(R.color.color_8C8C8C));
        }
        tvName.setText(item.getKey());
        // The label depends only on the adapter-wide flag and never on the item.
        tvLabel.setText(isHospital ? "住院" : "门诊");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // No range check is made, so a position outside the list leaves no row highlighted.
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_hospitalization_times;
    }
}
