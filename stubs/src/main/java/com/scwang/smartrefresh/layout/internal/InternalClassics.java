/* Stand-in for SmartRefreshLayout's InternalClassics (com.scwang.smartrefresh 1.1.x, not served here): a row with a
   spinner and a status text, shared by ClassicsHeader and ClassicsFooter. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Lays out an indeterminate ProgressBar and a text in a centered horizontal row;
 * SmartRefreshLayout's InternalClassics uses an arrow image and its own progress image instead of
 * a ProgressBar, so setDrawableSize here resizes only the spinner.
 */
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {
    protected final ProgressBar progressView;
    protected final TextView titleText;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(progressView, progressParams);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(0xFF666666);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public View getView() {
        return this;
    }

    // First color is the background, the second (if given) the text and spinner color.
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
            progressView.setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
        }
    }

    @SuppressWarnings("unchecked")
    public T setDrawableSize(float dp) {
        int size = dp(dp);
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = size;
        params.height = size;
        progressView.setLayoutParams(params);
        return (T) this;
    }

    protected void showStatus(String text, boolean spinning) {
        titleText.setText(text);
        progressView.setVisibility(spinning ? VISIBLE : GONE);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
