/* Stand-in for XUI's ViewTooltip (com.github.xuexiangjys:XUI, not served here): shows a custom view in a coloured
   bubble above (or below) a target view, on top of the window's root view. */
package com.xuexiang.xui.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuexiang.xui.utils.DensityUtils;

public class ViewTooltip {

    private final View mTarget;
    private final TooltipView mTooltipView;
    private Position mPosition = Position.TOP;
    private boolean mAutoHide = true;
    private long mDuration = 4000;
    private boolean mClickToHide = true;

    private ViewTooltip(View target) {
        mTarget = target;
        mTooltipView = new TooltipView(target.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip color(int color) {
        mTooltipView.mBackground.setColor(color);
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        mTooltipView.setPadding(left, top, right, bottom);
        return this;
    }

    public ViewTooltip position(Position position) {
        mPosition = position;
        return this;
    }

    public ViewTooltip customView(View view) {
        mTooltipView.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mTooltipView.addView(view);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        mClickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        mAutoHide = autoHide;
        mDuration = duration;
        return this;
    }

    public TooltipView show() {
        View root = mTarget.getRootView();
        if (!(root instanceof ViewGroup)) {
            return mTooltipView;
        }
        ViewGroup rootGroup = (ViewGroup) root;
        if (mClickToHide) {
            mTooltipView.setOnClickListener(v -> mTooltipView.close());
        }
        mTooltipView.setVisibility(View.INVISIBLE);
        rootGroup.addView(mTooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTooltipView.post(() -> {
            int[] target = new int[2];
            int[] origin = new int[2];
            mTarget.getLocationInWindow(target);
            rootGroup.getLocationInWindow(origin);
            int x = target[0] - origin[0] + (mTarget.getWidth() - mTooltipView.getWidth()) / 2;
            x = Math.max(0, Math.min(x, rootGroup.getWidth() - mTooltipView.getWidth()));
            int y = target[1] - origin[1];
            y = mPosition == Position.TOP ? y - mTooltipView.getHeight() : y + mTarget.getHeight();
            mTooltipView.setTranslationX(x);
            mTooltipView.setTranslationY(Math.max(0, y));
            mTooltipView.setVisibility(View.VISIBLE);
        });
        if (mAutoHide) {
            mTooltipView.postDelayed(mTooltipView::close, mDuration);
        }
        return mTooltipView;
    }

    /**
     * Only TOP and BOTTOM exist in this stub, unlike the library's ViewTooltip, which also places
     * the bubble LEFT or RIGHT of the target.
     */
    public enum Position {
        TOP,
        BOTTOM
    }

    public static class TooltipView extends FrameLayout {

        /**
         * The bubble here is a plain rounded rectangle with no arrow toward the target, unlike the
         * library's tooltip, which draws an arrow pointing at the target view.
         */
        final GradientDrawable mBackground = new GradientDrawable();

        public TooltipView(Context context) {
            super(context);
            mBackground.setCornerRadius(DensityUtils.dp2px(context, 6));
            setBackground(mBackground);
        }

        public void close() {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}
