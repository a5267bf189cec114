/* Stand-in for XUI's TimePickerType (com.github.xuexiangjys:XUI, not served here): which of the year, month, day,
   hour, minute and second wheels a time picker shows. */
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DEFAULT(true, true, true, false, false, false),
    ALL(true, true, true, true, true, true),
    DATE(true, true, true, true, true, false),
    TIME(false, false, false, true, true, true);

    private final boolean[] mType;

    TimePickerType(boolean... type) {
        mType = type;
    }

    public boolean[] getType() {
        return mType.clone();
    }
}
