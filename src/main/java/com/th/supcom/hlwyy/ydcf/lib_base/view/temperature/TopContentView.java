/*
 * Draws the header grid of a temperature chart: four rows across seven day columns, with each day
 * column six hour cells wide (42 cells in all). setData stores the day items and setScaleRate
 * rescales the cell and text sizes. onDraw then draws the row lines, the day borders, the hour
 * separators and labels, and finally each day's texts in rows 0 to 2. onMeasure sizes the view to
 * the grid under WRAP_CONTENT. One shared titlePaint draws all text, and its size is switched
 * between the small and title sizes as needed.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.Util;
import com.xuexiang.xutil.common.logger.Logger;

public class TopContentView extends View {
    private static final String TAG = "TopContentView";
    /**
     * The grid is ROW_NUM rows tall and COLUMN_NUM * ONE_COLUMN_CELL_NUM = 42 cells wide; each day
     * column spans ONE_COLUMN_CELL_NUM cells.
     */
    private static final int ROW_NUM = 4;
    private static final int COLUMN_NUM = 7;
    private static final int ONE_COLUMN_CELL_NUM = 6;
    /**
     * These start at the unscaled constants, and setScaleRate replaces them.
     */
    private float cellW = Constants.CELL_WIDTH;
    private float cellH = Constants.CELL_HEIGHT;

    private float textSizeTitle = Constants.textSizeTitle;
    private float textSizeSmall = Constants.textSizeSmall;
    private Paint titlePaint;
    private Paint linePaint;
    private TemperatureResponseBody data;

    public TopContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    public TopContentView(Context context) {
        this(context, null);
    }

    public TopContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopContentView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        titlePaint.setTextSize(textSizeTitle);
        titlePaint.setStrokeWidth(Constants.BORDER_WIDTH);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
    }

    /**
     * Scales from the base constants rather than the current values, so repeated calls do not
     * compound; for example, 1.5 gives cellW = 1.5 * CELL_WIDTH. requestLayout lets onMeasure
     * recompute the WRAP_CONTENT size.
     */
    public void setScaleRate(float scaleRate) {
        cellW = scaleRate * Constants.CELL_WIDTH;
        cellH = scaleRate * Constants.CELL_HEIGHT;
        textSizeTitle = scaleRate * Constants.textSizeTitle;
        textSizeSmall = scaleRate * Constants.textSizeSmall;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHorizontalLines(canvas);
        drawVerticalLines(canvas);
        drawHourVerticalLines(canvas);
        drawHours(canvas);
        drawTexts(canvas);
    }

    // Hour labels in the bottom row, one per cell, repeating for every day column
    private void drawHours(Canvas canvas) {
        // The shared paint is switched to the small size here and restored at the end, so later
        // text uses the title size.
        titlePaint.setTextSize(textSizeSmall);
        String[] hours = new String[]{"2", "6", "10", "14", "18", "22"};

        // Baseline for row 3: 4*cellH - (cellH - h)/2 equals 3*cellH + (cellH + h)/2, the same
        // vertical centering that drawText uses. The first label's height is used for every label.
        float y = ROW_NUM * cellH - (cellH - Util.getTxtH(hours[0], titlePaint)) * 0.5f;

        // Covers all 42 hour cells, and i % 6 picks the label; for example, i = 7 draws "6"
        // centered in the second cell of day column 1.
        for (int i = 0; i < COLUMN_NUM * ONE_COLUMN_CELL_NUM; i++) {
            float x = i * cellW + (cellW - Util.getTxtW(hours[i % 6], titlePaint)) * 0.5f;
            canvas.drawText(hours[i % 6], x, y, titlePaint);
        }
        titlePaint.setTextSize(textSizeTitle);
    }

    // Separators between hour cells in the bottom row; day borders are drawn elsewhere
    private void drawHourVerticalLines(Canvas canvas) {
        float startY = 3 * cellH;
        float stopY = ROW_NUM * cellH;
        // Multiples of 6 are skipped because those x positions are the day borders drawn by
        // drawVerticalLines.
        for (int i = 1; i < COLUMN_NUM * ONE_COLUMN_CELL_NUM; i++) {
            if (i % 6 != 0) {
                float x = i * cellW;
                canvas.drawLine(x, startY, x, stopY, linePaint);
            }
        }
    }

    /**
     * Stores the reference and invalidates the view so onDraw runs with the new items.
     */
    public void setData(TemperatureResponseBody data) {
        this.data = data;
        invalidate();
    }

    private void drawTexts(Canvas canvas) {
        if (data == null) {
            Logger.e("TopContentView 请设置绘制数据");
            return;
        }
        // Reads dayItems[0] through dayItems[6], so data must hold at least seven day items.
        for (int i = 0; i < COLUMN_NUM; i++) {
            TemperatureResponseBody.DayItem item = data.dayItems[i];
            drawText(item.display, i, 0, canvas);
            drawText(String.valueOf(item.daysInDept), i, 1, canvas);
            // Row 2 stays blank for a day whose daysAfterOpt is empty.
            if (!TextUtils.isEmpty(item.daysAfterOpt)) {
                drawText(String.valueOf(item.daysAfterOpt), i, 2, canvas);
            }
        }
    }

    /**
     * Centers text horizontally across day column i, a span of six cells starting at i*6*cellW,
     * and vertically in row j with the baseline at j*cellH + (cellH + textHeight)/2. Empty text
     * draws nothing.
     */
    private void drawText(String text, int i, int j, Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        if (!TextUtils.isEmpty(text)) {
            titlePaint.setLetterSpacing(0.08f);
            float x = i * ONE_COLUMN_CELL_NUM * cellW + (ONE_COLUMN_CELL_NUM * cellW * 0.5f - Util.getTxtW(text, titlePaint) * 0.5f);
            float y = j * cellH + (cellH + Util.getTxtH(text, titlePaint)) * 0.5f;
            canvas.drawText(text, x, y, titlePaint);
        }
    }

    private void drawVerticalLines(Canvas canvas) {
        float y = ROW_NUM * cellH;
        // Starting at 1 draws the right border of each day column, ending at x = 42*cellW; no line
        // is drawn here at x = 0.
        for (int i = 1; i <= COLUMN_NUM; i++) {
            float x = i * ONE_COLUMN_CELL_NUM * cellW;
            canvas.drawLine(x, 0.0f, x, y, linePaint);
        }

    }

    private void drawHorizontalLines(Canvas canvas) {
        float x = ONE_COLUMN_CELL_NUM * cellW * COLUMN_NUM;
        // ROW_NUM + 1 lines, from y = 0 to 4*cellH, close both the top and the bottom of the four
        // rows.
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

        // BORDER_WIDTH is added so the stroke of the border lines drawn on the far right and
        // bottom edges fits inside the view.
        int dstW = (int) (COLUMN_NUM * ONE_COLUMN_CELL_NUM * cellW + Constants.BORDER_WIDTH);
        int dstH = (int) (ROW_NUM * cellH + Constants.BORDER_WIDTH);

        // The grid size is used only for WRAP_CONTENT; any other layout value takes its size from
        // the measure spec.
        setMeasuredDimension(getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? dstW : widthSize, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? dstH : heightSize);
    }

}
