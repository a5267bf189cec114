/*
 * Draws result points against a two-sided reference range: a shaded band from 30% to 70% of the
 * height marks the range, with its top and bottom values printed at the right edge. setup records
 * the range, widens the value limits to cover every point and colours each point. onDraw then
 * paints the band, places and joins the points, and draws them with labels. Points inside the
 * range map linearly into the band, and points above or below map into the margin above or below
 * it, so the three zones use separate scales.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class DoubleScopeChartView extends View {

    /**
     * Largest and smallest plotted values; they start at the range bounds and scale the
     * out-of-range zones.
     */
    private float m_maxValue;
    private float m_minValue;
    private float m_topRangeValue;
    private float m_bottomRangeValue;
    /**
     * The band begins this fraction of the height below the top edge and ends the same fraction
     * above the bottom edge.
     */
    private final float RANGE_LINE_VERTICAL_MARGIN_PERCENT = 0.3F;
    /**
     * Pixel gap kept between the most extreme points and the view's top and bottom edges.
     */
    private final int VERTICAL_MARGIN = 15;
    private final float RADIUS = 6F;
    private final List<ChartNode> m_nodeList = new ArrayList<>();

    public DoubleScopeChartView(Context context) {
        super(context);
    }

    public DoubleScopeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (m_nodeList == null || m_nodeList.size() == 0) return;
        drawScope(canvas);
        // drawChartLine has to run before drawNodes because it computes each node's x and y.
        drawChartLine(canvas);
        drawNodes(canvas);
    }


    private void drawScope(final Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        //绘制区域范围线
        final Paint rectPaint = new Paint();
        rectPaint.setColor(getContext().getResources().getColor(R.color.color_193370FF));
        rectPaint.setStrokeWidth(2F);
        rectPaint.setTextSize(20F);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);

        // E.g. in a 300 px tall view the band spans y 90 to 210.
        final float topY = height * RANGE_LINE_VERTICAL_MARGIN_PERCENT;
        final float bottomY = height * (1 - RANGE_LINE_VERTICAL_MARGIN_PERCENT);
        canvas.drawRect(0, topY, width, bottomY, rectPaint);

        //绘制上下缘数值文字标识
        final String topRangeStr = String.valueOf(m_topRangeValue);
        final String bottomRangeStr = String.valueOf(m_bottomRangeValue);
        final Rect rt = new Rect();

        rectPaint.setColor(getContext().getResources().getColor(R.color.color_A6A6A6));
        rectPaint.getTextBounds(topRangeStr, 0, topRangeStr.length(), rt);
        // Labels are right-aligned with 5 px padding. drawText's y is the baseline, so the top
        // value sits 8 px above the band and the bottom value sits its text height plus 8 px below
        // it.
        canvas.drawText(topRangeStr, width - rt.width() - 5, topY - 8F, rectPaint);

        rectPaint.getTextBounds(bottomRangeStr, 0, bottomRangeStr.length(), rt);
        canvas.drawText(bottomRangeStr, width - rt.width() - 5, bottomY + rt.height() + 8F, rectPaint);
    }

    private void drawChartLine(final Canvas canvas) {
        if (m_nodeList == null || m_nodeList.size() == 0) return;
        //绘制曲线
        final Paint p = new Paint();
        p.setColor(getContext().getResources().getColor(R.color.color_A6A6A6));
        p.setStrokeWidth(2F);
        p.setTextSize(20F);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);


        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Each point is centred in an equal column, e.g. width 600 with 4 nodes gives columns of
        // 150 and x values of 75, 225, 375 and 525.
        final int singleWidth = width / m_nodeList.size();
        ChartNode lastNode = null;
        for (int i = 0; i < m_nodeList.size(); i++) {
            ChartNode tmpNode = m_nodeList.get(i);
            tmpNode.x = i * singleWidth + singleWidth / 2;

            // Above the range: with height 300, top 5 and max 9, a value of 7 maps to 15 + (2/4) *
            // (90 - 15) = 52.
            if (tmpNode.value > m_topRangeValue) {
                tmpNode.y = (int) (VERTICAL_MARGIN + (m_maxValue - tmpNode.value) / (m_maxValue - m_topRangeValue) * (height * RANGE_LINE_VERTICAL_MARGIN_PERCENT - VERTICAL_MARGIN));
            } else if (tmpNode.value <= m_topRangeValue && tmpNode.value >= m_bottomRangeValue) {
                // Exact edge values are pinned onto the band's boundary lines.
                if (tmpNode.value == m_topRangeValue) {
                    tmpNode.y = (int) (height * RANGE_LINE_VERTICAL_MARGIN_PERCENT);
                } else if (tmpNode.value == m_bottomRangeValue) {
                    tmpNode.y = (int) (height * (1 - RANGE_LINE_VERTICAL_MARGIN_PERCENT));
                } else {
                    // Inside the band: with range 3 to 5 and height 300, a value of 4 maps to 90 +
                    // (1/2) * 120 = 150.
                    tmpNode.y = (int) (height * RANGE_LINE_VERTICAL_MARGIN_PERCENT + (m_topRangeValue - tmpNode.value) / (m_topRangeValue - m_bottomRangeValue) * (height * (1 - 2 * RANGE_LINE_VERTICAL_MARGIN_PERCENT)));
                }
            } else if (tmpNode.value < m_bottomRangeValue) {
                // Below the range: with min 1, bottom 3 and height 300, a value of 2 maps to 300 -
                // 15 - (1/2) * 75 = 247.
                tmpNode.y = (int) (height - VERTICAL_MARGIN - (tmpNode.value - m_minValue) / (m_bottomRangeValue - m_minValue) * (height * RANGE_LINE_VERTICAL_MARGIN_PERCENT - VERTICAL_MARGIN));
            }

            if (lastNode != null) {
                canvas.drawLine(lastNode.x, lastNode.y, tmpNode.x, tmpNode.y, p);
            }
            lastNode = tmpNode;
        }
    }

    private void drawNodes(final Canvas canvas) {
        //绘制项点
        final Paint paint = new Paint();
        paint.setStrokeWidth(2F);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(30F);
        paint.setAntiAlias(true);
        ChartNode tmpNode;
        final Rect rt = new Rect();
        for (int i = 0; i < m_nodeList.size(); i++) {
            tmpNode = m_nodeList.get(i);

            paint.setColor(tmpNode.color);
            canvas.drawCircle(tmpNode.x, tmpNode.y, RADIUS, paint);

            paint.getTextBounds(tmpNode.content, 0, tmpNode.content.length(), rt);
            // The last label is shifted left by its full width so it stays inside the right edge,
            // while other labels are centred on their point. textAlign 0 puts text below the point
            // and 1 puts it above.
            if (i == m_nodeList.size() - 1) {
                //最后一项调整位置避免重叠
                if (tmpNode.textAlign == 0) {
                    canvas.drawText(tmpNode.content, tmpNode.x - rt.width(), tmpNode.y + RADIUS + 6 + rt.height(), paint);
                } else {
                    canvas.drawText(tmpNode.content, tmpNode.x - rt.width(), tmpNode.y - rt.height(), paint);
                }
            } else {
                if (tmpNode.textAlign == 0) {
                    //最大值的出来就是最大值在上方
                    canvas.drawText(tmpNode.content, tmpNode.x - rt.width() / 2, tmpNode.y + RADIUS + 6 + rt.height(), paint);
                } else {
                    //最小值低于最小值的应该是在下方文字朝上
                    canvas.drawText(tmpNode.content, tmpNode.x - rt.width() / 2, tmpNode.y - rt.height(), paint);
                }
            }
        }
    }


    public void setup(float bottomValue, float topValue, List<ChartNode> nodeList) {

        // Limits start at the range bounds and only ever widen, so a point above the range always
        // meets an m_maxValue greater than m_topRangeValue.
        m_maxValue = topValue;
        m_minValue = bottomValue;
        m_topRangeValue = topValue;
        m_bottomRangeValue = bottomValue;
        this.m_nodeList.clear();
        for (ChartNode node : nodeList) {
            if (node.value != Float.MAX_VALUE) {
                m_maxValue = Math.max(node.value, m_maxValue);
                m_minValue = Math.min(node.value, m_minValue);
            } else {
                // A non-numeric result, marked by Float.MAX_VALUE, is drawn at the range midpoint
                // with its existing label, e.g. at 4 for a range of 3 to 5.
                node.value = (topValue + bottomValue) / 2F;
            }

            //设置数据点颜色已经对齐方式
            if (node.value > topValue || node.value < bottomValue) {
                node.color = getContext().getResources().getColor(R.color.color_FF5733);
                if (node.value < bottomValue) {
                    node.textAlign = 1;
                }
            } else {
                node.color = getContext().getResources().getColor(R.color.color_3370FF);
            }

            // The caller's node objects are stored and changed in place, not copied.
            m_nodeList.add(node);
        }

        invalidate();
    }
}
