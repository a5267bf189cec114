/* Stand-in for XPopup's OnImageViewerLongPressListener (com.lxj:xpopup 2.x, not served here): told when a viewer image is long-pressed. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
