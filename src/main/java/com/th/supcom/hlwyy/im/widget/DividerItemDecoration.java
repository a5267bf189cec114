/*
 * Paints a 0.5dp divider under RecyclerView items, coloured from the theme attribute
 * riSectionBackground. getItemOffsets reserves that space below every item, while onDraw fills it
 * for each visible child except the last.
 */
package com.th.supcom.hlwyy.im.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Only typedValue.resourceId is used, so the attribute must point to a colour resource.
        theme.resolveAttribute(R.attr.riSectionBackground, typedValue, true);
        mPaint.setColor(context.getResources().getColor(typedValue.resourceId));
        // 0.5dp in pixels: 1.0 at density 2, 0.75 at density 1.5.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    /**
     * 设置分隔线的高
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast truncates, so at density 1.5 the reserved 0.75px becomes 0 while onDraw still
        // paints 0.75px over the next item.
        outRect.bottom = (int) dividerHeight;
    }

    /**
     * 绘制分隔线
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops before the last visible child, whose bottom offset stays empty. Each bar spans the
        // padded width and starts at the child's bottom edge.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            float bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
