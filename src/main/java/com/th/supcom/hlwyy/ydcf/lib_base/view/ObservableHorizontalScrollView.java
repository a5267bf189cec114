/*
 * Extends HorizontalScrollView so outside code can follow the scroll offset. One listener, set
 * through setHorizontalScrollViewListener, is called from onScrollChanged after the base class has
 * handled the change.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动位置变化的 HorizontalScrollView
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * 滚动位置变化监听
     */
    public interface HorizontalScrollViewListener {
        /**
         * l and t are the new horizontal and vertical scroll offsets in pixels, and oldl and oldt
         * are the previous ones, exactly as onScrollChanged receives them.
         */
        void onHorizontalScrollChanged(ObservableHorizontalScrollView view, int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is held, so setting another replaces it, and null stops the callbacks.
     */
    private HorizontalScrollViewListener horizontalScrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHorizontalScrollViewListener(HorizontalScrollViewListener listener) {
        this.horizontalScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (horizontalScrollViewListener != null) {
            horizontalScrollViewListener.onHorizontalScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
