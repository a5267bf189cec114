/* Stand-in for XUI's OnTimeSelectChangeListener (com.github.xuexiangjys:XUI, not served here): called while the
   wheels move. */
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
