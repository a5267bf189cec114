/* Stand-in for XUI's RoundButton (com.github.xuexiangjys:XUI, not served here): a button with a rounded background. */
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.xuexiang.xui.utils.DensityUtils;

public class RoundButton extends Button {

    public RoundButton(Context context) {
        super(context);
        init(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A plain colour background (e.g. from the layout) is redrawn with round corners.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) background).getColor());
            round.setCornerRadius(DensityUtils.dp2px(context, 20));
            setBackground(round);
        }
        setAllCaps(false);
    }
}
