/* Stand-in for XUI's KeyboardUtils (com.github.xuexiangjys:XUI, not served here): hides the soft keyboard. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInputClearFocus(View view) {
        hideSoftInput(view);
        if (view != null) {
            view.clearFocus();
        }
    }
}
