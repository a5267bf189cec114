/*
 * Draws the lower section of a seven-day vital-signs chart on a grid of 42 columns (seven days of
 * six periods) by 32 rows. Call setData with a TemperatureResponseBody, and optionally
 * setScaleRate, before drawing. Each onDraw pass draws the horizontal and vertical grid lines
 * first, then the data. During the data pass, each period is drawn and the screen positions of its
 * pulse, temperature and pain marks are stored back onto that period. The pulse, temperature and
 * pain line methods then join those stored positions, so they must run after every day's periods
 * have been drawn.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.Util;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import java.math.BigDecimal;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * <pre>
 *      desc   : 腰线一下内容,自定义View
 * </pre>
 */
public class BottomContentView extends View {

    private static final String TAG = "BottomContentView";

    /**
     * Seven days times six periods; column indexes are day * 6 + period index throughout the
     * drawing code.
     */
    private static final int COLUMN_NUM = 7 * 6;
    /**
     * 25 chart rows plus the 7 text rows (25 to 31) that drawEveryDayData fills per day; onMeasure
     * uses this to size the view.
     */
    private static final int ROW_NUM = 25 + 7;

    /**
     * Pain level 0 maps to this row; see drawPainPoint for the per-level offset.
     */
    private final int PAIN_BASE_Y = 22;
    private static final int PAIN_BASE_VALUE = 0;

    private Paint linePaint;
    private Paint redPaint;
    private Paint bluePaint;
    private Paint titlePaint;

    /**
     * Cell size in pixels, replaced by setScaleRate; all drawing coordinates and the measured size
     * are multiples of these.
     */
    private float cellW = Constants.CELL_WIDTH;
    private float cellH = Constants.CELL_HEIGHT;
    private float textSizeTitle = Constants.textSizeTitle;

    private TemperatureResponseBody data;

    private static final float PER_CELL_HEIGHT_COUNT = 2;

    /**
     * Computed once when the class is initialized, from the XUI application context, so that
     * context must be available before this view class is first loaded.
     */
    private static final int PULSE_POINT_RADIUS_SIZE = DimenUtil.dp2px(XUI.getContext(), 5);//脉搏点半径
    private static final int TEMPERATURE_CHANGE_POINT_RADIUS_SIZE = DimenUtil.dp2px(XUI.getContext(), 5);//体温变化点半径


    /**
     * A pulse of 60 sits on row 14, and each 10 beats moves one row up (see drawPulsePoint).
     */
    private static final int PULSE_BASE_VALUE = 60;
    private static final int PULSE_BASE_Y = 14;

    /**
     * A temperature of 36 sits on row 14, and each 0.5 degree moves one row up (see
     * calculateTemperatureY).
     */
    private static final int TEMPERATURE_BASE_VALUE = 36;
    private static final int TEMPERATURE_BASE_Y = 14;

    private Paint dashPaint;

    public BottomContentView(Context context) {
        this(context, null);
    }

