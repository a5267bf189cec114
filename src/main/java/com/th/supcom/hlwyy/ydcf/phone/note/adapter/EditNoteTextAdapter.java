/*
 * Binds the text blocks of a note being edited, showing title and content. A tap anywhere on the
 * row and a tap on the delete icon go to the listener, each with the position captured when the
 * row was bound.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class EditNoteTextAdapter extends BaseRecyclerAdapter<NoteItem> {

    public interface OnSubViewListener {

        void onClickTextListener(int position, NoteItem item);

        void onClickDeleteListener(int position, NoteItem item);
    }

    /**
     * Must not be null, because both click handlers call it without a check.
     */
    private OnSubViewListener onSubViewListener;

    public EditNoteTextAdapter(OnSubViewListener onSubViewListener) {
        this.onSubViewListener = onSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_edit_note_text;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        holder.text(R.id.tv_title, item.getTitle());
        holder.text(R.id.tv_content, item.getContent());
        holder.click(R.id.ll_item, v -> {
            onSubViewListener.onClickTextListener(position, getItem(position));
        });
        holder.click(R.id.iv_delete, v -> {
            onSubViewListener.onClickDeleteListener(position, getItem(position));
        });
    }
}
