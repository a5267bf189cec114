/* Stand-in for DslTabLayout (com.github.angcyo.DslTablayout, not served here): a horizontal row of tab views
   (whatever views are added). Clicking a tab selects it; the selected tab is setSelected(true), its text bold
   and an indicator line is drawn under it. setCurrentItem(index, notify, fromUser) selects from code; with notify
   the ViewPagerDelegate set by setupViewPager is told. */
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DslTabLayout extends LinearLayout {
    /**
     * The indicator colour and its 3dp height are fixed in this stub, and the AttributeSet is
     * passed to LinearLayout only, unlike the library's DslTabLayout, which reads its indicator
     * and tab styling from layout attributes.
     */
    private static final int INDICATOR_COLOR = 0xFF3370FF;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentItem = 0;
    private ViewPagerDelegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DslTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        this.viewPagerDelegate = delegate;
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = currentItem;
        currentItem = index;
        updateTabStates();
        if (notify && viewPagerDelegate != null) {
            viewPagerDelegate.onSetCurrentItem(from, index, from == index, fromUser);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        currentItem = 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setClickable(true);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        updateTabStates();
    }

    private void updateTabStates() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == currentItem;
            child.setSelected(selected);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentItem < getChildCount()) {
            View tab = getChildAt(currentItem);
            float height = 3 * getResources().getDisplayMetrics().density;
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(),
                    indicatorPaint);
        }
    }
}
