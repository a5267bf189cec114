/*
 * Binds one check-item row: name, result, optional unit and abnormal flag, and reference range
 * with "-" when missing. A compare text and icon appear only when the item's compare flag is set,
 * and both call the listener passed to the constructor with the row position and item. A divider
 * separates rows and is hidden on the last one.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckReportDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class TestReportSubListAdapter extends BaseRecyclerAdapter<CheckReportDetailResponseBody.CheckItemGroupsDTO.CheckItemsDTO> {
    /**
     * Called directly on every compare tap with no null check, so a listener must be supplied.
     */
    private OnClickContrastListener onClickContrastListener;

    public TestReportSubListAdapter(OnClickContrastListener onClickContrastListener) {
        this.onClickContrastListener = onClickContrastListener;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, CheckReportDetailResponseBody.CheckItemGroupsDTO.CheckItemsDTO item) {
        holder.text(R.id.tv_item_name, item.getItemName());
        holder.text(R.id.tv_item_value, item.getItemResult());
        // An empty unit is cleared and hidden so a recycled row does not keep the previous item's
        // unit.
        if (TextUtils.isEmpty(item.getItemUnit())) {
            holder.text(R.id.tv_item_unit, "");
            holder.visible(R.id.tv_item_unit, View.GONE);
        } else {
            holder.text(R.id.tv_item_unit, item.getItemUnit());
            holder.visible(R.id.tv_item_unit, View.VISIBLE);
        }
        // The abnormal flag gets the same clearing rule and is shown as given.
        if (TextUtils.isEmpty(item.getAbnormalFlag())) {
            holder.text(R.id.tv_item_arrow, "");
            holder.visible(R.id.tv_item_arrow, View.GONE);
        } else {
            holder.text(R.id.tv_item_arrow, item.getAbnormalFlag());
            holder.visible(R.id.tv_item_arrow, View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getItemScope()))
            holder.text(R.id.tv_item_range, "参考范围：-");
        else
            holder.text(R.id.tv_item_range, "参考范围：" + item.getItemScope());
        // Both compare views follow the same flag, so they always appear or disappear together.
        holder.visible(R.id.tv_item_contrast, item.isShowCompareLabel() ? View.VISIBLE : View.GONE);
        holder.visible(R.id.iv_item_contrast, item.isShowCompareLabel() ? View.VISIBLE : View.GONE);
        // The position is the one captured at bind time, and getItem(position) returns this
        // adapter's item at that index.
        holder.click(R.id.tv_item_contrast, v -> onClickContrastListener.onClickContrastListener(position, getItem(position)));
        holder.click(R.id.iv_item_contrast, v -> onClickContrastListener.onClickContrastListener(position, getItem(position)));
        View vLine = holder.getView(R.id.v_line);
        // With 4 items, only layout position 3 hides the divider.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_test_report_sub;
    }

    /**
     * Callback for the compare views; pos is the index within this nested list.
     */
    public interface OnClickContrastListener {
        void onClickContrastListener(int pos, CheckReportDetailResponseBody.CheckItemGroupsDTO.CheckItemsDTO data);
    }
}
