package com.th.supcom.hlwyy.ydcf.phone.note;

import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * Gives the image viewer the photo grid cell that matches the page being shown.
 */
class LookNotePhotoSrcUpdater implements OnSrcViewUpdateListener {
    final LookNoteActivity activity;

    LookNotePhotoSrcUpdater(LookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // getChildAt indexes the children currently attached to rvPhoto.
        popupView.updateSrcView(( ImageView ) activity.mBinding.rvPhoto.getChildAt(position));
    }
}
