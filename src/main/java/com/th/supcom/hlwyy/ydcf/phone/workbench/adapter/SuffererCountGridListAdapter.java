/*
 * Renders patient-count categories as grid cells of a count and a type name, each drawn as
 * selected, enabled or disabled. The caller sets queryType, which bindData reads for every cell,
 * and marks items through their selected flag. Binding both styles each cell and records the
 * selected item for getSelectedItem.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientCountDetailInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SuffererCountGridListAdapter extends BaseRecyclerAdapter<PatientCountDetailInfo> {
    private String queryType;

    /**
     * Assigned only while binding, to the last bound item whose selected flag is true; null until
     * such an item is bound, and never cleared by this class.
     */
    private PatientCountDetailInfo selectedItem;

    public PatientCountDetailInfo getSelectedItem() {
        return selectedItem;
    }

    /**
     * Takes effect on the next bind, so the list has to be refreshed after changing it.
     */
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, PatientCountDetailInfo item) {
        holder.itemView.setSelected(item.selected);
        final TextView tvCount = holder.getTextView(R.id.tv_count);
        TextView tvItemName = holder.getTextView(R.id.tv_item_name);
        // Query type "4" disables every cell; otherwise only type codes "9", "10" and "11" are
        // disabled.
        if (TextUtils.equals("4", queryType) || TextUtils.equals("9", item.typeCode)
                || TextUtils.equals("10", item.typeCode) || TextUtils.equals("11", item.typeCode)) {
            holder.itemView.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
        }
        // Selection is checked before the enabled state, so a disabled cell marked selected still
        // gets the primary color.
        if (item.selected) {
            selectedItem = item;
            int colorPrimary = XUI.getContext().getColor(R.color.colorPrimary);
            tvCount.setTextColor(colorPrimary);
            tvItemName.setTextColor(colorPrimary);
        } else {
            if (holder.itemView.isEnabled()) {
                int blackTextColor = XUI.getContext().getColor(R.color.color_262626);
                int greyTextColor = XUI.getContext().getColor(R.color.color_8C8C8C);
                tvCount.setTextColor(blackTextColor);
                tvItemName.setTextColor(greyTextColor);
            } else {
                int blackTextColor = XUI.getContext().getColor(R.color.color_999999);
                int greyTextColor = XUI.getContext().getColor(R.color.color_CCCCCC);
                tvCount.setTextColor(blackTextColor);
                tvItemName.setTextColor(greyTextColor);
            }
        }
        tvCount.setText(String.valueOf(item.getCount()));
        tvItemName.setText(item.getTypeName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_grid;
    }
}
