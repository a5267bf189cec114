/* Stand-in for XUI's BadgeView (com.github.xuexiangjys:XUI, not served here): a small red count badge placed over a
   target view. */
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        init(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padH = DensityUtils.dp2px(context, 4);
        setPadding(padH, 0, padH, 0);
        setMinWidth(DensityUtils.dp2px(context, 16));
        setMinHeight(DensityUtils.dp2px(context, 16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(DensityUtils.dp2px(context, 8));
        setBackground(bg);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(View.VISIBLE);
    }

    public void setBadgeMargin(int leftDp, int topDp, int rightDp, int bottomDp) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            Context context = getContext();
            lp.setMargins(DensityUtils.dp2px(context, leftDp), DensityUtils.dp2px(context, topDp),
                    DensityUtils.dp2px(context, rightDp), DensityUtils.dp2px(context, bottomDp));
            setLayoutParams(lp);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewGroup.LayoutParams ownParams = getLayoutParams();
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this, ownParams);
        } else if (target.getParent() instanceof ViewGroup) {
            // Wrap the target in a FrameLayout at the same place so the badge can sit on top of it.
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, ownParams);
        }
    }
}
