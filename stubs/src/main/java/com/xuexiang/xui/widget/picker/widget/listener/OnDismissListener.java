/* Stand-in for XUI's OnDismissListener (com.github.xuexiangjys:XUI, not served here): called when a picker closes. */
package com.xuexiang.xui.widget.picker.widget.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
