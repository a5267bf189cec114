/*
 * Draws a seven-day vital-signs chart on a grid whose cell size is the pixelsPerUnit passed in;
 * every coordinate and the text size are derived from it. onDraw first lays the grid and fixed
 * labels, then plots the data given to setup: per-day text rows, per-period breath, blood
 * pressure, notes, pulse circles and temperature marks. Plotting a pulse or temperature stores its
 * pixel point on the Period object. The two connect-line passes run afterwards and join those
 * stored points, so they must stay after the per-day loop. Shared Paint objects are changed
 * temporarily and then restored, so later calls see their defaults.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 体温单
 */
public class TemperatureView extends View {

    /**
     * Shifts every grid line, and the coordinates derived from the grid, one pixel right
     * (X_OFFSET) and one pixel down (Y_OFFSET).
     */
    private final int X_OFFSET = 1;
    private final int Y_OFFSET = 1;
    /**
     * Gap in pixels between a text baseline and the cell's bottom line. It is also subtracted from
     * P/2 to give the radius of the pulse and temperature circles, e.g. 7 px when P is 20 (integer
     * division).
     */
    private final int TEXT_OFFSET = 3;
    private final int RED = Color.parseColor("#f30600");
    private final int BLUE = Color.parseColor("#08037a");
    private final int GRAY = Color.parseColor("#cbcbcb");
    private final int BLACK = Color.parseColor("#000000");
    /**
     * Grid row where a pulse of 60/min and a temperature of 36 °C land. Both scales rise from here
     * toward row 10, which holds 180/min and 42 °C.
     */
    private final int PULSE_BASE_Y = 40;

    /**
     * Side of one grid cell in pixels. The chart spans 52 units across and 63 down, plus the 1 px
     * offset.
     */
    private final int PIXELS_PER_UNIT;
    /**
     * Always six pixels less than the cell size, so the text size is positive only when
     * pixelsPerUnit is above 6.
     */
    private final int TEXT_SIZE;

    /**
     * Black 1 px lines for day, section and scale boundaries.
     */
    private Paint hardPaint;
    /**
     * Gray 1 px lines for the inner cell grid.
     */
    private Paint lightPaint;
    /**
     * Red paint for pulse circles, pulse connect lines, notes, non-numeric temperatures and the
     * temperature2 circle. Some methods change its stroke width or style and set it back, because
     * later draws expect width 1 and FILL.
     */
    private Paint redBoldPaint;
    private Paint blueBoldPaint;
    /**
     * Red dashed stroke, 10 px on and 5 px off, that links a period's two temperature marks.
     */
    private Paint dashPaint;

    /**
     * Set by setup and read on every draw. drawValue indexes dayItems 0 to 6 directly, so setup
     * must supply at least seven day items before the first draw.
     */
    private TemperatureResponseBody data;

    /**
     * Derives the text size before building the paints, because initPaint reads TEXT_SIZE for the
     * red and blue text paints.
     */
    public TemperatureView(Context context, int pixelsPerUnit) {
        super(context);
        PIXELS_PER_UNIT = pixelsPerUnit;
        TEXT_SIZE = PIXELS_PER_UNIT - 6;
        initPaint();
    }

    /**
     * Same setup as the two-argument constructor, with the XML attributes also passed to View.
     */
    public TemperatureView(Context context, AttributeSet attrs, int pixelsPerUnit) {
        super(context, attrs);
        PIXELS_PER_UNIT = pixelsPerUnit;
        TEXT_SIZE = PIXELS_PER_UNIT - 6;
        initPaint();
    }

