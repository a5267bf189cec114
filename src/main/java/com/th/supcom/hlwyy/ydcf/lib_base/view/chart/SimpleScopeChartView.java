/*
 * Draws result points scaled between their own minimum and maximum, with no reference range. setup
 * records the nodes and extremes and sets setupFlag; onDraw then places and joins the points and
 * draws each one as a dot with its value label. Points below the midpoint of the extremes get
 * their label drawn above them. drawChartLine assigns x, y and textAlign, so it has to run before
 * drawNode.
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

public class SimpleScopeChartView extends View {

    /**
     * Stops onDraw from drawing anything until setup has supplied data.
     */
    private boolean setupFlag = false;
    /**
     * The two limits start at opposite extremes so the first node sets both.
     */
    private float m_maxValue = -Float.MAX_VALUE;
    private float m_minValue = Float.MAX_VALUE;
    private float m_middleValue;
    private final float VERTICAL_MARGIN_PERCENT = 0.15F;
    private final float RADIUS = 6F;
    private final List<ChartNode> m_nodeList = new ArrayList<>();

    public SimpleScopeChartView(Context context) {
        super(context);
    }

    public SimpleScopeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!setupFlag) return;

        drawChartLine(canvas);
        drawNode(canvas);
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
        // Points sit at the centres of equal-width columns.
        final int singleWidth = width / m_nodeList.size();
        ChartNode lastNode = null;
        for (int i = 0; i < m_nodeList.size(); i++) {
            ChartNode tmpNode = m_nodeList.get(i);
            tmpNode.x = i * singleWidth + singleWidth / 2;
            // Points below the midpoint get textAlign 1; points at or above it keep their current
            // value.
            if (tmpNode.value < m_middleValue) {
                tmpNode.textAlign = 1;
            }
            // Equal extremes would divide by zero, so every point is placed at mid-height.
            if (m_maxValue == m_minValue) {
                tmpNode.y = height / 2;
            } else {
                // E.g. with height 200, min 2 and max 6, a value of 6 maps to 30, a value of 2 to
                // 170 and a value of 4 to 100.
                tmpNode.y = (int) (height * VERTICAL_MARGIN_PERCENT + (m_maxValue - tmpNode.value) / (m_maxValue - m_minValue) * (height * (1 - 2 * VERTICAL_MARGIN_PERCENT)));
            }

            if (lastNode != null) {
                canvas.drawLine(lastNode.x, lastNode.y, tmpNode.x, tmpNode.y, p);
            }

            lastNode = tmpNode;
        }
    }


    private void drawNode(final Canvas canvas) {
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
            // The last label is shifted left by its full width so it stays inside the right edge.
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
                    //最小值的应该是在下方文字朝上
                    canvas.drawText(tmpNode.content, tmpNode.x - rt.width() / 2, tmpNode.y - rt.height(), paint);
                }
            }
        }
    }

    public void setup(final List<ChartNode> nodeList) {
        m_nodeList.clear();
        setupFlag = true;
        for (ChartNode node : nodeList) {
            m_maxValue = Math.max(node.value, m_maxValue);
            m_minValue = Math.min(node.value, m_minValue);
            // The midpoint is recomputed for each node, so after the loop it covers the whole
            // list.
            m_middleValue = (m_maxValue + m_minValue) / 2F;
            // Every node gets the same colour because there is no range to compare against.
            node.color = getContext().getResources().getColor(R.color.color_3370FF);
            m_nodeList.add(node);
        }

        invalidate();
    }
}
