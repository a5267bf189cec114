/* Stand-in for XUI's VerifyCodeEditText (com.github.xuexiangjys:XUI, not served here): used by the project through
   the EditText API only, so it is a plain single-line EditText. */
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyCodeEditText extends EditText {

    public VerifyCodeEditText(Context context) {
        super(context);
        setSingleLine(true);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }
}
