/*
 * Shows lab report groups, each with its name and a nested list of its check items; the top spacer
 * is hidden on the first group. Tapping an item's compare control looks up that item's trend by
 * item name in the list given to the constructor. A match opens CompareActivity with the item name
 * and the trend details; an empty list or no match shows a warning toast instead.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckItemTrendResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckReportDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.report.CompareActivity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestReportListAdapter extends BaseRecyclerAdapter<CheckReportDetailResponseBody.CheckItemGroupsDTO> {
    private TestReportSubListAdapter adapter;
    /**
     * The caller's list object itself is kept, so entries added to it after construction are
     * searched at click time.
     */
    private List<CheckItemTrendResponseBody> trendDataList;
    private Activity activity;

    public TestReportListAdapter(Activity activity, List<CheckItemTrendResponseBody> trendDataList) {
        this.activity = activity;
        this.trendDataList = trendDataList;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, CheckReportDetailResponseBody.CheckItemGroupsDTO item) {
        View vTop = holder.getView(R.id.v_top);
        // The first group has no spacer above it, so the list starts flush with its top.
        if (holder.getLayoutPosition() == 0) {
            vTop.setVisibility(View.GONE);
        } else {
            vTop.setVisibility(View.VISIBLE);
        }
        holder.text(R.id.tv_item_name, item.getGroupName());
        RecyclerView rvSub = (RecyclerView) holder.getView(R.id.rv_test_sub);
        // A new nested adapter is built per bind, and its click callback captures this group's
        // item.
        rvSub.setAdapter(adapter = new TestReportSubListAdapter((pos, data) -> {
                    if (trendDataList != null && trendDataList.size() > 0) {
                        CheckItemTrendResponseBody checkItemTrendResponseBody = null;
                        // The loop runs to the end without stopping, so when names repeat the last
                        // matching entry is used.
                        for (CheckItemTrendResponseBody body : trendDataList) {
                            // The name comes from this group's check item at pos; TextUtils.equals
                            // treats two nulls as equal.
                            if (TextUtils.equals(body.getItemName(), item.getCheckItems().get(pos).getItemName())) {
                                checkItemTrendResponseBody = body;
                            }
                        }
                        if (checkItemTrendResponseBody != null) {
                            Intent intent = new Intent(activity, CompareActivity.class);
                            intent.putExtra("RECORD_ITEM", data.getItemName());
                            intent.putExtra("REPORT_COMPARE_DATA", checkItemTrendResponseBody.getDetails());
                            activity.startActivity(intent);
                        } else {
                            // Reached when the trend list has entries but none matches this item's
                            // name.
                            ToastUtils.warning("未找到当前数据");
                        }
                    } else {
                        // Reached when the trend list is null or empty.
                        ToastUtils.warning("未获取到当前数据");
                    }
                })
        );
        // A fresh list is made on each bind; a null or empty check-item list leaves it empty, so
        // the nested list shows no rows.
        ArrayList<CheckReportDetailResponseBody.CheckItemGroupsDTO.CheckItemsDTO> subDataList = new ArrayList<>();
        if (item.getCheckItems() != null && item.getCheckItems().size() > 0)
            subDataList.addAll(item.getCheckItems());
        adapter.refresh(subDataList);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_test_report;
    }
}