    public BottomContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // All paints are created once here; the draw methods reset text size or style on the
        // shared paints where they change them.
        initView();
    }

    private void initView() {
        linePaint = new Paint();
        linePaint.setColor(Constants.GRAY);
        //边框宽度
        linePaint.setStrokeWidth(Constants.BORDER_WIDTH);
        //边框绘制
        linePaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        linePaint.setAntiAlias(true);//锯齿处理
        //脉搏线
        redPaint = new Paint();
        // Shared by pulse circles, pulse lines, notes, non-numeric temperature text and the
        // changed-temperature circle; drawTemperaturePoint briefly switches it to STROKE and
        // restores FILL.
        redPaint.setColor(Constants.RED);
        //边框宽度
        redPaint.setStrokeWidth(1f);
        //字体大小
        redPaint.setTextSize(textSizeTitle);
        //边框绘制
        redPaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        redPaint.setAntiAlias(true);//锯齿处理
        //体温线
        bluePaint = new Paint();
        bluePaint.setColor(Constants.BLUE);
        //边框宽度
        bluePaint.setStrokeWidth(1f);
        //字体大小
        bluePaint.setTextSize(textSizeTitle);
        //边框绘制
        bluePaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        bluePaint.setAntiAlias(true);//锯齿处理

        titlePaint = new Paint();
        titlePaint.setColor(Constants.BLACK);
        titlePaint.setTextSize(textSizeTitle);
        titlePaint.setStrokeWidth(Constants.BORDER_WIDTH);
        //边框绘制
        titlePaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        titlePaint.setAntiAlias(true);//锯齿处理

        //虚线画笔
        dashPaint = new Paint();
        dashPaint.setColor(Constants.RED);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);    // 设置画笔的宽度
        //区别实线还是虚线,第一个数表示实线的长度,第二个数表示虚线的长度
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
    }

    public void setData(TemperatureResponseBody data) {
        // Only invalidates; the view size does not depend on the data, so no new layout is needed.
        this.data = data;
        invalidate();
    }

    public void setScaleRate(float scaleRate) {
        // Scales from the base constants, not from the current values, so calling this twice with
        // 2 gives double size, not quadruple.
        cellW = Constants.CELL_WIDTH * scaleRate;
        cellH = Constants.CELL_HEIGHT * scaleRate;
        textSizeTitle = Constants.textSizeTitle * scaleRate;
        // onMeasure reads cellW and cellH, so a new measure pass is needed for the view size to
        // follow the new scale.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Grid first, so the data marks and text are painted over the lines.
        drawHorizontalLines(canvas);
        drawVerticalLines(canvas);
        drawEveryDayData(canvas);
    }

    /*
        绘制每一天的体重，大便,摄入量，排出量，尿量，身重,血糖，然后分别绘制6个时间段的数据
        在绘制　脉搏、体温、疼痛
     */
    private void drawEveryDayData(Canvas canvas) {

        // Without data, only the grid is drawn.
        if (data == null) {
            Logger.e(TAG + " 请设置绘制数据");
            return;
        }

        // Assumes dayItems holds at least seven entries, each with a non-null periods array; fewer
        // entries throw from the array access.
        for (int i = 0; i < 7; i++) {
            //体重
            TemperatureResponseBody.DayItem dayItem = data.dayItems[i];
            // Rows 25 to 31 hold one value per day, each centered across that day's six cells.
            drawText(dayItem.weight, i, 25, canvas);
            //大便
            drawText(dayItem.dbTimes, i, 26, canvas);
            //摄入量
            drawText(dayItem.totalInput, i, 27, canvas);
            //排出量
            drawText(dayItem.totalOutput, i, 28, canvas);
            //尿量
            drawText(dayItem.urine, i, 29, canvas);
            //身长
            drawText(dayItem.height, i, 30, canvas);
            //血糖
            drawText(dayItem.bloodSugar, i, 31, canvas);
            // 绘制时间段数据
            drawDayPeriod(i, canvas);
        }

        //绘制脉搏线
        drawPulseLines(canvas);

        //绘制体温线
        drawTemperatureLines(canvas);

        //绘制疼痛点
        drawPainLines(canvas);
    }

    private void drawDayPeriod(int day, Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        //每时间段分别绘制 呼吸、 血压、 脉搏点、 体温点、 疼痛点
        TemperatureResponseBody.Period[] dayPeriods = data.dayItems[day].periods;
        // Resets for each day; each drawn breath value flips it, so successive readings alternate
        // between the baseline at row 23 and the one at row 24 and don't overlap.
        boolean isTop = false;
        for (final TemperatureResponseBody.Period period : dayPeriods) {
            if (period == null) {
                continue;
            }
            //呼吸，分上下两行绘制
            if (!TextUtils.isEmpty(period.breath)) {
                int pos = period.index;
                // Centers the text in its cell; e.g. day 1, index 2 starts the cell at column 8,
                // i.e. 8 * cellW.
                float x = (day * 6 + pos) * cellW + (cellW - Util.getTxtW(period.breath, titlePaint)) * 0.5f;
                float y = (isTop ? 24 : 23) * cellH - (cellH - Util.getTxtH(period.breath, titlePaint)) * 0.5f;
                canvas.drawText(period.breath, x, y, titlePaint);
                isTop = !isTop;
            }

            //血压
            if (!TextUtils.isEmpty(period.bloodPressure)) {
                int count = period.index;
                float x = (day * 6 +
                        (count < 3 ? 0 : 3)) * cellW + (3 * cellW - Util.getTxtW(period.bloodPressure, titlePaint)) * 0.5f;
                // Baseline centers the text vertically within row 24.
                float y = 24 * cellH + (cellH + Util.getTxtH(period.bloodPressure, titlePaint)) * 0.5f;
                canvas.drawText(period.bloodPressure, x, y, titlePaint);
            }

            //备注
            drawNote(day, period, canvas);


            // 绘制脉搏点并顺带记录脉搏点坐标
            drawPulsePoint(day, period, canvas);

            //绘制体温点并顺带记录体温点坐标
            drawTemperaturePoint(day, period, canvas);

            //绘制疼痛点并顺带记录疼痛点坐标
            drawPainPoint(day, period, canvas);
        }
    }

    //绘制疼痛连接线
    private void drawPainLines(Canvas canvas) {
        // preTemPoint holds the last point in an unbroken run; cur is set only for the following
        // point and is cleared right after the segment is drawn.
        TemperatureResponseBody.Point preTemPoint = null;
        TemperatureResponseBody.Point cur = null;
        for (int day = 0; day < 7; day++) {
            TemperatureResponseBody.Period[] dayPeriods = data.dayItems[day].periods;
            for (TemperatureResponseBody.Period dayPeriod : dayPeriods) {
                if (dayPeriod == null) {
                    continue;
                }

                // A period without a pain point breaks the chain, so no line spans the gap; a null
                // period (skipped above) does not break it.
                if (dayPeriod.painPoint == null) {
                    preTemPoint = null;
                } else if (preTemPoint == null) {
                    preTemPoint = dayPeriod.painPoint;
                } else {
                    cur = dayPeriod.painPoint;
                }
                if (preTemPoint != null && cur != null) {
                    // The chain carries across day boundaries because the previous point outlives
                    // the inner loop.
                    canvas.drawLine(preTemPoint.x, preTemPoint.y, cur.x, cur.y, bluePaint);
                    preTemPoint = cur;
                    cur = null;
                }
            }
        }
    }

    //绘制体温连接线
    private void drawTemperatureLines(Canvas canvas) {

        TemperatureResponseBody.Point preTemPoint = null;
        TemperatureResponseBody.Point cur = null;
        for (int day = 0; day < 7; day++) {
            TemperatureResponseBody.Period[] dayPeriods = data.dayItems[day].periods;
            for (TemperatureResponseBody.Period dayPeriod : dayPeriods) {
                if (dayPeriod == null) {
                    continue;
                }
                // A missing temperature point ends the run, as for pulse; e.g. points at periods
                // 0, 1 and 3 with none at 2 give one segment, from 0 to 1.
                if (dayPeriod.temperaturePoint == null) {
                    preTemPoint = null;
                    cur = null;
                } else if (preTemPoint == null) {
                    preTemPoint = dayPeriod.temperaturePoint;
                } else if (cur == null) {
                    cur = dayPeriod.temperaturePoint;
                }
                if (preTemPoint != null && cur != null) {
                    canvas.drawLine(preTemPoint.x, preTemPoint.y, cur.x, cur.y, bluePaint);
                    preTemPoint = cur;
                    cur = null;
                }
            }
        }
    }

    //绘制脉搏连接线
    private void drawPulseLines(Canvas canvas) {

        TemperatureResponseBody.Point preTem = null;
        TemperatureResponseBody.Point cur = null;
        for (int day = 0; day < 7; day++) {
            TemperatureResponseBody.Period[] dayPeriods = data.dayItems[day].periods;
            for (TemperatureResponseBody.Period dayPeriod : dayPeriods) {
                if (dayPeriod == null) {
                    continue;
                }
                if (dayPeriod.pulsePoint == null) {
                    preTem = null;
                    cur = null;
                } else if (preTem == null) {
                    preTem = dayPeriod.pulsePoint;
                } else {
                    cur = dayPeriod.pulsePoint;
                }
                // Each segment joins the previous pulse point to the current one, then the current
                // becomes the start of the next segment.
                if (preTem != null && cur != null) {
                    canvas.drawLine(preTem.x, preTem.y, cur.x, cur.y, redPaint);
                    preTem = cur;
                    cur = null;
                }
            }
        }
    }

    //绘制疼痛点,顺带记录点坐标
    private void drawPainPoint(int day, TemperatureResponseBody.Period dayPeriod, Canvas canvas) {
        // Only a string of digits is drawn, so a value such as "3.5" or "-1" is skipped and leaves
        // painPoint unset.
        if (TextUtils.isEmpty(dayPeriod.painLevel)) {
            return;
        }
        Logger.e("BottomContentViewdrawPainPoint painLevel===" + dayPeriod.painLevel);
        if (NumberUtils.isDigits(dayPeriod.painLevel)) {
            float temperature = Float.parseFloat(dayPeriod.painLevel);
            //计算temperature在画布中的的x、y中心位置
            int pos = dayPeriod.index;
            float x = (day * 6 + pos + 0.5f) * cellW;
            // Two levels per row, shifted up half a cell; e.g. level 4 gives (22 - 2) * cellH -
            // 0.5 * cellH = 19.5 * cellH.
            float y = (PAIN_BASE_Y - (temperature - PAIN_BASE_VALUE) / 2.0f) * cellH - cellH * 0.5f;

            RectF rectF = new RectF();
            rectF.left = x - PULSE_POINT_RADIUS_SIZE;
            rectF.top = y - PULSE_POINT_RADIUS_SIZE;
            rectF.right = x + PULSE_POINT_RADIUS_SIZE;
            rectF.bottom = y + PULSE_POINT_RADIUS_SIZE;
            // A filled square with sides of twice the pulse radius marks the pain level.
            canvas.drawRect(rectF, bluePaint);

            TemperatureResponseBody.Point point = new TemperatureResponseBody.Point(x, y);
            // Stored on the data object so drawPainLines can join the points later in the same
            // pass.
            dayPeriod.painPoint = point;
        }
    }


    /*
        绘制体温点,顺带记录点坐标
     */
    private void drawTemperaturePoint(int day, TemperatureResponseBody.Period dayPeriod, Canvas canvas) {
        if (!TextUtils.isEmpty(dayPeriod.temperature)) {
            //判断体温值是否为数字
            if (NumberUtils.isNumber(dayPeriod.temperature)) {
                //计算temperature在画布中的的x、y中心位置
                int pos = dayPeriod.index;
                // x is truncated to whole pixels, unlike the pulse and pain x values.
                float x = (int) ((day * 6 + pos + 0.5f) * cellW);
                float y = calculateTemperatureY(dayPeriod.temperature);

                // Draws a cross glyph centered on (x, y), with small fixed pixel nudges to the
                // left and up.
                canvas.drawText(
                        "\u2715",
                        x - Util.getTxtW("\u2715", bluePaint) * 0.5f - 1,
                        y + Util.getTxtH("\u2715", bluePaint) * 0.5f - 2,
                        bluePaint
                );

                TemperatureResponseBody.Point point = new TemperatureResponseBody.Point(x, y);
                dayPeriod.temperaturePoint = point;
                Logger.e(TAG + "体温值：" + dayPeriod.temperature + ", x:" + x + ", y: " + y);
            } else {
                //非数字
                int w = Util.getTxtW(dayPeriod.temperature.substring(0, 1), redPaint);
                // Only the first character's size is measured; every character of the text uses
                // that size for its horizontal position and line step.
                int h = Util.getTxtH(dayPeriod.temperature.substring(0, 1), redPaint);

                int pos = dayPeriod.index;
                float x = (day * 6 + pos) * cellW + (cellW - w) * 0.5f;
                for (int i = 0; i < dayPeriod.temperature.length(); i++) {
                    // Draws the text vertically, one character per line, starting below row 14.
                    float startY = 14 * cellH + (Constants.PADDING2 + h) * (i + 1);
                    canvas.drawText(dayPeriod.temperature.substring(i, i + 1), x, startY, redPaint);
                }
            }
        }

        //绘制改变后体温
        if (!TextUtils.isEmpty(dayPeriod.temperature2)) {
            if (NumberUtils.isNumber(dayPeriod.temperature2)) {
                //计算temperature在画布中的的x、y中心位置
                int pos = dayPeriod.index;
                float x = (day * 6 + pos + 0.5f) * cellW;
                float y = calculateTemperatureY(dayPeriod.temperature2);
                // The circle is outlined, and FILL is restored right after because redPaint is
                // shared with the pulse circles and text.
                redPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, y, TEMPERATURE_CHANGE_POINT_RADIUS_SIZE, redPaint);
                redPaint.setStyle(Paint.Style.FILL);
                TemperatureResponseBody.Point point = new TemperatureResponseBody.Point(x, y);
                // Only set for a numeric second value; the dashed line below needs both points.
                dayPeriod.temperature2Point = point;
            }
        }

        //绘制虚线
        if (dayPeriod.temperaturePoint != null && dayPeriod.temperature2Point != null) {
            Path path = new Path();
            path.moveTo(dayPeriod.temperaturePoint.x, dayPeriod.temperaturePoint.y);
            float r = TEMPERATURE_CHANGE_POINT_RADIUS_SIZE;
            // The dash stops at the circle edge: above it when the circle is lower on screen,
            // below it when higher. With equal y only moveTo is added, so nothing visible is
            // drawn.
            if (dayPeriod.temperaturePoint.y < dayPeriod.temperature2Point.y) {
                path.lineTo(dayPeriod.temperature2Point.x, dayPeriod.temperature2Point.y - r);
            } else if (dayPeriod.temperaturePoint.y > dayPeriod.temperature2Point.y) {
                path.lineTo(dayPeriod.temperature2Point.x, dayPeriod.temperature2Point.y + r);
            }
            canvas.drawPath(path, dashPaint);
        }
    }

    /*
        根据体温值，计算出体温点绘制的Y坐标
     */
    private float calculateTemperatureY(String temperatureString) {
        // Throws NumberFormatException for strings BigDecimal cannot parse; the caller checks the
        // string with NumberUtils.isNumber first.
        BigDecimal rawTemperature = new BigDecimal(temperatureString);
        BigDecimal baseTemperature = new BigDecimal(String.valueOf(TEMPERATURE_BASE_VALUE));
        BigDecimal distanceBetweenTemperatureAndValue = rawTemperature.subtract(baseTemperature);

        // Rows above the 36 line; e.g. 37.5 gives 1.5 / 0.5 = 3, so y = (14 - 3) * cellH = 11 *
        // cellH.
        float countOfHorizontalLines = distanceBetweenTemperatureAndValue.floatValue() / 0.5f;

        if (distanceBetweenTemperatureAndValue.floatValue() % 0.5f != 0) {
            // For values that are not a multiple of 0.5, the whole half-degree steps plus the
            // leftover fraction of a step give the row count; e.g. 37.2 gives 2 + 0.4 = 2.4, so y
            // = 11.6 * cellH.
            countOfHorizontalLines = (float) Math.floor(distanceBetweenTemperatureAndValue.floatValue() / 0.5f) + (rawTemperature.floatValue() % 0.5f) / 0.5f;
        }

        BigDecimal counts = new BigDecimal(String.valueOf(countOfHorizontalLines));
        BigDecimal y = new BigDecimal(String.valueOf(TEMPERATURE_BASE_Y));
        BigDecimal perH = new BigDecimal(String.valueOf(cellH));

        // Returns the pixel y of the value itself, with no half-cell shift, so 36.0 lands on the
        // row 14 line.
        return y.subtract(counts).multiply(perH).floatValue();
    }

    /*
        绘制脉搏,顺带记录点坐标
     */
    private void drawPulsePoint(int day, TemperatureResponseBody.Period dayPeriod, Canvas canvas) {
        if (TextUtils.isEmpty(dayPeriod.pulse)) {
            return;
        }
        // Only plain digit strings are drawn; e.g. "80" gives (14 - 2) * cellH = 12 * cellH,
        // truncated to a whole pixel.
        if (NumberUtils.isDigits(dayPeriod.pulse)) {
            float pulseValue = Float.parseFloat(dayPeriod.pulse);
            //计算pulse在画布中的的x、y中心位置
            int pos = dayPeriod.index;
            float x = (day * 6 + pos + 0.5f) * cellW;

            int cy = (int) ((PULSE_BASE_Y - (pulseValue - PULSE_BASE_VALUE) / 10.0f) * cellH);
            float y = (float) cy;
            canvas.drawCircle(x, y, PULSE_POINT_RADIUS_SIZE, redPaint);
            // Stored on the period so drawPulseLines can join consecutive points.
            dayPeriod.pulsePoint = new TemperatureResponseBody.Point(x, y);
            Logger.e(TAG + "脉搏值：" + pulseValue + ", x:" + x + ", y: " + cy);
        }
    }

    /*
        绘制备注
     */
    private void drawNote(int day, TemperatureResponseBody.Period dayPeriod, Canvas canvas) {
        if (TextUtils.isEmpty(dayPeriod.note)) {
            return;
        }
        // Text size is reset here because setScaleRate may have changed textSizeTitle since the
        // paint was created.
        redPaint.setTextSize(textSizeTitle);
        int pos = dayPeriod.index;
        // The first character's width centers the column in the cell; each later character starts
        // at that same x.
        float x = (day * 6 + pos) * cellW + (cellW - Util.getTxtW(dayPeriod.note.substring(0, 1), redPaint)) * 0.5f;
        float h = Util.getTxtH(dayPeriod.note.substring(0, 1), redPaint);

        for (int i = 0; i < dayPeriod.note.length(); i++) {
            // Notes run top to bottom, one character per line, starting below row 2.
            float startY = 2 * cellH + (Constants.PADDING2 + h) * (i + 1);
            canvas.drawText(dayPeriod.note.substring(i, i + 1), x, startY, redPaint);
        }
    }

    /*
        绘制时间段内以外的数据文字信息
     */
    private void drawText(String text, int day, int row, Canvas canvas) {
        titlePaint.setTextSize(textSizeTitle);
        if (!TextUtils.isEmpty(text)) {
            // This spacing stays on titlePaint, so it also applies to the breath and
            // blood-pressure text drawn after it.
            titlePaint.setLetterSpacing(0.08f);
            // Centers the text across the six cells of the day.
            float x = cellW * 6 * day + (cellW * 6 * 0.5f - Util.getTxtW(text, titlePaint) * 0.5f);
            float y = row * cellH + (cellH + Util.getTxtH(text, titlePaint)) * 0.5f;
            canvas.drawText(text, x, y, titlePaint);
        }
    }

    private void drawVerticalLines(Canvas canvas) {
        //竖直线
        for (int i = 1; i <= COLUMN_NUM; i++) {

            float startX = cellW * i;
            float endY = 0;
            // Lines that end a day (every sixth) run through all 32 rows. Half-day lines (every
            // third) stop at row 25, where they also divide the blood-pressure row. All others
            // stop at row 24.
            if (i % 3 == 0 && i % 6 != 0) {
                //3的倍数，绘制到25格
                endY = cellH * 25;
            } else if (i % 6 == 0) {
                // 6的倍数,绘制到32格
                endY = cellH * 32;
            } else {
                //绘制到24格
                endY = cellH * 24;
            }
            canvas.drawLine(startX, 0, startX, endY, linePaint);
        }
    }

    private void drawHorizontalLines(Canvas canvas) {
        // 绘制横线
        float endX = cellW * COLUMN_NUM;
        // Above row 17 only every second row gets a line, so each visible band spans two cells;
        // the line at row 12 is red.
        for (int i = 2; i <= 16; i += 2) {
            float startY = cellH * i;
            if (i == 12) {
                linePaint.setColor(Constants.RED);
            } else {
                linePaint.setColor(Constants.GRAY);
            }
            canvas.drawLine(0, startY, endX, startY, linePaint);
            // Resets to gray so the loop below, which never sets a color, always draws gray lines.
            linePaint.setColor(Constants.GRAY);
        }

        // From row 17 to 32 every row gets a line, except 23, so rows 22 and 23 form one band for
        // the alternating breath values.
        for (int i = 17; i <= ROW_NUM; i++) {
            if (i != 23) {//第23条横线不绘制
                float startY = cellH * i;
                canvas.drawLine(0, startY, endX, startY, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The border width is added so the last right and bottom grid lines are not clipped.
        int width = (int) (cellW * COLUMN_NUM + Constants.BORDER_WIDTH);
        int height = (int) (cellH * ROW_NUM + Constants.BORDER_WIDTH);
        // Uses the grid size only for WRAP_CONTENT and otherwise takes the spec size as is.
        // getLayoutParams() is read directly here, so the view needs layout params when it is
        // measured.
        setMeasuredDimension(
                getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? width : widthSize,
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : heightSize
        );
    }

}
