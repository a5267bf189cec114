/* Stand-in for XUI's DialogAction (com.github.xuexiangjys:XUI, not served here): which dialog button was pressed. */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
