/*
 * Draws a column of index labels, each in a cell of equal height capped at a maximum, with the
 * block centred vertically, and maps touches back to a label. A press or drag picks the cell under
 * the finger, recolours it, shows it in an optional overlay TextView and reports it to the
 * listener. Lifting or cancelling clears the choice and hides the overlay. Drawing and hit-testing
 * both work out their cells from availableHeight through getItemHeight and getItemsTop, so they
 * stay aligned. onSizeChanged updates availableHeight only for some size changes.
 */
package com.th.supcom.hlwyy.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc   : 成员列表右侧的字母索引栏，按下或滑过字母时回调该字母并在浮层TextView中显示
 * </pre>
 */
public class RightIndexBar extends View {

    /**
     * 字母默认颜色
     */
    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#666666");
    /**
     * 当前按下字母的颜色
     */
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#3370FF");
    /**
     * 字母大小（sp）
     */
    private static final float TEXT_SIZE_SP = 12f;
    /**
     * 每个字母的最大高度（dp），字母较少时不会被拉伸到整个控件高度
     */
    private static final float MAX_ITEM_HEIGHT_DP = 20f;

    /**
     * Owned list of labels: setData clears it and copies the caller's elements, so later edits to
     * the caller's list do not show here.
     */
    private final List<String> indexItems = new ArrayList<>();
    /**
     * One paint serves all labels; onDraw sets its colour for each label before drawing it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The 20 dp cap converted to pixels once, at construction, from the display density.
     */
    private final float maxItemHeight;

    /**
     * 当前按下的字母位置，-1表示没有按下
     */
    private int currentIndex = -1;
    /**
     * 用于排列字母的高度
     */
    private int availableHeight;
    /**
     * 底部导航栏高度；控件高度的变化正好等于它时，说明是导航栏显示或隐藏
     */
    private int navigationBarHeight;

    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public RightIndexBar(Context context) {
        this(context, null);
    }

    public RightIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Size and centre alignment are set once; centre alignment makes the x given to drawText
        // the middle of each label.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        maxItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
    }

    /**
     * 设置索引字母，例如 ["#", "A", "C"]，按给定顺序从上到下排列
     */
    public void setData(List<String> data) {
        indexItems.clear();
        if (data != null) {
            indexItems.addAll(data);
        }
        // The old index may not exist in the new list, so the selection and its overlay are
        // cleared before redrawing.
        currentIndex = -1;
        hideOverlay();
        invalidate();
    }

    /**
     * 设置底部导航栏高度
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    /**
     * 设置按下字母时居中显示该字母的浮层
     */
    public RightIndexBar setOverlayTextView(TextView overlayTextView) {
        // Returns this so the call can be chained.
        this.overlayTextView = overlayTextView;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A shrink caused by the soft keyboard (the page has a search box) keeps the letters where
        // they were; only a change by exactly the navigation bar height, or the first size, is taken.
        if (oldh == 0 || h > availableHeight || Math.abs(h - oldh) == navigationBarHeight) {
            // Growth is always taken as well. With a navigation bar of 120 and a height of 1000, a
            // keyboard shrink to 600 differs by 400 and is ignored, so the letters keep their
            // 1000-pixel layout. A drop to 880 differs by exactly 120 and is taken.
            availableHeight = h;
        }
    }

    /**
     * Cell height is an even share of availableHeight, capped at maxItemHeight. 1000 pixels and 27
     * labels give about 37; 5 labels with a 60-pixel cap give 60. An empty list gives 0, and then
     * onDraw and onTouchEvent do none of their own work.
     */
    private float getItemHeight() {
        if (indexItems.isEmpty()) {
            return 0;
        }
        return Math.min(maxItemHeight, (float) availableHeight / indexItems.size());
    }

    /**
     * 字母区域的顶部位置（字母区域在控件中垂直居中）
     */
    private float getItemsTop() {
        // Half of the unused height goes above the block, so 5 cells of 60 in 1000 pixels start at
        // 350.
        return (availableHeight - getItemHeight() * indexItems.size()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float top = getItemsTop();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This baseline centres the glyph box in its cell, since FontMetrics.top is negative. A
        // 60-pixel cell with top -33 and bottom 9 gives an offset of 42, so the text spans 9 to
        // 51.
        float baselineOffset = (itemHeight - fontMetrics.bottom - fontMetrics.top) / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setColor(i == currentIndex ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
            canvas.drawText(indexItems.get(i), x, top + itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The cell under the finger, found with the same geometry as onDraw: y 380 with a
                // top of 350 and cells of 60 gives 0.
                int index = (int) ((event.getY() - getItemsTop()) / itemHeight);
                // Touches above or below the letters select the first or the last one.
                index = Math.max(0, Math.min(indexItems.size() - 1, index));
                // Only a change of cell recolours and notifies, so dragging inside one cell does
                // not repeat the callback.
                if (index != currentIndex) {
                    currentIndex = index;
                    String item = indexItems.get(index);
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(item);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(item, index);
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling ends the selection, so no label stays highlighted.
                currentIndex = -1;
                hideOverlay();
                invalidate();
                // Only a real lift counts as a click; a cancel does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Called on new data and on lift; it does nothing when no overlay is set.
     */
    private void hideOverlay() {
        if (overlayTextView != null) {
            overlayTextView.setVisibility(GONE);
        }
    }

    /**
     * 索引字母变化监听器
     */
    public interface OnIndexTouchedChangedListener {
        /**
         * @param index    按下的字母
         * @param position 该字母在索引栏中的位置
         */
        void onIndexChanged(String index, int position);
    }
}
