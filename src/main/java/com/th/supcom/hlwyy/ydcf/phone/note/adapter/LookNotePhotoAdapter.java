/*
 * Read-only photo rows: each loads its item's content as an image and handles no clicks, so this
 * adapter, unlike the editing one, takes no listener.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class LookNotePhotoAdapter extends BaseRecyclerAdapter<NoteItem> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_look_note_photo;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        GlideUtils.loadImage(item.getContent(), holder.getImageView(R.id.iv_photo));
    }
}
