/*
 * Shows session labels as a single-choice list. bindData styles the row whose layout position
 * equals selectedPosition as selected and styles every other row as unselected.
 * setSelectedPosition moves that index and redraws the list.
 */
package com.th.supcom.hlwyy.im.main.fragment.adapter;

import android.widget.TextView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.ChatGroupBizTypeBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SessionLabelSingleChoiceAdapter extends BaseRecyclerAdapter<ChatGroupBizTypeBean> {

    /**
     * Starts at 0, so the first label shows as selected before any call to setSelectedPosition.
     * The index is not checked against the item count, so a value past the end leaves no row
     * highlighted.
     */
    private int selectedPosition = 0;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_session_label;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ChatGroupBizTypeBean item) {
        TextView textView = holder.getTextView(R.id.tv_content);
        textView.setText(item.getName());
        // The comparison uses the holder's layout position, not the position argument passed in.
        if (holder.getLayoutPosition() == selectedPosition) {
            textView.setBackgroundResource(R.drawable.shape_eff4ff_round_16);
            textView.setTextColor(textView.getContext().getColor(R.color.color_theme));
        } else {
            textView.setBackgroundResource(R.drawable.shape_eef1f5_round_16);
            textView.setTextColor(textView.getContext().getColor(R.color.color_8C8C8C));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so that both the previously selected row and the newly selected
        // row rebind their styles.
        notifyDataSetChanged();
    }
}
