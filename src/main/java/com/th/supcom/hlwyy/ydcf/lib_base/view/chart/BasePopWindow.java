/*
 * Provides a focusable popup window, sized in pixels or as a fraction of the screen, that dims its
 * host activity while shown in the centre. showInCenter lowers the activity window's alpha. The
 * dismiss listener installed by init restores that alpha, then calls the onDismiss hook that
 * subclasses override. Every constructor ends in one of the two pixel constructors, and both of
 * those run init.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.chart;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.xuexiang.xutil.display.ScreenUtils;

public class BasePopWindow extends PopupWindow {

    /**
     * Host activity whose window alpha is dimmed on show and restored on dismiss.
     */
    protected final Activity mActivity;
    protected View mPopView;

    /**
     * Fractions are multiplied by the screen size and truncated, e.g. 0.8 of a 1080 px wide screen
     * gives 864 px.
     */
    public BasePopWindow(Activity ctx, float wPct, float hPct) {
        this(ctx, (int) (ScreenUtils.getScreenWidth() * wPct), (int) (ScreenUtils.getScreenHeight() * hPct));
    }

    public BasePopWindow(View contentView, Activity ctx, float wPct, float hPct) {
        this(contentView, ctx, (int) (ScreenUtils.getScreenWidth() * wPct), (int) (ScreenUtils.getScreenHeight() * hPct));
    }

    public BasePopWindow(View contentView, Activity ctx, int width, int height) {
        super(contentView, width, height);
        mActivity = ctx;
        mPopView = contentView;
        init();
    }

    public BasePopWindow(Activity ctx, int width, int height) {
        super(width, height);
        mActivity = ctx;
        init();
    }

    private void init() {
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        // A fully transparent background drawable, so nothing visible is painted behind the
        // content view.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(mDismissListener);
    }

    public void showInCenter(View parent) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Dims the activity to 40% opacity; the dismiss listener puts it back to 1.
        lp.alpha = 0.4f;
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private final PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            if (mActivity != null) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
            // Alpha is restored before the subclass hook runs, so onDismiss overrides already see
            // the activity undimmed.
            BasePopWindow.this.onDismiss();
        }
    };

    protected void onDismiss() {
    }

}
