/*
 * Draws the fixed label column on the left of a chart grid that is four cells wide and 32 rows
 * tall. Pulse and temperature scale numbers fill the first 16 rows, pain grades 10 down to 0 fill
 * the next 6, and nine vital-sign titles fill the rest. onDraw runs the grid-line pass and then
 * each label pass, and all label passes share one text Paint whose size each pass sets before
 * drawing. Cell and text sizes start from Constants, and setScaleRate rescales them all together.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.th.supcom.hlwyy.ydcf.lib_base.utils.Util;

public class BottomTitleView extends View {
    public static final String TAG = "BottomTitleView";
    /**
     * Equals 16 temperature rows + 6 pain rows + 2 rows for the first bottom title + 8 one-row
     * titles.
     */
    private static final int ROW_NUM = 32;
    private static final int COLUMN_NUM = 4;

    private Paint linePaint;
    private Paint titlePaint;
    /**
     * Working sizes, seeded from Constants and replaced by setScaleRate.
     */
    private float cellW = Constants.CELL_WIDTH;
    private float cellH = Constants.CELL_HEIGHT;
    private float textSizeTitle = Constants.textSizeTitle;
    private float textSizeSmall = Constants.textSizeSmall;

    public BottomTitleView(Context context) {
        this(context, null);
    }

    public BottomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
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
     * Each size is recomputed from the Constants base value, so scales do not compound: calling
     * with 2 twice leaves cells at twice the base size, not four times. requestLayout makes
     * onMeasure report the new wrap-content size.
     */
    public void setScaleRate(float scale) {
        cellW = Constants.CELL_WIDTH * scale;
        cellH = Constants.CELL_HEIGHT * scale;
        textSizeTitle = Constants.textSizeTitle * scale;
        textSizeSmall = Constants.textSizeSmall * scale;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制横线
        drawHorizontalLines(canvas);
        // 绘制3根竖线
        drawVerticalLines(canvas);
        // 绘制脉搏信息
        drawPulseLabel(canvas);
        // 绘制体温信息
        drawTemperatureLabel(canvas);
        // 绘制疼痛强度信息
        drawPainLabel(canvas);
        // 绘制第二部分的检验检查
        drawBreath2SugarTitle(canvas);
    }

    /**
     * Titles start at row 16 + 6 = 22, just below the pain section, and each title's array index
     * becomes its row offset.
     */
    private void drawBreath2SugarTitle(Canvas canvas) {
        String[] bottomTitleList = new String[]{Constants.BREATHS_PER_MINUTE_TEXT, Constants.BLOOD_PRESSURE_TEXT, Constants.BODY_WEIGHT_TEXT, Constants.SHIT_TIMES_TEXT, Constants.INPUT_COUNT_TEXT, Constants.OUTPUT_COUNT_TEXT, Constants.URINE_COUNT_TEXT, Constants.HEIGHT_TEXT, Constants.SUGAR_TEXT};
        int length = bottomTitleList.length;
        for (int i = 0; i < length; i++) {
            drawTitle(Constants.TEMPERATURE_HEIGHT_NUM + Constants.PAIN_GRADE_HEIGHT_NUM, bottomTitleList[i], i, canvas);
        }
    }

    private void drawTitle(int startRow, String title, int currentRow, Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        float x = (COLUMN_NUM * cellW - Util.getTxtW(title, titlePaint)) * 0.5f;
        float y = 0f;
        if (0 == currentRow) {
            y = (startRow + currentRow) * cellH + cellH + Util.getTxtH(title, titlePaint) * 0.5f;
        } else {
            y = (startRow + currentRow + 2) * cellH - cellH * 0.5f + Util.getTxtH(title, titlePaint) * 0.5f;
        }
        canvas.drawText(title, x, y, titlePaint);
    }

    /**
     * 绘制疼痛强度信息
     *
     * @param canvas
     */
    private void drawPainLabel(Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        // 疼痛强度标题的Y值
        float y = Constants.TEMPERATURE_HEIGHT_NUM * cellH + (Constants.PAIN_GRADE_HEIGHT_NUM * cellH + Util.getTxtH(Constants.PAIN_GRADE_TEXT, titlePaint)) * 0.5f;
        canvas.drawText(Constants.PAIN_GRADE_TEXT, Constants.PADDING, y, titlePaint);
        titlePaint.setTextSize(textSizeSmall);
        // 绘制疼痛强度
        for (int i = 0; i < Constants.PAIN_GRADE_HEIGHT_NUM; i++) {
            String painText = String.valueOf(10 - i * 2);
            // Grades 10, 8, 6, 4, 2, 0 for i = 0..5 are right-aligned PADDING from the column
            // edge. Single-digit grades (i ≥ 1) move a further half of their own width to the
            // left.
            float tempX = cellW * COLUMN_NUM - Util.getTxtW(painText, titlePaint);
            if (0 == i) {
                tempX -= Constants.PADDING;
            } else {
                tempX -= Util.getTxtW(painText, titlePaint) * 0.5f;
                tempX -= Constants.PADDING;
            }
            float tempY = (i + Constants.TEMPERATURE_HEIGHT_NUM) * cellH + (cellH + Util.getTxtH(painText, titlePaint)) * 0.5f;
            canvas.drawText(painText, tempX, tempY, titlePaint);
        }
        titlePaint.setTextSize(textSizeTitle);
    }

    /**
     * 绘制脉搏刻度文本信息
     *
     * @param canvas
     */
    private void drawPulseLabel(Canvas canvas) {
        // Two-line header in columns 0–1: the name's baseline sits one text height plus PADDING2
        // from the top, and the unit's baseline sits at twice that distance.
        titlePaint.setTextSize(textSizeSmall);
        float height = Util.getTxtH(Constants.PULSE_TEXT, titlePaint);
        float x1 = (cellW * 2 - Util.getTxtW(Constants.PULSE_TEXT, titlePaint)) * 0.5f;
        float y1 = height + Constants.PADDING2;
        canvas.drawText(Constants.PULSE_TEXT, x1, y1, titlePaint);

        float x2 = (cellW * 2 - Util.getTxtW(Constants.PULSE_UNIT, titlePaint)) * 0.5f;
        float y2 = (height + Constants.PADDING2) * 2f;
        canvas.drawText(Constants.PULSE_UNIT, x2, y2, titlePaint);
        // 绘制脉搏刻度信息
        titlePaint.setTextSize(textSizeTitle);
        for (int i = 1; i <= Constants.SCALE_MARK_NUM; i++) {
            String pulseText = String.valueOf(180 - (i - 1) * 20);
            float x = (cellW * 2 - Util.getTxtW(pulseText, titlePaint)) * 0.5f;
            float y = i * 2 * cellH + Util.getTxtH(pulseText, titlePaint) * 0.5f;
            canvas.drawText(pulseText, x, y, titlePaint);
        }
    }

    /**
     * 绘制体温刻度文本信息
     *
     * @param canvas
     */
    private void drawTemperatureLabel(Canvas canvas) {
        // Same header layout as the pulse column, shifted right by two cells.
        titlePaint.setTextSize(textSizeSmall);
        float height = Util.getTxtH(Constants.PULSE_TEXT, titlePaint);
        float x1 = 2 * cellW + (2 * cellW - Util.getTxtW(Constants.TEMPERATURE_TEXT, titlePaint)) * 0.5f;
        float y1 = height + Constants.PADDING2;
        canvas.drawText(Constants.TEMPERATURE_TEXT, x1, y1, titlePaint);

        float x2 = 2 * cellW + (2 * cellW - Util.getTxtW(Constants.TEMPERATURE_UNIT, titlePaint)) * 0.5f;
        float y2 = (height + Constants.PADDING2) * 2f;
        canvas.drawText(Constants.TEMPERATURE_UNIT, x2, y2, titlePaint);
        // 绘制体温刻度信息
        titlePaint.setTextSize(textSizeTitle);
        for (int i = 1; i <= Constants.SCALE_MARK_NUM; i++) {
            // Marks run 42 down to 36, one degree apart, on the same row lines as the pulse marks.
            String pulseText = String.valueOf(42 - (i - 1));
            float x = 2 * cellW + (2 * cellW - Util.getTxtW(pulseText, titlePaint)) * 0.5f;
            float y = i * 2 * cellH + Util.getTxtH(pulseText, titlePaint) * 0.5f;
            canvas.drawText(pulseText, x, y, titlePaint);
        }
    }

    /**
     * 画竖线
     */
    private void drawVerticalLines(Canvas canvas) {
        // Lines sit at x = 0, 2 and 4 cells. The middle divider stops at row 16, while both outer
        // edges run the full 32 rows.
        for (int i = 0; i <= COLUMN_NUM; i += 2) {
            float x = i * cellW;
            float h = i == 2 ? Constants.TEMPERATURE_HEIGHT_NUM : ROW_NUM;
            canvas.drawLine(x, 0f, x, h * cellH, linePaint);
        }
    }

    /**
     * 画横线
     */
    private void drawHorizontalLines(Canvas canvas) {
        // Lines are drawn only from row 16 on. Rows 17–21 inside the pain section get none, and
        // row 23 is skipped because it falls inside the two-row first title. For i in 0..32 the
        // drawn rows are 16, 22 and 24 through 32.
        float w = cellW * COLUMN_NUM;
        for (int i = 0; i <= ROW_NUM; i++) {
            if (Constants.TEMPERATURE_HEIGHT_NUM <= i && (16 == i || 22 <= i)) {
                if (23 == i) {
                    continue;
                }
                canvas.drawLine(0f, i * cellH, w, i * cellH, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Adds one border width so the strokes on the last lines, at 4 cells across and 32 rows
        // down, fit inside the view. Any non-wrap-content dimension takes the spec size as given.
        int w = (int) (cellW * COLUMN_NUM + Constants.BORDER_WIDTH);
        int h = (int) (cellH * ROW_NUM + Constants.BORDER_WIDTH);
        setMeasuredDimension(getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? w : sizeWidth, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? h : sizeHeight);
    }
}
