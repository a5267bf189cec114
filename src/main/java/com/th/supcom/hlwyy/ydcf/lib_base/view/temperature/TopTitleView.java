/*
 * Draws the label column that heads the temperature chart's rows: a four-row block four cells
 * wide, with one centered label per row. setScaleRate rescales the cell and title text sizes and
 * requests a new layout. onDraw draws the row lines, then the outer vertical borders, then the
 * labels. onMeasure sizes the view to the block under WRAP_CONTENT. The view uses the same row
 * count and cell height constants as TopContentView, so its rows have the same heights.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.th.supcom.hlwyy.ydcf.lib_base.utils.Util;

public class TopTitleView extends View {

    public static final String TAG = "TopTitleView";

    private float cellW = Constants.CELL_WIDTH;
    private float cellH = Constants.CELL_HEIGHT;

    private static final int ROW_NUM = 4;
    private static final int COLUMN_NUM = 4;
    private float textSizeTitle = Constants.textSizeTitle;
    private Paint titlePaint;
    private Paint linePaint;

    /**
     * One label per row, drawn top to bottom in this order.
     */
    private final String[] titles = new String[]{"日期", "住院天数", "术后天数", "时间"};

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void initView() {
        linePaint = new Paint();
        linePaint.setColor(Constants.GRAY);
        linePaint.setStrokeWidth(Constants.BORDER_WIDTH);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setColor(Constants.BLACK);
        titlePaint.setStrokeWidth(Constants.BORDER_WIDTH);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);

    }

    /**
     * Only the cell size and title text size are scaled, each from its base constant;
     * requestLayout remeasures the view under WRAP_CONTENT.
     */
    public void setScaleRate(float scaleRate) {
        cellW = scaleRate * Constants.CELL_WIDTH;
        cellH = scaleRate * Constants.CELL_HEIGHT;
        textSizeTitle = scaleRate * Constants.textSizeTitle;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHorizontalLines(canvas);
        drawVerticalLines(canvas);
        drawTexts(canvas);
    }

    /**
     * Each label is centered across the full four-cell width and vertically in row i, with the
     * baseline at i*cellH + (cellH + textHeight)/2.
     */
    private void drawTexts(Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        titlePaint.setLetterSpacing(0.08f);
        for (int i = 0; i < titles.length; i++) {
            float x = COLUMN_NUM * cellW * 0.5f - Util.getTxtW(titles[i], titlePaint) * 0.5f;
            float y = i * cellH + (cellH + Util.getTxtH(titles[i], titlePaint)) * 0.5f;
            canvas.drawText(titles[i], x, y, titlePaint);
        }
    }

    // Only the left and right borders; the title column spans all cells
    private void drawVerticalLines(Canvas canvas) {
        float y = ROW_NUM * cellH;
        // With COLUMN_NUM 4 and a step of 4, x takes only the values 0 and 4*cellW.
        for (int i = 0; i <= COLUMN_NUM; i += 4) {
            float x = i * cellW;
            canvas.drawLine(x, 0.0f, x, y, linePaint);
        }
    }

    private void drawHorizontalLines(Canvas canvas) {
        float x = cellW * COLUMN_NUM;
        // Five lines, from y = 0 to 4*cellH, bound the four rows.
        for (int i = 0; i <= ROW_NUM; i++) {
            float y = i * cellH;
            canvas.drawLine(0.0f, y, x, y, linePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // BORDER_WIDTH is added so the stroke of the border lines drawn on the right and bottom
        // edges fits inside the view.
        int dstW = (int) (COLUMN_NUM * cellW + Constants.BORDER_WIDTH);
        int dstH = (int) (ROW_NUM * cellH + Constants.BORDER_WIDTH);

        // The block size is used only for WRAP_CONTENT; any other layout value takes its size from
        // the measure spec.
        setMeasuredDimension(getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? dstW : widthSize, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? dstH : heightSize);
    }

}
