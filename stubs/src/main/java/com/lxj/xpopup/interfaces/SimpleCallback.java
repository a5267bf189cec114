/* Stand-in for XPopup's SimpleCallback (com.lxj:xpopup 2.x, not served here): an XPopupCallback with empty methods to override. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