    /**
     * Builds the five shared paints once. drawLabel and drawValue create their own black text
     * paints instead.
     */
    private void initPaint() {
        hardPaint = new Paint();
        hardPaint.setColor(BLACK);
        hardPaint.setStrokeWidth(1);
        hardPaint.setStyle(Paint.Style.FILL);
        hardPaint.setAntiAlias(true);

        lightPaint = new Paint();
        lightPaint.setColor(GRAY);
        lightPaint.setStrokeWidth(1);
        lightPaint.setStyle(Paint.Style.FILL);
        lightPaint.setAntiAlias(true);

        redBoldPaint = new Paint();
        redBoldPaint.setColor(RED);
        redBoldPaint.setStrokeWidth(1);
        redBoldPaint.setTextSize(TEXT_SIZE);
        redBoldPaint.setStyle(Paint.Style.FILL);
        redBoldPaint.setAntiAlias(true);

        blueBoldPaint = new Paint();
        blueBoldPaint.setColor(BLUE);
        blueBoldPaint.setStrokeWidth(1);
        blueBoldPaint.setTextSize(TEXT_SIZE);
        blueBoldPaint.setStyle(Paint.Style.FILL);
        blueBoldPaint.setAntiAlias(true);

        dashPaint = new Paint();
        dashPaint.setColor(RED);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        PathEffect pathEffect = new DashPathEffect(new float[]{10.0f, 5.0f}, 0);
        dashPaint.setPathEffect(pathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid and labels go first so that the plotted marks and text land on top of the
        // lines.
        drawTable(canvas);
        drawValue(canvas);
    }

    private void drawTable(Canvas canvas) {
        // Light lines are drawn first so that the hard lines drawn next cover them where they
        // overlap. Labels come last.
        drawHorizontalLightLines(canvas);
        drawVerticalLightLines(canvas);
        drawVerticalHardLines(canvas);
        drawHorizontalHardLines(canvas);

        drawLabel(canvas);
    }

    private void drawLabel(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(BLACK);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(TEXT_SIZE);
        paint.setAntiAlias(true);

        // Centres four characters in the 6-unit label column using integer arithmetic. E.g. P=20
        // and TEXT_SIZE=14 give (120-56)/2 = 32. Two-character titles put their second character
        // three widths further, so they span the same width.
        float baseX = (PIXELS_PER_UNIT * 6 - TEXT_SIZE * 4) / 2;

        canvas.drawText("日", baseX, PIXELS_PER_UNIT - TEXT_OFFSET, paint);
        canvas.drawText("期", baseX + TEXT_SIZE * 3, PIXELS_PER_UNIT - TEXT_OFFSET, paint);
        canvas.drawText("住院天数", baseX, PIXELS_PER_UNIT * 2 - TEXT_OFFSET, paint);
        canvas.drawText("术后天数", baseX, PIXELS_PER_UNIT * 3 - TEXT_OFFSET, paint);
        // The time title's baseline sits half a text size below the row-4 line, so it spans both
        // time rows, 3 to 5.
        canvas.drawText("时", baseX, PIXELS_PER_UNIT * 4 + TEXT_SIZE / 2, paint);
        canvas.drawText("间", baseX + TEXT_SIZE * 3, PIXELS_PER_UNIT * 4 + TEXT_SIZE / 2, paint);

        // This helper shrinks the text size and restores it to TEXT_SIZE before returning. The
        // labels drawn after it depend on that.
        drawDurationAndTimeLabel(canvas, paint);

        // 脉搏
        drawPulseLabel(canvas, paint);
        // 体温
        drawTemperatureLabel(canvas, paint);
        // 华氏度
        drawFTemperatureLabel(canvas, paint);
        // 疼痛
        drawPainLabel(canvas, paint);
        // 表示
        drawTipsLabel(canvas, paint);

        // The helpers above leave the paint in different colours, so it is reset to black for the
        // bottom row titles in rows 51 to 61.
        paint.setColor(BLACK);
        // The breath title is centred on the row-52 line because its section spans two rows, 51 to
        // 53.
        canvas.drawText("呼吸次数", 10, PIXELS_PER_UNIT * 52 + TEXT_SIZE / 2, paint);
        canvas.drawText("血压(mmHg)", 10, PIXELS_PER_UNIT * 54 - TEXT_OFFSET, paint);
        canvas.drawText("体重(kg)", 10, PIXELS_PER_UNIT * 55 - TEXT_OFFSET, paint);
        canvas.drawText("大便次数", 10, PIXELS_PER_UNIT * 56 - TEXT_OFFSET, paint);
        canvas.drawText("总入量(ml)", 10, PIXELS_PER_UNIT * 57 - TEXT_OFFSET, paint);
        canvas.drawText("总出量(ml)", 10, PIXELS_PER_UNIT * 58 - TEXT_OFFSET, paint);
        canvas.drawText("尿量(ml)", 10, PIXELS_PER_UNIT * 59 - TEXT_OFFSET, paint);
        canvas.drawText("身高(cm)", 10, PIXELS_PER_UNIT * 60 - TEXT_OFFSET, paint);
        canvas.drawText("血糖", 10, PIXELS_PER_UNIT * 61 - TEXT_OFFSET, paint);
    }

    private void drawDurationAndTimeLabel(Canvas canvas, Paint paint) {
        // Smaller text for the hour row; the normal size is restored at the end.
        paint.setTextSize(TEXT_SIZE - 2);
        // Centres two characters in a 3-unit half-day. It uses TEXT_SIZE, not the reduced size.
        // E.g. P=20 and TEXT_SIZE=14 give (60-28)/2 = 16.
        int baseX = (PIXELS_PER_UNIT * 3 - TEXT_SIZE * 2) / 2;

        String[] times = new String[]{" 2", " 6", "10", "14", "18", "22"};

        // One pass per column across the seven days, 42 columns starting at column 6. i % 6 is the
        // slot within the day, so 上午 is centred over slots 0-2 and 下午 over slots 3-5.
        for (int i = 0; i < 7 * 6; i++) {
            float x = (i + 6) * PIXELS_PER_UNIT + baseX;
            // Slots 2 and 3 (hours 10 and 14) stay black; the other four hours are drawn red.
            boolean isBlack = i % 6 == 2 || i % 6 == 3;
            if (i % 6 == 0) {
                canvas.drawText("上午", x, PIXELS_PER_UNIT * 4 - TEXT_OFFSET, paint);
            } else if (i % 6 == 3) {
                canvas.drawText("下午", x, PIXELS_PER_UNIT * 4 - TEXT_OFFSET, paint);
            }

            if (!isBlack) {
                paint.setColor(RED);
            }
            canvas.drawText(times[i % 6], (i + 6) * PIXELS_PER_UNIT + TEXT_OFFSET, PIXELS_PER_UNIT * 5 - TEXT_OFFSET, paint);
            // The colour is reset every column, so the next half-day label and the black hours are
            // not drawn red.
            paint.setColor(BLACK);
        }

        paint.setTextSize(TEXT_SIZE);
    }

    private void drawPulseLabel(Canvas canvas, Paint paint) {
        paint.setColor(RED);
        canvas.drawText("脉", PIXELS_PER_UNIT * 1.5f - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 6 + TEXT_OFFSET, paint);
        canvas.drawText("搏", PIXELS_PER_UNIT * 1.5f - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 7 + TEXT_OFFSET, paint);
        canvas.drawText("次/分", PIXELS_PER_UNIT * 1.5f - TEXT_SIZE, PIXELS_PER_UNIT * 8 + TEXT_OFFSET, paint);
        // The scale runs from 180 at row 10 down to 60 at row 40, falling 20 every 5 rows. That
        // matches the 4 beats per unit used in drawPulseValue.
        for (int i = 0; i < 7; i++) {
            // The baseline sits half a text size below the grid line, so the number is centred on
            // it.
            int y = (i * 5 + 10) * PIXELS_PER_UNIT + (int) (TEXT_SIZE * 0.5);
            String value = String.valueOf(180 - i * 20);
            // Only the first five values, 180 to 100, have three digits. 80 and 60 are shifted
            // half a text size right to line up.
            if (i < 5) {
                canvas.drawText(value, PIXELS_PER_UNIT * 1.5f, y, paint);
            } else {
                canvas.drawText(value, PIXELS_PER_UNIT * 1.5f + TEXT_SIZE * 0.5f, y, paint);
            }
        }
    }

    private void drawTemperatureLabel(Canvas canvas, Paint paint) {
        paint.setColor(BLUE);
        canvas.drawText("体", PIXELS_PER_UNIT * 4.5f - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 6 + TEXT_OFFSET, paint);
        canvas.drawText("温", PIXELS_PER_UNIT * 4.5f - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 7 + TEXT_OFFSET, paint);
        canvas.drawText("℃", PIXELS_PER_UNIT * 4.5f - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 8 + TEXT_OFFSET, paint);
        // Runs from 42 down to 36 over rows 10 to 40, one degree per five rows. That equals the
        // 0.2 degrees per unit used in drawTemperatureValue.
        for (int i = 0; i < 7; i++) {
            float y = (i * 5 + 10) * PIXELS_PER_UNIT + (float) TEXT_SIZE * 0.5f;
            String value = String.valueOf(42 - i);
            canvas.drawText(value, PIXELS_PER_UNIT * 4.5f + (float) TEXT_SIZE * 0.5f, y, paint);
        }
    }

    private void drawFTemperatureLabel(Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawText("华", PIXELS_PER_UNIT * 50 - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 6 + TEXT_OFFSET, paint);
        canvas.drawText("氏", PIXELS_PER_UNIT * 50 - (float) TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 7 + TEXT_OFFSET, paint);
        // Ticks start at column 48, in the area right of the last day.
        int beginX = 48 * PIXELS_PER_UNIT + X_OFFSET;
        // Draws 65 ticks half a unit apart, covering rows 10 to 42. Every fifth tick is a full
        // unit long and labelled, so the labels read 108 at row 10 and fall by one every 2.5 rows
        // to 96 at row 40.
        for (int i = 0; i < 13 * 5; i++) {
            float y = i * (float) PIXELS_PER_UNIT / 2 + 10 * PIXELS_PER_UNIT + Y_OFFSET;
            float startX = beginX;
            float stopX;
            if (i % 5 == 0) {
                stopX = startX + PIXELS_PER_UNIT;
            } else {
                stopX = startX + PIXELS_PER_UNIT / 2;
            }
            canvas.drawLine(startX, y, stopX, y, paint);
            if (i % 5 == 0) {
                String value = String.valueOf(108 - i / 5);
                // The label is nudged 0.4 text size down to centre the number on its tick.
                canvas.drawText(value, stopX + TEXT_SIZE, y + TEXT_SIZE * 0.4f, paint);
            }
        }
    }

    private void drawPainLabel(Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#000000"));
        // Splits the room left over by four characters in the 6-row pain band into five equal
        // gaps. E.g. P=20 and TEXT_SIZE=14 give (120-56)/5 = 12, so the character baselines fall
        // at 900 + 26k.
        float gap = (PIXELS_PER_UNIT * 6 - TEXT_SIZE * 4) / 5;
        canvas.drawText("疼", PIXELS_PER_UNIT * 1.5f, PIXELS_PER_UNIT * 45 + TEXT_SIZE + gap, paint);
        canvas.drawText("痛", PIXELS_PER_UNIT * 1.5f, PIXELS_PER_UNIT * 45 + (TEXT_SIZE + gap) * 2, paint);
        canvas.drawText("强", PIXELS_PER_UNIT * 1.5f, PIXELS_PER_UNIT * 45 + (TEXT_SIZE + gap) * 3, paint);
        canvas.drawText("度", PIXELS_PER_UNIT * 1.5f, PIXELS_PER_UNIT * 45 + (TEXT_SIZE + gap) * 4, paint);
        // The pain scale runs from 10 down to 0 over rows 46 to 51, one row per 2 points. The
        // two-digit 10 is shifted less so it stays in the column.
        for (int i = 0; i < 6; i++) {
            float y = (i + 46) * PIXELS_PER_UNIT - TEXT_OFFSET;
            String value = String.valueOf(10 - i * 2);
            if (i > 0) {
                canvas.drawText(value, PIXELS_PER_UNIT * 4 + TEXT_SIZE * 0.5f, y, paint);
            } else {
                canvas.drawText(value, PIXELS_PER_UNIT * 4 + TEXT_SIZE * 0.3f, y, paint);
            }
        }
    }

    private void drawTipsLabel(Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#f30600"));
        // Legend text is 1.2 times larger. The size is restored at the end so the caller's paint
        // is back to TEXT_SIZE.
        paint.setTextSize(TEXT_SIZE * 1.2f);

        // Legend symbols sit on column 49 at rows 45.5, 47.5 and 49.5, each with its caption half
        // a unit to the right.
        float cordX = PIXELS_PER_UNIT * 49;
        float pulseCordY = PIXELS_PER_UNIT * 45.5f;

        // The filled red circle marks pulse, the same mark drawPulseValue plots.
        canvas.drawCircle(cordX, pulseCordY, PIXELS_PER_UNIT / 2, paint);
        canvas.drawText("脉搏", cordX + TEXT_OFFSET + PIXELS_PER_UNIT * 0.5f, pulseCordY + (float) TEXT_SIZE * 0.5f, paint);

        // A hollow circle marks heart rate. The style is switched back to FILL afterwards, because
        // the caption would otherwise render as outlined text.
        paint.setStyle(Paint.Style.STROKE);
        float pulseRateCordX = cordX;
        float pulseRateCordY = PIXELS_PER_UNIT * 47.5f;
        canvas.drawCircle(pulseRateCordX, pulseRateCordY, PIXELS_PER_UNIT / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText("心率", cordX + TEXT_OFFSET + PIXELS_PER_UNIT * 0.5f, pulseRateCordY + (float) TEXT_SIZE * 0.5f, paint);

        // A blue ✕ marks temperature, drawn as text the same way drawTemperatureValue draws it.
        paint.setColor(BLUE);

        float temperatureCordX = cordX;
        float temperatureCordY = PIXELS_PER_UNIT * 49.5f;
        canvas.drawText("✕", temperatureCordX - (float) TEXT_SIZE * 0.5f, temperatureCordY + (float) TEXT_SIZE * 0.5f, paint);
        canvas.drawText("体温", cordX + TEXT_OFFSET + PIXELS_PER_UNIT * 0.5f, temperatureCordY + (float) TEXT_SIZE * 0.5f, paint);
        paint.setTextSize(TEXT_SIZE);
    }

    private void drawHorizontalLightLines(Canvas canvas) {
        // Light horizontal lines span the day columns, 6 to 48.
        int startX = PIXELS_PER_UNIT * (3 + 3) + X_OFFSET;
        int stopX = PIXELS_PER_UNIT * (3 + 45) + X_OFFSET;
        for (int i = 5; i < 51; i++) {
            // drawHorizontalHardLines draws the multiples of 5 from 5 to 45, so among the
            // multiples of 5 only row 50, which has no hard line, is drawn here.
            if (i % 5 != 0 || i == 50) {
                float y = i * PIXELS_PER_UNIT + Y_OFFSET;
                canvas.drawLine(startX, y, stopX, y, lightPaint);
            }
        }
        // Rows 54 to 62, the per-day attribute rows, run from the left edge so the title column is
        // split too.
        for (int i = 54; i < 63; i++) {
            float y = i * PIXELS_PER_UNIT + Y_OFFSET;
            canvas.drawLine(X_OFFSET, y, stopX, y, lightPaint);
        }
    }

    private void drawVerticalLightLines(Canvas canvas) {
        // 重点时间分割线
        canvas.drawLine(3 * PIXELS_PER_UNIT + X_OFFSET, PIXELS_PER_UNIT * 5 + Y_OFFSET, 3 * PIXELS_PER_UNIT + X_OFFSET, PIXELS_PER_UNIT * 45 + Y_OFFSET, lightPaint);
        // Columns that are multiples of 6 are day borders, drawn as hard lines. Within a day, slot
        // 3 (the AM/PM split) runs from row 3 to 54; the other slots run from row 4 to 53.
        for (int i = 6; i < 48; i++) {
            if (i % 6 != 0) {
                float startY = 4 * PIXELS_PER_UNIT + Y_OFFSET;
                float stopY = 53 * PIXELS_PER_UNIT + Y_OFFSET;
                if (i % 3 == 0) {
                    startY = 3 * PIXELS_PER_UNIT + Y_OFFSET;
                    stopY = 54 * PIXELS_PER_UNIT + Y_OFFSET;
                }
                float x = i * PIXELS_PER_UNIT + X_OFFSET;
                canvas.drawLine(x, startY, x, stopY, lightPaint);
            }
        }
    }

    private void drawHorizontalHardLines(Canvas canvas) {
        // 从上到下
        int startX0 = X_OFFSET;
        int endX = PIXELS_PER_UNIT * (3 + 49) + X_OFFSET; // 横向一直到底
        canvas.drawLine(startX0, Y_OFFSET, PIXELS_PER_UNIT * 52, Y_OFFSET, hardPaint);
        // Rows 1 to 3 (date, days in hospital, days after surgery) stop at column 48, so the
        // right-hand area is not split there.
        canvas.drawLine(startX0, Y_OFFSET + 1 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 1 * PIXELS_PER_UNIT, hardPaint);
        canvas.drawLine(startX0, Y_OFFSET + 2 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 2 * PIXELS_PER_UNIT, hardPaint);
        canvas.drawLine(startX0, Y_OFFSET + 3 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 3 * PIXELS_PER_UNIT, hardPaint);

        int startX1 = X_OFFSET + 3 * PIXELS_PER_UNIT * 2; // 从第2个重点时间开始
        // Row 4 separates the AM/PM row from the hour row, so it starts at the day columns.
        canvas.drawLine(startX1, Y_OFFSET + 1 * PIXELS_PER_UNIT + 3 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 1 * PIXELS_PER_UNIT + 3 * PIXELS_PER_UNIT, hardPaint);

        canvas.drawLine(startX0, Y_OFFSET + 5 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 5 * PIXELS_PER_UNIT, hardPaint);
        // 脉搏的线分割
        for (int i = 40 - 30; i <= 40; i += 5) {
            // Draws rows 10 to 40 every 5, matching the scale labels. Row 35, where 37 °C and
            // 80/min fall, is drawn red at width 2.
            float y = i * PIXELS_PER_UNIT + Y_OFFSET;
            if (i == 40 - 5) {
                redBoldPaint.setStrokeWidth(2);
                canvas.drawLine(startX1, y, endX - 4 * PIXELS_PER_UNIT, y, redBoldPaint);
                // Width is set back to 1 because the same paint draws pulse circles and connect
                // lines later in the frame.
                redBoldPaint.setStrokeWidth(1);
            } else {
                canvas.drawLine(startX1, y, endX - 4 * PIXELS_PER_UNIT, y, hardPaint);
            }
        }
        // Row 45 closes the chart area. Rows 51 and 63 run to the far right border and close the
        // legend area and the whole chart; row 53 separates breath from blood pressure.
        canvas.drawLine(startX0, Y_OFFSET + 45 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 45 * PIXELS_PER_UNIT, hardPaint);
        canvas.drawLine(startX0, Y_OFFSET + 51 * PIXELS_PER_UNIT, endX, Y_OFFSET + 51 * PIXELS_PER_UNIT, hardPaint);
        canvas.drawLine(startX0, Y_OFFSET + 53 * PIXELS_PER_UNIT, endX - 4 * PIXELS_PER_UNIT, Y_OFFSET + 53 * PIXELS_PER_UNIT, hardPaint);
        canvas.drawLine(startX0, Y_OFFSET + 63 * PIXELS_PER_UNIT, endX, Y_OFFSET + 63 * PIXELS_PER_UNIT, hardPaint);
    }

    private void drawVerticalHardLines(Canvas canvas) {
        float stopY = Y_OFFSET + 63 * PIXELS_PER_UNIT;

        // 从左到右, 共 10 条线
        for (int i = 0; i < 9; i++) {
            // Day borders at columns 0, 6, ..., 48, followed by the right border at 52.
            float x = i * 6 * PIXELS_PER_UNIT + X_OFFSET;
            canvas.drawLine(x, Y_OFFSET, x, stopY, hardPaint);
        }
        canvas.drawLine(52 * PIXELS_PER_UNIT + X_OFFSET, Y_OFFSET, 52 * PIXELS_PER_UNIT + X_OFFSET, stopY, hardPaint);
    }

    /**
     * Stores the data and calls invalidate, so the next onDraw replots with it.
     */
    public void setup(TemperatureResponseBody data) {
        this.data = data;
        invalidate();
    }

    private void drawValue(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(BLACK);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(TEXT_SIZE);
        paint.setAntiAlias(true);

        // Day items are read by fixed index 0 to 6. Each text value is centred in its day's
        // six-column block on the row given by unitIndex.
        for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
            TemperatureResponseBody.DayItem dayItem = data.dayItems[dayIndex];
            // 日期
            drawDayAttr(dayItem.display, dayIndex, 1, canvas, paint);
            // 住院天数
            drawDayAttr(String.valueOf(dayItem.daysInDept), dayIndex, 2, canvas, paint);
            // 体重
            drawDayAttr(dayItem.weight, dayIndex, 55, canvas, paint);
            // 大便次数
            drawDayAttr(dayItem.dbTimes, dayIndex, 56, canvas, paint);
            // 总入量
            drawDayAttr(dayItem.totalInput, dayIndex, 57, canvas, paint);
            // 总出量
            drawDayAttr(dayItem.totalOutput, dayIndex, 58, canvas, paint);
            // 尿量
            drawDayAttr(dayItem.urine, dayIndex, 59, canvas, paint);
            // 身高
            drawDayAttr(dayItem.height, dayIndex, 60, canvas, paint);
            // 血糖
            drawDayAttr(dayItem.bloodSugar, dayIndex, 61, canvas, paint);

            // Period marks record their pixel points here. The two connect-line passes below read
            // those points, so they must run after this loop.
            drawDayPeriod(dayIndex, canvas, paint);
        }

        // 绘制脉搏的连接线
        drawPulseConnectLines(canvas);
        // 绘制体温的连接线
        drawTemperatureConnectLines(canvas);
    }

    private void drawDayAttr(String value, int dayIndex, int unitIndex, Canvas canvas, Paint paint) {
        // Null or empty values are skipped. Centring assumes each character is half the text size
        // wide. E.g. P=20, TEXT_SIZE=14 and "36.5" give offset (120-28)/2 = 46, so day 0 draws at
        // x = 166.
        if (!TextUtils.isEmpty(value)) {
            float charWidth = TEXT_SIZE / 2.0f;
            float offset = (PIXELS_PER_UNIT * 6 - value.length() * charWidth) / 2;
            canvas.drawText(value, (dayIndex * 6 + 6) * PIXELS_PER_UNIT + offset, PIXELS_PER_UNIT * unitIndex - TEXT_OFFSET, paint);
        }
    }

    private void drawDayPeriod(int dayIndex, Canvas canvas, Paint paint) {
        // Flips between baselines on rows 52 and 53 for each breath value drawn, so successive
        // readings within a day stagger across the two breath rows. It starts on row 52 again each
        // day.
        boolean addOffset = false;
        // period.index is the column offset within the day's six columns; null slots are skipped.
        for (TemperatureResponseBody.Period period : data.dayItems[dayIndex].periods) {
            if (period != null) {
                // 绘制呼吸值
                if (!TextUtils.isEmpty(period.breath)) {
                    float x = (dayIndex * 6 + 6 + period.index) * PIXELS_PER_UNIT + TEXT_OFFSET;
                    float y = (addOffset ? 53 : 52) * PIXELS_PER_UNIT - TEXT_OFFSET;
                    canvas.drawText(period.breath, x, y, paint);
                    addOffset = !addOffset;
                }

                if (!TextUtils.isEmpty(period.bloodPressure)) {
                    // Blood pressure gets one slot per half-day. Indices below 3 go to the morning
                    // half and the rest to the afternoon half, 4 px further in.
                    float x = (dayIndex * 6 + 6 + (period.index < 3 ? 0 : 3)) * PIXELS_PER_UNIT + TEXT_OFFSET + 4;
                    float y = 54 * PIXELS_PER_UNIT - TEXT_OFFSET;
                    canvas.drawText(period.bloodPressure, x, y, paint);
                }

                // Pulse and temperature also store their pixel points on the period while drawing.
                drawNote(dayIndex, period, canvas);
                drawPulseValue(dayIndex, period, canvas);
                drawTemperatureValue(dayIndex, period, canvas);
            }
        }
    }

    private void drawPulseValue(int dayIndex, TemperatureResponseBody.Period period, Canvas canvas) {
        if (TextUtils.isEmpty(period.pulse)) {
            return;
        }

        // isDigits accepts only plain digit strings, so values with a sign, a decimal point or
        // other text are not plotted and no point is stored.
        if (!NumberUtils.isDigits(period.pulse)) {
            return;
        }

        int value = Integer.parseInt(period.pulse);
        // Centre of the period's column in units; e.g. day 0, index 2 gives 8.5.
        float cordX = (dayIndex * 6 + 6 + period.index) + 0.5f;
        // Four beats per unit above row 40. Pulse 100 gives 40 - 40/4 = 30, so with P=20 the
        // circle centre is (170, 600).
        float cordY = (PULSE_BASE_Y - (value - 60) / 4f);

        int x = (int) (cordX * PIXELS_PER_UNIT);
        int y = (int) (cordY * PIXELS_PER_UNIT);

        canvas.drawCircle(x, y, PIXELS_PER_UNIT / 2 - TEXT_OFFSET, redBoldPaint);

        // Stored for drawPulseConnectLines, which runs after every period has been drawn.
        period.pulsePoint = new TemperatureResponseBody.Point(x, y);

        Log.d("TemperatureView", "脉搏值：" + value + ", x:" + x + ", y: " + y);
    }

    private void drawTemperatureValue(int dayIndex, TemperatureResponseBody.Period period, Canvas canvas) {
        if (!TextUtils.isEmpty(period.temperature)) {
            // 腋下体温, 蓝色的 x
            if (NumberUtils.isNumber(period.temperature)) {
                float value = Float.parseFloat(period.temperature);
                float cordX = (dayIndex * 6 + 6 + period.index) + 0.5f;
                // 0.2 degrees per unit above row 40. 38.0 gives 40 - 2/0.2 = 30, the same row as
                // pulse 100.
                float cordY = (PULSE_BASE_Y - (value - 36) / 0.2f);

                int x = (int) (cordX * PIXELS_PER_UNIT);
                int y = (int) (cordY * PIXELS_PER_UNIT);

                // drawText places the glyph from its baseline, so it is shifted left and down by
                // half the text size (plus small pixel nudges) to centre it on (x, y).
                canvas.drawText("✕", x - (float) TEXT_SIZE * 0.5f + 1, y + (float) TEXT_SIZE * 0.5f - 2, blueBoldPaint);

                // Stored for the dashed link below and for drawTemperatureConnectLines.
                period.temperaturePoint = new TemperatureResponseBody.Point(x, y);

                Log.d("TemperatureView", "体温值：" + value + ", x:" + x + ", y: " + y);
            } else {
                // 中文体温
                float x = (dayIndex * 6 + 6 + period.index) * PIXELS_PER_UNIT + TEXT_OFFSET;
                float y;
                // Non-numeric temperature text is written down the period's column, one character
                // per row, starting in the row that ends at 41.
                for (int i = 0; i < period.temperature.length(); i++) {
                    y = (40 + i + 1) * PIXELS_PER_UNIT - TEXT_OFFSET;
                    canvas.drawText(String.valueOf(period.temperature.charAt(i)), x, y, redBoldPaint);
                }
            }
        }

        // 肛门温度
        if (!TextUtils.isEmpty(period.temperature2) && NumberUtils.isNumber(period.temperature2)) {
            // The second temperature uses the same scale but a hollow red circle. The style is
            // reset to FILL because notes and pulse circles share redBoldPaint.
            float value = Float.parseFloat(period.temperature2);
            float cordX = (dayIndex * 6 + 6 + period.index) + 0.5f;
            float cordY = (PULSE_BASE_Y - (value - 36) / 0.2f);

            float x = (int) (cordX * PIXELS_PER_UNIT);
            float y = (int) (cordY * PIXELS_PER_UNIT);

            redBoldPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x, y, PIXELS_PER_UNIT / 2 - TEXT_OFFSET, redBoldPaint);
            redBoldPaint.setStyle(Paint.Style.FILL);

            period.temperature2Point = new TemperatureResponseBody.Point(x, y);
        }

        // When both marks exist, a dashed line runs from the ✕ centre to the near edge of the
        // circle. It ends at the circle's top edge when the ✕ is higher on screen and at its
        // bottom edge when lower; equal y leaves only a moveTo, so no line is drawn.
        if (period.temperaturePoint != null && period.temperature2Point != null) {
            // 连接线
            Path path = new Path();
            path.moveTo(period.temperaturePoint.x, period.temperaturePoint.y);
            // The offset equals the circle radius, so the line stops at the circle's edge rather
            // than its centre.
            float offsetY = PIXELS_PER_UNIT / 2 - TEXT_OFFSET;
            if (period.temperaturePoint.y < period.temperature2Point.y) {
                path.lineTo(period.temperature2Point.x, period.temperature2Point.y - offsetY);
            } else if (period.temperaturePoint.y > period.temperature2Point.y) {
                path.lineTo(period.temperature2Point.x, period.temperature2Point.y + offsetY);
            }
            canvas.drawPath(path, dashPaint);
        }
    }

