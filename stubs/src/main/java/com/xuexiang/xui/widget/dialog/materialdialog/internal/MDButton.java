/* Stand-in for XUI's MDButton (com.github.xuexiangjys:XUI, not served here): a MaterialDialog action button. */
package com.xuexiang.xui.widget.dialog.materialdialog.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MDButton extends Button {

    public MDButton(Context context) {
        super(context);
    }

    public MDButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
