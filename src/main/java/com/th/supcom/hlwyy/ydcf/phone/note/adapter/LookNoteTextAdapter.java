/*
 * Read-only text rows: the title goes into a plain text field and the content into an
 * ExpandableTextView through its setContent call.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class LookNoteTextAdapter extends BaseRecyclerAdapter<NoteItem> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_look_note_text;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        holder.text(R.id.tv_title, item.getTitle());
        // The cast requires etv_content in the row layout to be an ExpandableTextView.
        ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.etv_content);
        expandableTextView.setContent(item.getContent());
    }
}