    private void drawNote(int dayIndex, TemperatureResponseBody.Period period, Canvas canvas) {
        if (TextUtils.isEmpty(period.note)) {
            return;
        }
        float x = (dayIndex * 6 + 6 + period.index) * PIXELS_PER_UNIT + TEXT_OFFSET;
        float y;
        // One character per row, starting in the row ending at 11; e.g. a three-character note
        // fills rows 10-11, 11-12 and 12-13.
        for (int i = 0; i < period.note.length(); i++) {
            y = (11 + i) * PIXELS_PER_UNIT - TEXT_OFFSET;
            canvas.drawText(String.valueOf(period.note.charAt(i)), x, y, redBoldPaint);
        }
    }

    /**
     * Walks every period of the seven days in order and joins each stored ✕ point to the next. A
     * non-null period without a point breaks the chain; null slots are skipped without breaking
     * it. E.g. points A, B, a period without a point, then C draws only A-B. temperature2 circles
     * are not joined.
     */
    private void drawTemperatureConnectLines(Canvas canvas) {
        TemperatureResponseBody.Point front = null;
        TemperatureResponseBody.Point end = null;
        for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
            for (TemperatureResponseBody.Period period : data.dayItems[dayIndex].periods) {
                if (period != null) {
                    if (period.temperaturePoint == null) {
                        front = null;
                        end = null;
                    } else if (front == null) {
                        front = period.temperaturePoint;
                    } else if (end == null) {
                        end = period.temperaturePoint;
                    }
                    // After drawing, the end point becomes the start of the next segment, so a run
                    // of n points draws n-1 segments.
                    if (front != null && end != null) {
                        canvas.drawLine(front.x, front.y, end.x, end.y, blueBoldPaint);
                        front = end;
                        end = null;
                    }
                }
            }
        }
    }

    /**
     * Same chaining as drawTemperatureConnectLines, applied to the pulse points and drawn in red.
     */
    private void drawPulseConnectLines(Canvas canvas) {
        TemperatureResponseBody.Point front = null;
        TemperatureResponseBody.Point end = null;
        for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
            for (TemperatureResponseBody.Period period : data.dayItems[dayIndex].periods) {
                if (period != null) {
                    if (period.pulsePoint == null) {
                        front = null;
                        end = null;
                    } else if (front == null) {
                        front = period.pulsePoint;
                    } else if (end == null) {
                        end = period.pulsePoint;
                    }
                    if (front != null && end != null) {
                        canvas.drawLine(front.x, front.y, end.x, end.y, redBoldPaint);
                        front = end;
                        end = null;
                    }
                }
            }
        }
    }
}
