/*
 * Binds document records as a vertical timeline of creation time and document name, with a
 * connector line above and below each entry.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiseaseDocInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SuffererRecordAdapter extends BaseRecyclerAdapter<DiseaseDocInfo> {
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DiseaseDocInfo item) {
        final View line1 = holder.getView(R.id.v_line_top);
        final View line2 = holder.getView(R.id.v_line_bottom);
        // The first row hides its top line with INVISIBLE, keeping its space, and the last row
        // drops its bottom line with GONE. With three items row 0 lacks the top line and row 2 the
        // bottom one; a single item lacks both.
        if (holder.getLayoutPosition() == 0) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }
        if (holder.getLayoutPosition() == getData().size() - 1) {
            line2.setVisibility(View.GONE);
        } else {
            line2.setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_time).setText(item.getCreateTime());
        holder.getTextView(R.id.tv_doc_name).setText(item.getDocName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sufferer_record;
    }
}
