/* Stand-in for XPopup's PopupInfo (com.lxj:xpopup 2.x, not served here): the options a XPopup.Builder hands to a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    // Kept for the builder; this stand-in does not follow the keyboard or support dragging.
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isTouchThrough = false;
    public XPopupCallback xPopupCallback;
}
