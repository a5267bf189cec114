/*
 * Binds a list of strings as single-choice rows, each with a tick icon that is drawn as selected
 * or unselected by comparing the row with one stored position. Changing that position redraws
 * every row.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 问题反馈选项列表适配器
 */
public class QuestionFeedbackSingleChoiceAdapter extends BaseRecyclerAdapter<String> {

    /**
     * -1 means no row is chosen, and callers test for it before reading an item. Any other value
     * is a row index in the bound list.
     */
    private int selectedPosition = -1;

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, String content) {
        AppCompatImageView ivSelect = (AppCompatImageView) holder.getView(R.id.iv_select);
        // Uses the holder's layout position, so when the stored value is in range exactly one
        // visible row shows the selected icon.
        if (holder.getLayoutPosition() == selectedPosition) {
            ivSelect.setImageResource(R.drawable.ic_question_selected);
        } else {
            ivSelect.setImageResource(R.drawable.ic_question_unselected);
        }
        holder.text(R.id.tv_content, content);
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_popup_question_feedback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws the whole list so the row that was ticked before loses its icon, not only the
        // newly chosen one.
        notifyDataSetChanged();
    }

}
