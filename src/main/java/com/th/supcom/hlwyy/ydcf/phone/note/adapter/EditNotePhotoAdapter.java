/*
 * Binds the photos of a note being edited: each row loads the image named by the item's content,
 * and photo and delete taps go to the listener given at construction.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import android.widget.ImageView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class EditNotePhotoAdapter extends BaseRecyclerAdapter<NoteItem> {

    public interface OnSubViewListener {

        void onClickPhotoListener(ImageView imageView, int position, NoteItem item);

        void onClickDeleteListener(int position, NoteItem item);
    }

    /**
     * Must not be null, because both click handlers call it without a check.
     */
    private OnSubViewListener onSubViewListener;

    public EditNotePhotoAdapter(OnSubViewListener onSubViewListener) {
        this.onSubViewListener = onSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_edit_note_photo;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        ImageView ivPhoto = holder.getImageView(R.id.iv_photo);
        GlideUtils.loadImage(item.getContent(), ivPhoto);
        // Hands over the ImageView as well as the item, which is read again with getItem at the
        // position captured when the row was bound.
        holder.click(R.id.iv_photo, v -> {
            onSubViewListener.onClickPhotoListener(ivPhoto,position, getItem(position));
        });
        holder.click(R.id.iv_delete, v -> {
            onSubViewListener.onClickDeleteListener(position, getItem(position));
        });
    }
}
