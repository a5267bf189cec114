/* Stand-in for XUI's IPickerViewItem (com.github.xuexiangjys:XUI, not served here): an item that gives its own
   picker text. */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
