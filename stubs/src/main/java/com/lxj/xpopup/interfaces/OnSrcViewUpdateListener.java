/* Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj:xpopup 2.x, not served here): told when the image viewer pages. */
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
