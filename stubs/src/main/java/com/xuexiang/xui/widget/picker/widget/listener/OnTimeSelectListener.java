/* Stand-in for XUI's OnTimeSelectListener (com.github.xuexiangjys:XUI, not served here): time picker confirm callback. */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View view);
}
