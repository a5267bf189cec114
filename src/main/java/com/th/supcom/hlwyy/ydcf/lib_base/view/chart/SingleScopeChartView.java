/*
 * Draws a one-threshold chart with the limit line at mid-height, a shaded band on the side that
 * satisfies the scope, a polyline of the nodes and a labelled dot for each node. setup copies the
 * scope type and limit and tracks the min and max values, marks each node with a color and a label
 * side, stores the nodes and calls invalidate. onDraw draws nothing until setup has run, then
 * draws the band, the line and the dots in that order. drawChartLine writes each node's x and y,
 * and drawNode reads them, so the line must be drawn before the dots.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class SingleScopeChartView  extends View {
    /**
     * Holds one of the SCOPE_TYPE_* constants; the default is the strict greater-than type.
     */
    private int m_scopeType = SCOPE_TYPE_GT; // 1大于 2大于等于 3小于 4小于等于
    private float m_limitValue; //警戒值
    /**
     * Set by setup; until then onDraw returns early so nothing is drawn from unset limits.
     */
    private boolean setupFlag = false;
    /**
     * m_maxValue and m_minValue start at the limit in setup, so the limit always lies within [min,
     * max] and the scaling ratios stay within 0 to 1.
     */
    private float m_maxValue;
    private float m_minValue;
    /**
     * Label such as ">10.0", built in setup and drawn at the right edge of the band.
     */
    private String m_scopeContent = "";

    private final float VERTICAL_MARGIN_PERCENT = 0.15f; //垂直边距
    private final float RADIUS = 6; //数据点半径

    private final List<ChartNode> m_nodeList= new ArrayList<>();

    public SingleScopeChartView(Context context) {
        super(context);
    }

    public SingleScopeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!setupFlag)
            return;

        //范围
        drawScope(canvas);

        //曲线
        drawChartLine(canvas);

        //数据点
        drawNode(canvas);
    }

    /**
     * Shades the top half for GT/GE or the bottom half for LT/LE; any other type draws nothing
     * here.
     */
    private void drawScope(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        //色带范围
        Paint paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.color_193370FF));
        paint.setStrokeWidth(2);
        paint.setTextSize(20);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (m_scopeType == SCOPE_TYPE_GE || m_scopeType == SCOPE_TYPE_GT) {
            float sx = 0,sy = 0,ex = w,ey = h/2;
            canvas.drawRect(sx,sy,ex,ey,paint);

            if (m_scopeType == SCOPE_TYPE_GE) {
                paint.setColor(Color.parseColor("#41b0a7"));
                canvas.drawLine(0,ey-2,ex,ey-2,paint);
            }

            Rect textBound = new Rect();
            paint.setColor(getContext().getResources().getColor(R.color.color_A6A6A6));
            paint.getTextBounds(m_scopeContent,0,m_scopeContent.length(),textBound);
            // Right-aligns the label 5px from the right edge and places it just above the midline.
            canvas.drawText(m_scopeContent,w - textBound.width() - 5,ey-textBound.height()/2,paint);

        } else if (m_scopeType == SCOPE_TYPE_LE || m_scopeType == SCOPE_TYPE_LT) {
            float sx = 0,sy = h/2,ex = w,ey = h;
            canvas.drawRect(sx,sy,ex,ey,paint);

            if (m_scopeType == SCOPE_TYPE_LE) {
                paint.setColor(Color.parseColor("#41b0a7"));
                canvas.drawLine(0,sy-2,ex,sy-2,paint);
            }

            Rect textBound = new Rect();
            paint.setColor(getContext().getResources().getColor(R.color.color_A6A6A6));
            paint.getTextBounds(m_scopeContent,0,m_scopeContent.length(),textBound);
            // For the lower band the label sits just under the midline.
            canvas.drawText(m_scopeContent,w - textBound.width() - 5,sy+textBound.height()+5,paint);
        }
    }

    private void drawChartLine(Canvas canvas) {
        if (m_nodeList == null || m_nodeList.size() == 0)
            return;

        Paint paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.color_A6A6A6));
        paint.setStrokeWidth(2);
        paint.setTextSize(20);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        //x轴按等分数量计算
        int xGap = w/m_nodeList.size();

        ChartNode lastNode = null;
        for (int i=0;i<m_nodeList.size();i++) {
            ChartNode node = m_nodeList.get(i);
            node.x = i*xGap+xGap/2;

            //y轴需要按比例计算
            if (node.value > m_limitValue) { //在警戒线上面
                // Values above the limit map into the top 35% band between mid-height and a 15%
                // margin: h=200, limit=10, max=20, value=15 gives ratio 0.5 and y=100-35=65;
                // value=20 gives y=30.
                float ratio = (node.value - m_limitValue)/(m_maxValue - m_limitValue);
                node.y = (int)(h*0.5 - ratio*h*(0.5-VERTICAL_MARGIN_PERCENT));
            } else if (node.value < m_limitValue) { //在警戒线下面
                // Mirror of the upper case, scaled against the distance from the limit down to the
                // minimum value.
                float ratio = (m_limitValue - node.value)/(m_limitValue - m_minValue);
                node.y = (int)(h/2 + ratio*h*(0.5-VERTICAL_MARGIN_PERCENT));
            } else { //在警戒线上
                node.y = h/2;
            }

            // The first node has no predecessor, so no segment is drawn for it.
            if (lastNode != null) {
                canvas.drawLine(lastNode.x,lastNode.y,node.x,node.y,paint);
            }
            lastNode = node;
        }
    }

    /**
     * Uses the x and y that drawChartLine wrote; color and textAlign come from setup.
     */
    private void drawNode(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(30);
        paint.setAntiAlias(true);

        for (int i=0;i<m_nodeList.size();i++) {
            ChartNode node = m_nodeList.get(i);
            paint.setColor(node.color);
            canvas.drawCircle(node.x,node.y,RADIUS,paint);

            Rect textBound = new Rect();
            paint.getTextBounds(node.content,0,node.content.length(),textBound);

            //在数据点上输出内容信息
            if (node.textAlign == 0) { //文字靠下放置,
                // The last label ends at its dot instead of being centred on it, so its text does
                // not run past the right edge; all other labels are centred on their dots.
                int x = i == m_nodeList.size()-1 ? node.x - textBound.width(): node.x - textBound.width()/2;
                canvas.drawText(node.content,x,node.y+12+textBound.height(),paint);
            } else { //文字靠上放置
                int x = i == m_nodeList.size()-1 ? node.x - textBound.width(): node.x - textBound.width()/2;
                canvas.drawText(node.content,x,node.y-textBound.height(),paint);
            }
        }
    }

    /**
     * A node meeting the scope condition gets the first color, any other node the second; an
     * unknown type leaves the color as it is.
     */
    private void calcNodeColor(ChartNode node) {
        switch (m_scopeType) {
            case SCOPE_TYPE_GT:
                if (node.value > m_limitValue)
                    node.color = Color.parseColor("#00723f");
                else
                    node.color = Color.parseColor("#FF0033");
                break;
            case SCOPE_TYPE_GE:
                if (node.value >= m_limitValue)
                    node.color = Color.parseColor("#00723f");
                else
                    node.color = Color.parseColor("#FF0033");
                break;
            case SCOPE_TYPE_LE:
                if (node.value <= m_limitValue)
                    node.color = Color.parseColor("#00723f");
                else
                    node.color = Color.parseColor("#FF0033");
                break;
            case SCOPE_TYPE_LT:
                if (node.value < m_limitValue)
                    node.color = Color.parseColor("#00723f");
                else
                    node.color = Color.parseColor("#FF0033");
                break;
        }
    }

    /**
     * The nodes passed in are changed in place and kept by reference, and the earlier list is
     * cleared first.
     */
    public void setup(int scopeType,float limitValue,List<ChartNode> nodeList) {
        m_nodeList.clear();
        setupFlag = true;

        m_scopeType = scopeType;
        m_limitValue = limitValue;
        m_maxValue = limitValue;
        m_minValue = limitValue;

        for (ChartNode node : nodeList) {
            // Float.MAX_VALUE marks a node with no value: it is left out of min/max and moved onto
            // the limit line.
            if (node.value != Float.MAX_VALUE) {
                m_maxValue = Math.max(node.value,m_maxValue);
                m_minValue = Math.min(node.value,m_minValue);
            } else
                node.value = limitValue;

            // Nodes at or below the limit are labelled above their dot; the other nodes keep the
            // textAlign they already had.
            if (node.value <= m_limitValue)
                node.textAlign = 1;
            calcNodeColor(node);
            m_nodeList.add(node);
        }

        // A float limit prints with a decimal, so GT with 10 gives ">10.0"; an unknown type keeps
        // the previous text.
        switch (scopeType) {
            case SCOPE_TYPE_GT: m_scopeContent = ">"+m_limitValue; break;
            case SCOPE_TYPE_GE: m_scopeContent = "≥"+m_limitValue; break;
            case SCOPE_TYPE_LE: m_scopeContent = "≤"+m_limitValue; break;
            case SCOPE_TYPE_LT: m_scopeContent = "<"+m_limitValue; break;
        }
        invalidate();
    }

    public static final int SCOPE_TYPE_GT = 1;
    public static final int SCOPE_TYPE_GE = 2;
    public static final int SCOPE_TYPE_LT = 3;
    public static final int SCOPE_TYPE_LE = 4;
}
