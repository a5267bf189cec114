/* Stand-in for XPopup's XPopupCallback (com.lxj:xpopup 2.x, not served here): told when a popup shows and dismisses. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
