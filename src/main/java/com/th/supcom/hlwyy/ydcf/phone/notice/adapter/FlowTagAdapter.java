/*
 * Adapts a list of plain strings to a flow layout of tags, inflating item_diagnose_search_tag for
 * each and putting the string into its tv_tag text view.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }


    @Override
    protected TextView newViewHolder(View view) {
        // The TextView found here doubles as the holder, so the tag layout must contain tv_tag.
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView holder, String item, int position) {
        holder.setText(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_diagnose_search_tag;
    }
}
