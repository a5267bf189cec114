/*
 * Keeps the XPopup viewer's source view in step with paging: each new page maps to the photo
 * thumbnail bound at that adapter position, or to null if none is bound.
 */
package com.th.supcom.hlwyy.ydcf.phone.note;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

class LookNotePhotoSrcUpdater implements OnSrcViewUpdateListener {
    final LookNoteActivity activity;

    LookNotePhotoSrcUpdater(LookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // The thumbnail is looked up by adapter position, not among the children attached now.
        RecyclerView.ViewHolder photoHolder = activity.mBinding.rvPhoto.findViewHolderForAdapterPosition(position);
        // The whole item view is cast to ImageView, so a photo row's root view must be an
        // ImageView.
        popupView.updateSrcView(photoHolder == null ? null : (ImageView) photoHolder.itemView);
    }
}
