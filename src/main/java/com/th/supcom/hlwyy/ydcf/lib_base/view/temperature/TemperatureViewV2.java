/*
 * Draws a seven-day vital-signs chart on a grid of square cells whose side is the pixelsPerUnit
 * passed to the constructor: 48 columns, where the first 6 hold labels and the rest give each day
 * six time-slot columns, and 36 ruled rows. onDraw first rules the grid and writes the fixed
 * labels, then reads the TemperatureResponseBody handed to setup and plots each day's text items
 * and each period's pulse, temperature and pain readings. The plotting methods store each marker's
 * pixel position back on its Period, and the connect-line passes that run afterwards read those
 * positions to join consecutive readings, so plotting must come before joining. The paints are
 * fields shared by all drawing methods, and the two places that change a shared paint's width or
 * style set it back right after use.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;

import java.math.BigDecimal;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 体温单视图，以 PIXELS_PER_UNIT 为格子边长绘制，共48列、36行。
 * 坐标系:画布左上角为坐标原点，向右为x轴(从0开始)，向下为y轴(从0开始)。
 * <p>
 * x轴   i: [0, 6)为标签区，i: [6, 48)为7天的数据区，每天6列
 * <p>
 * 温度范围:36(第18行)~42，每行0.5℃
 * 脉搏范围:60(第18行)~180，每行10次/分
 * 疼痛范围:0(第26行)~10，每行2级
 */
public class TemperatureViewV2 extends View {
    /**
     * Marker and line colors: blue is for temperature crosses, pain squares and the lines joining
     * them; red is for pulse dots and their lines, the 37-degree rule and red vertical text. The
     * border gray draws the heavy grid lines and the lighter gray the fine ones.
     */
    private static final int BLUE = Color.parseColor("#3370FF");
    private static final int RED = Color.parseColor("#FF5656");
    private static final int OUT_BORDER_COLOR = Color.parseColor("#AAAAAA");
    private static final int GRAY = Color.parseColor("#d9d9d9");
    private static final int BLACK = Color.parseColor("#262626");


    /**
     * Row titles for the label columns; the ones in drawLabel's titles array go one per row from
     * row 26 down in array order, with breathing spanning two rows.
     */
    private static final String BLOOD_PRESSURE_TEXT = "血压(mmHg)";
    private static final String IN_HOSPITAL_DAYS_TEXT = "住院天数";
    private static final String TEMPERATURE_TEXT = "体温";
    private static final String TEMPERATURE_UNIT = "(℃)";
    private static final String PAIN_GRADE_TEXT = "疼痛强度";
    private static final String PULSE_TEXT = "脉搏";
    private static final String PULSE_UNIT = "(次/分)";

    private static final String BREATHS_PER_MINUTE_TEXT = "呼吸(次/分)";
    private static final String SHIT_TIMES_TEXT = "大便次数";
    private static final String OUTPUT_COUNT_TEXT = "总出量(ml)";
    private static final String BODY_WEIGHT_TEXT = "体重(kg)";
    private static final String INPUT_COUNT_TEXT = "总入量(ml)";
    private static final String URINE_COUNT_TEXT = "尿量(ml)";
    private static final String HEIGHT_TEXT = "身高(cm)";
    private static final String SUGAR_TEXT = "血糖";
    private static final String AFTER_OPERATION_DAYS_TEXT = "术后天数";

    /**
     * Radius in pixels of each pulse dot; drawPainValue also uses it as the half side of each pain
     * square, so a pain square is 10dp wide.
     */
    private final int PULSE_POINT_RADIUS_SIZE = DimenUtil.dp2px(getContext(), 5);
    /**
     * Radius of the hollow circle for a period's second temperature reading; the dashed link stops
     * this far from the circle's center so it ends on the rim.
     */
    private final int TEMPERATURE_CHANGE_POINT_RADIUS_SIZE = DimenUtil.dp2px(getContext(), 8);

    /**
     * 横坐标从0（在图片的起点处）开始， 纵坐标也是从0开始，所以在画线的时候需要把线平移一个单位。如果不平移的话，线是画到线外面去的
     */
    private final int X_OFFSET = 1;
    private final int Y_OFFSET = 1;

    /**
     * 画布有48列
     */
    private static final int HORIZONTAL_CELL_NUM = 48;
    /**
     * 体温区域行数
     */
    private static final int TEMPERATURE_CELLS_NUM = 16;

    /**
     * Small pixel nudge that lifts text baselines off grid lines and spaces legend text away from
     * its symbol.
     */
    private static final int TEXT_OFFSET = 3;
    private static final int PAIN_GRADE_NUM = 6;


    /**
     * 文字为13dp
     */
    private final int textSize13 = DimenUtil.dp2px(getContext(), 13);
    /**
     * 标题为16dp
     */
    private final int textSizeTitle = DimenUtil.dp2px(getContext(), 16);

    /**
     * padding 8dp
     */
    private final int padding = DimenUtil.dp2px(getContext(), 8);

    /**
     * 面板属性
     */
    private final int PIXELS_PER_UNIT;
    /**
     * Text size for most labels and values, always the 16dp title size; several layout formulas
     * also treat it as the width of one character when centering text.
     */
    private final int TEXT_SIZE;
    private final int TEMPERATURE_NUM_START_POSITION = 6;
    /**
     * Grid line that closes the pulse and temperature block; the pain rows lie below it down to
     * PAIN_BASE_Y, and the legend is placed relative to it.
     */
    private final int TEMPERATURE_NUM_END_POSITION = 20;
    private final int PAIN_BASE_Y = 26;
    private final static int PULSE_BASE_VALUE = 60;
    private final static int TEMPERATURE_BASE_VALUE = 36;
    private final static int PAIN_BASE_VALUE = 0;
    private final static int PULSE_BASE_Y = 18;
    private final static int TEMPERATURE_BASE_Y = 18;
    /**
     * Label columns left of the data area and header rows above the scale block; day j starts at
     * column 6 + 6j.
     */
    private final static int LEFT_OFFSET_CELL_NUM = 6;
    private final static int TOP_OFFSET_CELL_NUM = 4;
    //呼吸
    private static final int BREATH_TIMES_NUM = 2;
    //血压至血糖
    private static final int BLOOD_TO_SUGAR_NUM = 8;

    /**
     * Paints for the fine grid lines (lightPaint) and for the heavy frame and day dividers
     * (hardPaint).
     */
    private Paint lightPaint;
    private Paint hardPaint;
    /**
     * Shared by pulse dots and lines, red vertical text, the 37-degree rule and hollow temperature
     * circles; its stroke width and style are switched temporarily and restored, so any new use
     * that changes them should restore them too.
     */
    private Paint redBoldPaint;
    /**
     * Fill paint for temperature crosses, pain squares and the lines that join each of them.
     */
    private Paint blueBoldPaint;
    /**
     * Stroke-only red paint with a 10-on, 5-off dash, used only for the link between a period's
     * two temperature readings.
     */
    private Paint dashPaint;

    /**
     * pixelsPerUnit fixes the cell side for the life of the view. The dp-based fields are already
     * set here because instance initializers run right after super(context), which is also what
     * lets them call getContext().
     */
    public TemperatureViewV2(Context context, int pixelsPerUnit) {
        super(context);
        PIXELS_PER_UNIT = pixelsPerUnit;
        TEXT_SIZE = textSizeTitle;
        initPaint();
    }

    /**
     * Same as the two-argument constructor but hands the attribute set to View; the cell size
     * still comes only from the argument.
     */
    public TemperatureViewV2(Context context, AttributeSet attrs, int pixelsPerUnit) {
        super(context, attrs);
        PIXELS_PER_UNIT = pixelsPerUnit;
        TEXT_SIZE = textSizeTitle;
        initPaint();
    }

    /**
     * Creates the shared paints; both constructors call it before any drawing. The red and blue
     * paints take TEXT_SIZE, so TEXT_SIZE has to be assigned before this call.
     */
    private void initPaint() {
        hardPaint = new Paint();
        hardPaint.setColor(OUT_BORDER_COLOR);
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

        //设置画笔为描边类型
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        //设置画笔虚化效果
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grid and labels are drawn before values, so markers and joining lines sit on top of the
        // rules.
        super.onDraw(canvas);
        drawTable(canvas);
        drawValue(canvas);
    }

    /**
     * Fine lines are painted first and heavy lines after, so the heavy ones end up on top; labels
     * come last so no line crosses their text.
     */
    private void drawTable(Canvas canvas) {
        drawHorizontalLightLines(canvas);
        drawVerticalLightLines(canvas);

        drawVerticalHardLines(canvas);
        drawHorizontalHardLines(canvas);

        drawLabel(canvas);
    }

    /**
     * Writes the header and left-column titles with one local paint that the helper methods resize
     * and recolor in turn, so each helper's leftover size and color carries into the next.
     */
    private void drawLabel(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(BLACK);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(TEXT_SIZE);
        paint.setAntiAlias(true);

        Rect solarTermRect = getTextBound("日", paint);
        Rect hospitalDaysRect = getTextBound(IN_HOSPITAL_DAYS_TEXT, paint);
        // Half the glyph height lifts each header baseline off the line below its row so the text
        // sits inside the row.
        float offsetY = solarTermRect.height() * 0.5f;
        // All header titles share this x: the start that would center the four-character
        // days-in-hospital title in the six label columns, so shorter titles line up with its left
        // edge.
        float offsetX = LEFT_OFFSET_CELL_NUM * PIXELS_PER_UNIT * 0.5f - hospitalDaysRect.width() * 0.5f;
        canvas.drawText("日", offsetX, PIXELS_PER_UNIT * 1 - offsetY, paint);
        // The second character is pushed three text widths right so the two-character title spans
        // about as wide as the four-character ones.
        canvas.drawText("期", offsetX + TEXT_SIZE * 3, PIXELS_PER_UNIT * 1 - offsetY, paint);
        canvas.drawText(IN_HOSPITAL_DAYS_TEXT, offsetX, PIXELS_PER_UNIT * 2 - offsetY, paint);
        canvas.drawText(AFTER_OPERATION_DAYS_TEXT, offsetX, PIXELS_PER_UNIT * 3 - offsetY, paint);
        canvas.drawText("时", offsetX, PIXELS_PER_UNIT * TOP_OFFSET_CELL_NUM - offsetY, paint);
        canvas.drawText("间", offsetX + TEXT_SIZE * 3, PIXELS_PER_UNIT * TOP_OFFSET_CELL_NUM - offsetY, paint);

        drawDurationAndTimeLabel(canvas, paint);
        drawPulseLabel(canvas, paint);
        drawTemperatureLabel(canvas, paint);
        drawPainLabel(canvas, paint);
        drawTipsLabel(canvas, paint);

        // drawTipsLabel leaves the paint blue, so black is restored before the lower row titles.
        paint.setColor(BLACK);
        // Titles of the lower block in row order; index 0 is breathing, which drawBlood2SugarTitle
        // gives two rows.
        String[] titles = new String[]{BREATHS_PER_MINUTE_TEXT, BLOOD_PRESSURE_TEXT, BODY_WEIGHT_TEXT, SHIT_TIMES_TEXT, INPUT_COUNT_TEXT, OUTPUT_COUNT_TEXT, URINE_COUNT_TEXT, HEIGHT_TEXT, SUGAR_TEXT};
        for (int i = 0; i < titles.length; i++) {
            drawBlood2SugarTitle(28, titles[i], i, paint, canvas);
        }
    }

    /**
     * Centers one lower-block title in the six label columns: in row 27 + j, or across rows 26 and
     * 27 for breathing at j 0; indexY + j is the grid line under the title's block.
     */
    private void drawBlood2SugarTitle(int indexY, String title, int j, Paint paint, Canvas canvas) {
        //呼吸占两行其他占一行
        int moreLines = j == 0 ? BREATH_TIMES_NUM : 1;
        float offsetX = LEFT_OFFSET_CELL_NUM * PIXELS_PER_UNIT;
        Rect textRect = getTextBound(title, paint);
        // Half the block height less half the glyph height. For one 40-pixel row and 16-pixel-high
        // text that is 12, so the baseline sits 12 pixels, less TEXT_OFFSET, above the block's
        // bottom line.
        float offsetY = moreLines * PIXELS_PER_UNIT * 0.5f - textRect.height() * 0.5f;
        canvas.drawText(title, offsetX * 0.5f - textRect.width() * 0.5f, (indexY + j) * PIXELS_PER_UNIT - offsetY - TEXT_OFFSET, paint);
    }

    /**
     * 描述及时间区域文字画布
     *
     * @param canvas 画布
     */
    private void drawDurationAndTimeLabel(Canvas canvas, Paint paint) {
        // Slot-hour labels use 13dp text; the size goes back to TEXT_SIZE at the end because the
        // later helpers share this paint.
        paint.setTextSize(textSize13);
        // Slot hours, two characters each so single digits carry a leading space and all labels
        // are the same width; one per column, repeating every six columns for each day.
        String[] titles = new String[]{" 2", " 6", "10", "14", "18", "22"};
        for (int i = 0; i < HORIZONTAL_CELL_NUM - LEFT_OFFSET_CELL_NUM; i++) {
            canvas.drawText(titles[i % LEFT_OFFSET_CELL_NUM], (i + LEFT_OFFSET_CELL_NUM) * PIXELS_PER_UNIT + (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f, PIXELS_PER_UNIT * TOP_OFFSET_CELL_NUM - (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f - TEXT_OFFSET, paint);
        }
        paint.setTextSize(TEXT_SIZE);
    }

    /**
     * 脉搏标签
     *
     * @param canvas 画布
     */
    private void drawPulseLabel(Canvas canvas, Paint paint) {
        paint.setTextSize(textSize13);
        Rect pulseRect = getTextBound(PULSE_TEXT, paint);
        canvas.drawText(PULSE_TEXT, (PIXELS_PER_UNIT * LEFT_OFFSET_CELL_NUM / 2f - pulseRect.width()) / 2f, PIXELS_PER_UNIT * TOP_OFFSET_CELL_NUM + pulseRect.height() + padding, paint);

        canvas.drawText(PULSE_UNIT, (PIXELS_PER_UNIT * LEFT_OFFSET_CELL_NUM / 2f - paint.measureText(PULSE_UNIT)) / 2f, PIXELS_PER_UNIT * (TOP_OFFSET_CELL_NUM + 1) + pulseRect.height(), paint);
        paint.setTextSize(TEXT_SIZE);
        int count = 0;
        for (int i = 0; i < 7; i++) {
            // The first five values, 180 to 100, have three digits; 80 and 60 have two, so they
            // shift right by half a character to end in the same place.
            float offsetX = i < 5 ? PIXELS_PER_UNIT * 1.5f : PIXELS_PER_UNIT * 1.5f + TEXT_SIZE * 0.5f;
            canvas.drawText(String.valueOf(180 - 20 * count), offsetX, (count * 2 + 6) * PIXELS_PER_UNIT + (int) (TEXT_SIZE * 0.5), paint);
            count++;
        }
    }

    /**
     * 体温标签
     *
     * @param canvas 画布
     */
    private void drawTemperatureLabel(Canvas canvas, Paint paint) {
        // The temperature title and unit are centered in label columns 3 to 5, beside the pulse
        // title.
        paint.setTextSize(textSize13);
        Rect temperatureRect = getTextBound(TEMPERATURE_TEXT, paint);
        canvas.drawText(TEMPERATURE_TEXT, PIXELS_PER_UNIT * (LEFT_OFFSET_CELL_NUM / 2) + (PIXELS_PER_UNIT * (LEFT_OFFSET_CELL_NUM / 2) - paint.measureText(TEMPERATURE_TEXT)) / 2f, TOP_OFFSET_CELL_NUM * PIXELS_PER_UNIT + temperatureRect.height() + padding, paint);
        canvas.drawText(TEMPERATURE_UNIT, PIXELS_PER_UNIT * (LEFT_OFFSET_CELL_NUM / 2) + (PIXELS_PER_UNIT * (LEFT_OFFSET_CELL_NUM / 2) - paint.measureText(TEMPERATURE_UNIT)) / 2f, PIXELS_PER_UNIT * (TOP_OFFSET_CELL_NUM + 1) + temperatureRect.height(), paint);
        paint.setTextSize(TEXT_SIZE);
        int count = 0;
        for (int i = 0; i < 7; i++) {
            float offsetLeft = PIXELS_PER_UNIT * 4.5f + TEXT_SIZE * 0.5f;
            canvas.drawText(String.valueOf(42 - count), offsetLeft, (count * 2 + 6) * PIXELS_PER_UNIT + TEXT_SIZE * 0.5f, paint);
            count++;
        }
    }

    /**
     * 华氏温度标签
     */
    private void drawFTemperatureLabel(Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawText("华", PIXELS_PER_UNIT * 50 - TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 6 + TEXT_OFFSET, paint);
        canvas.drawText("氏", PIXELS_PER_UNIT * 50 - TEXT_SIZE * 0.5f, PIXELS_PER_UNIT * 7 + TEXT_OFFSET, paint);
        int count = 0;
        for (int i = 0; i < 65; i++) {
            float startX = HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET;
            float startY = (i * 0.5f + 10) * PIXELS_PER_UNIT + Y_OFFSET;
            float stopX = startX + ((i % 5 != 0) ? PIXELS_PER_UNIT / 2 : PIXELS_PER_UNIT);
            canvas.drawLine(startX, startY, stopX, startY, paint);
            if (i % 5 == 0) {
                canvas.drawText(String.valueOf(108 - count), stopX + TEXT_SIZE, startY + TEXT_SIZE * 0.4f, paint);
                count++;
            }
        }
    }

    /**
     * 疼痛强度标签
     *
     * @param canvas 画布
     */
    private void drawPainLabel(Canvas canvas, Paint paint) {
        paint.setColor(BLACK);
        Rect painRect = getTextBound(PAIN_GRADE_TEXT, paint);
        canvas.drawText(PAIN_GRADE_TEXT, PIXELS_PER_UNIT, (PAIN_BASE_Y - PAIN_GRADE_NUM) * PIXELS_PER_UNIT + (LEFT_OFFSET_CELL_NUM * PIXELS_PER_UNIT * 0.5f + painRect.height() * 0.5f), paint);
        int painDegreeNum = 12;
        for (int i = 1; i <= PAIN_GRADE_NUM; i++) {
            String painValue = String.valueOf(painDegreeNum - i * 2);
            Rect painValueRect = getTextBound(painValue, paint);
            float offsetTop = 0.5f * PIXELS_PER_UNIT - painValueRect.height() * 0.5f;
            // Only the first value, 10, has two digits, so it moves left by a quarter of its
            // width.
            if (i == 1) {
                canvas.drawText(painValue, PIXELS_PER_UNIT * 5f - painValueRect.width() * 0.25f, (PAIN_BASE_Y - PAIN_GRADE_NUM + i) * PIXELS_PER_UNIT - offsetTop, paint);
            } else {
                canvas.drawText(painValue, PIXELS_PER_UNIT * 5f, (PAIN_BASE_Y - PAIN_GRADE_NUM + i) * PIXELS_PER_UNIT - offsetTop, paint);
            }
        }
    }

    /**
     * 图例
     *
     * @param canvas 画布
     */
    private void drawTipsLabel(Canvas canvas, Paint paint) {
        // The legend uses 1.2 times TEXT_SIZE and its own red; the size is put back at the end but
        // the color is left blue.
        paint.setColor(Color.parseColor("#f30600"));
        paint.setTextSize(TEXT_SIZE * 1.2f);
        // Column 49 and rows 45.5 to 49.5 lie right of and below the 48 by 36 grid, so the legend
        // shows only where the canvas reaches that far.
        float offsetX = (HORIZONTAL_CELL_NUM + 1) * PIXELS_PER_UNIT;
        float offsetY = (TEMPERATURE_NUM_END_POSITION + 25.5f) * PIXELS_PER_UNIT;
        canvas.drawCircle(offsetX, offsetY, PIXELS_PER_UNIT / 2, paint);
        canvas.drawText("脉搏", offsetX + PIXELS_PER_UNIT * 0.5f + TEXT_OFFSET, PIXELS_PER_UNIT * (TEMPERATURE_NUM_END_POSITION + 25.5f) + TEXT_SIZE * 0.5f, paint);

        // The heart-rate symbol is the same circle as an outline; the style returns to FILL for
        // the text that follows.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(offsetX, (float) ((TEMPERATURE_NUM_END_POSITION + 27.5) * PIXELS_PER_UNIT), PIXELS_PER_UNIT / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText("心率", offsetX + PIXELS_PER_UNIT * 0.5f + TEXT_OFFSET, PIXELS_PER_UNIT * (TEMPERATURE_NUM_END_POSITION + 27.5f) + TEXT_SIZE * 0.5f, paint);


        // The temperature symbol uses the same cross character and blue as the plotted
        // temperatures.
        paint.setColor(BLUE);
        canvas.drawText("✕", (float) (offsetX - TEXT_SIZE * 0.5), PIXELS_PER_UNIT * (TEMPERATURE_NUM_END_POSITION + 29.5f) + TEXT_SIZE * 0.5f, paint);
        canvas.drawText("体温", offsetX + PIXELS_PER_UNIT * 0.5f + TEXT_OFFSET, PIXELS_PER_UNIT * (TEMPERATURE_NUM_END_POSITION + 29.5f) + TEXT_SIZE * 0.5f, paint);

        paint.setTextSize(TEXT_SIZE);
    }

    private static final String TAG = "TemperatureView";

    /**
     * Stores the body without copying it and requests a redraw, so drawing reads the caller's
     * object and writes marker positions into its periods. drawValue indexes dayItems 0 to 6 and
     * each day's periods without checks, so the body needs seven days, each with a periods array,
     * before the view is drawn.
     */
    public void setup(TemperatureResponseBody data) {
        this.data = data;
        invalidate();
    }

    private TemperatureResponseBody data;

    /**
     * Draws the per-day text and markers for days 0 to 6, then the joining lines; the joining
     * passes read positions stored by the marker pass, so they must come after it.
     */
    private void drawValue(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(BLACK);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(TEXT_SIZE);
        paint.setAntiAlias(true);

        //每天的日期、住院天数及底部各项
        for (int j = 0; j < 7; j++) {
            TemperatureResponseBody.DayItem dayItem = data.dayItems[j];
            drawDayAttr(dayItem.display, j, 1, canvas, paint);
            // Row arguments give the grid line under the text: 1 for the date, 6 - 4 = 2 for days
            // in hospital, then 30 to 36 for weight down to blood sugar, with 20 + 12 = 32 for
            // intake; each matches the row title from drawBlood2SugarTitle.
            drawDayAttr(String.valueOf(dayItem.daysInDept), j, LEFT_OFFSET_CELL_NUM - TOP_OFFSET_CELL_NUM, canvas, paint);
            drawDayAttr(dayItem.weight, j, 30, canvas, paint);
            drawDayAttr(dayItem.dbTimes, j, 31, canvas, paint);
            drawDayAttr(dayItem.totalInput, j, TEMPERATURE_NUM_END_POSITION + (LEFT_OFFSET_CELL_NUM * 2), canvas, paint);
            drawDayAttr(dayItem.totalOutput, j, 33, canvas, paint);
            drawDayAttr(dayItem.urine, j, 34, canvas, paint);
            drawDayAttr(dayItem.height, j, 35, canvas, paint);
            drawDayAttr(dayItem.bloodSugar, j, 36, canvas, paint);

            // Slot values for the day: breathing, blood pressure, note and the three plotted
            // readings.
            drawDayPeriod(j, canvas, paint);
        }

        //脉搏、体温、疼痛的连线
        drawPulseConnectLines(canvas);
        drawTemperatureConnectLines(canvas);
        drawPainConnectLines(canvas);
    }

    /**
     * Writes one value centered in day j's six columns in the row just above line y2Start; null or
     * empty values are skipped.
     */
    private void drawDayAttr(String value, int j, int y2Start, Canvas canvas, Paint paint) {
        if (!TextUtils.isEmpty(value)) {
            int len = value.length();
            // This is the x inset inside the day, with text width estimated as half of TEXT_SIZE
            // per character: 40-pixel cells, 32-pixel text and 5 characters give (240 - 80) / 2 =
            // 80.
            float offsetX = (PIXELS_PER_UNIT * LEFT_OFFSET_CELL_NUM - len * TEXT_SIZE / 2f) / 2f;
            // And this is the text's x: day j's first column, 6 + 6j, in pixels plus the inset.
            float offsetY = (j * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM) * PIXELS_PER_UNIT + offsetX;
            Rect bound = getTextBound(value, paint);
            // Lifts the baseline by half a row less half the measured glyph height so the text is
            // centered in its row.
            float offsetH = 0.5f * PIXELS_PER_UNIT - bound.height() * 0.5f;
            canvas.drawText(value, offsetY, PIXELS_PER_UNIT * y2Start - offsetH, paint);
        }
    }

    /**
     * Draws each non-null period of day j; period.index is added to the day's first column, so
     * index 0 is column 6 + 6j.
     */
    private void drawDayPeriod(int j, Canvas canvas, Paint paint) {
        TemperatureResponseBody.Period[] periods = data.dayItems[j].periods;
        //呼吸上下交替显示
        boolean onTop = false;
        // onTop starts false for each day, so the day's first breathing value goes in row 26, the
        // next in row 27, and so on alternating.
        for (int i = 0; i < periods.length; i++) {
            TemperatureResponseBody.Period period = periods[i];
            if (null == period) {
                continue;
            }

            //呼吸
            if (!TextUtils.isEmpty(period.breath)) {
                int calcIndexX = (period.index + j * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM);
                float offsetX = calcIndexX * PIXELS_PER_UNIT + (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f;
                float offsetY = (onTop ? 28 : 27) * PIXELS_PER_UNIT - (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f;

                canvas.drawText(period.breath, offsetX, offsetY, paint);

                onTop = !onTop;
            }

            //血压
            if (!TextUtils.isEmpty(period.bloodPressure)) {
                // Blood pressure is placed by half day: indexes below 3 use the day's first three
                // columns, the rest the last three, with the text centered in that half.
                boolean isMorning = period.index < 3;
                Rect rectf = getTextBound(period.bloodPressure, paint);
                int databaseIndexX = j * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + (isMorning ? 0 : LEFT_OFFSET_CELL_NUM / 2);
                // Example with 40-pixel cells, day 1 and index 4: the column is 6 + 6 + 3 = 15, so
                // x = (120 - text width) / 2 + 600.
                float offsetX = (LEFT_OFFSET_CELL_NUM / 2f * PIXELS_PER_UNIT - rectf.width()) * 0.5f + databaseIndexX * PIXELS_PER_UNIT;
                // Baseline in row 28, the row titled blood pressure.
                float offsetY = 29 * PIXELS_PER_UNIT - (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f;
                canvas.drawText(period.bloodPressure, offsetX, offsetY, paint);
            }

            // The note is drawn before the markers, so markers cover it where they overlap.
            drawNote(j, period, canvas);

            // These three also record marker positions on the period for the joining passes.
            drawPulseValue(j, period, canvas);
            drawTemperatureValue(j, period, canvas);
            drawPainValue(j, period, canvas);
        }
    }

    /**
     * 绘制脉搏值
     *
     * @param j3     天下标，一共七天 下标范围是[0,6]
     * @param period 时间段的信息
     * @param canvas 画布
     */
    private void drawPulseValue(int j3, TemperatureResponseBody.Period period, Canvas canvas) {
        // An empty pulse draws nothing and leaves pulsePoint untouched.
        if (TextUtils.isEmpty(period.pulse)) {
            return;
        }
        //非整数不绘制
        if (!NumberUtils.isDigits(period.pulse)) {
            // isDigits accepts only plain digit strings, so values like 72.5 or -1 are not
            // plotted.
            return;
        }

        float pulseNum = Float.parseFloat(period.pulse);
        //取所在格子的中点，所以加0.5
        float indexX = j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + period.index + 0.5f;

        //y轴向下为正，脉搏值越大越靠上
        //(pulseNum - PULSE_BASE_VALUE) / 10f刻度是10， 也就是2大格一个值
        float indexY = PULSE_BASE_Y - (pulseNum - PULSE_BASE_VALUE) / 10f;
        // Example: day 1, index 2, pulse 90 gives column 6 + 6 + 2 + 0.5 = 14.5 and row 18 - 3 =
        // 15; with 40-pixel cells the dot is at (580, 600). Both are truncated to whole pixels.
        int pointX = (int) (indexX * PIXELS_PER_UNIT);
        int pointY = (int) (indexY * PIXELS_PER_UNIT);
        canvas.drawCircle(pointX, pointY, PULSE_POINT_RADIUS_SIZE, redBoldPaint);

        // Read later by drawPulseConnectLines once all days are plotted.
        period.pulsePoint = new TemperatureResponseBody.Point(pointX, pointY);
        Log.d(TAG, "脉搏值：" + pulseNum + ", x:" + pointX + ", y: " + pointY);
    }

    /**
     * 绘制疼痛值
     *
     * @param j3     天下标，一共七天 下标范围是[0,6]
     * @param period 时间段的信息
     * @param canvas 画布
     */
    private void drawPainValue(int j3, TemperatureResponseBody.Period period, Canvas canvas) {
        if (TextUtils.isEmpty(period.painLevel)) {
            return;
        }
        //非整数不绘制
        if (!NumberUtils.isDigits(period.painLevel)) {
            return;
        }

        // Only digit strings reach here, so painNum is a non-negative whole number.
        float painNum = Float.parseFloat(period.painLevel);
        //取所在格子的中点，所以加0.5
        float indexX = j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + period.index + 0.5f;

        //y轴向下为正，疼痛值越大越靠上
        //(painNum - PAIN_BASE_VALUE) / 2f，一格两级
        float indexY = PAIN_BASE_Y - (painNum - PAIN_BASE_VALUE) / 2f;
        indexX *= PIXELS_PER_UNIT;
        indexY *= PIXELS_PER_UNIT;
        indexY -= PIXELS_PER_UNIT * 0.5f;
        // Square with side twice the pulse dot radius, centered on the point.
        RectF rectF = new RectF();
        rectF.left = indexX - PULSE_POINT_RADIUS_SIZE;
        rectF.top = indexY - PULSE_POINT_RADIUS_SIZE;
        rectF.right = indexX + PULSE_POINT_RADIUS_SIZE;
        rectF.bottom = indexY + PULSE_POINT_RADIUS_SIZE;
        canvas.drawRect(rectF, blueBoldPaint);

        // Kept unrounded, unlike pulse points, for drawPainConnectLines.
        period.painPoint = new TemperatureResponseBody.Point(indexX, indexY);
    }

    /**
     * 绘制体温值
     *
     * @param j3     天下标，一共七天 下标范围是[0,6]
     * @param period 时间段的信息
     * @param canvas 画布
     */
    private void drawTemperatureValue(int j3, TemperatureResponseBody.Period period, Canvas canvas) {
        if (!TextUtils.isEmpty(period.temperature)) {
            // isNumber also accepts decimals, so 37.5 is plotted; other text goes to the
            // vertical-text branch, which sets no point.
            if (NumberUtils.isNumber(period.temperature)) {
                //取所在格子的中点，所以加0.5
                float indexX = j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + period.index + 0.5f;
                // x is rounded down to whole pixels; y is not.
                indexX = (int) (indexX * PIXELS_PER_UNIT);

                float indexY = calculateTemperatureY(period.temperature);
                // The cross is shifted by half its measured box, plus a one or two pixel nudge, so
                // its center falls on the point.
                Rect bound = getTextBound("✕", blueBoldPaint);
                canvas.drawText("✕", indexX - bound.width() * 0.5f - 1, indexY + bound.height() * 0.5f - 2, blueBoldPaint);

                // Used by drawTemperatureConnectLines and by the dashed link below.
                period.temperaturePoint = new TemperatureResponseBody.Point(indexX, indexY);
                Log.d(TAG, "体温值：" + period.temperature + ", x:" + indexX + ", y: " + indexY);
            } else {
                //非数字文字，逐字竖排
                int databaseIndexX = (j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + period.index);
                // Non-numeric text is written in red one character per row down the slot column,
                // starting in row 18 just under the 36-degree line.
                float offset = (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f;
                float indexX = databaseIndexX * PIXELS_PER_UNIT + offset;

                for (int i = 0; i < period.temperature.length(); i++) {
                    float indexY = (i + TEMPERATURE_BASE_Y + 1) * PIXELS_PER_UNIT - 0.5f * TEXT_SIZE;
                    canvas.drawText(period.temperature.substring(i, i + 1), indexX, indexY, redBoldPaint);
                }
            }
        }

        //第二个体温值以空心圆表示
        if (!TextUtils.isEmpty(period.temperature2) && NumberUtils.isNumber(period.temperature2)) {
            //取所在格子的中点，所以加0.5
            float indexX = j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM + period.index + 0.5f;
            // The second reading is a hollow circle at the slot center, on the same height scale
            // as the first.
            indexX *= PIXELS_PER_UNIT;
            float indexY = calculateTemperatureY(period.temperature2);
            // redBoldPaint is shared with the pulse dots, so it switches to STROKE only for this
            // circle.
            redBoldPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(indexX, indexY, TEMPERATURE_CHANGE_POINT_RADIUS_SIZE, redBoldPaint);
            redBoldPaint.setStyle(Paint.Style.FILL);//恢复填充样式
            period.temperature2Point = new TemperatureResponseBody.Point(indexX, indexY);
        }

        //用虚线连接两个体温点
        if (null != period.temperaturePoint && null != period.temperature2Point) {
            // Dashed path from the cross to the circle's rim: its top when the circle is lower,
            // its bottom when higher. If both have the same y only moveTo is added and nothing
            // visible is drawn.
            Path path = new Path();
            path.moveTo(period.temperaturePoint.x, period.temperaturePoint.y);
            float r = (float) TEMPERATURE_CHANGE_POINT_RADIUS_SIZE;
            // y grows downwards, so a smaller y means the cross is above the circle and the line
            // stops r above the circle's center.
            if (period.temperaturePoint.y < period.temperature2Point.y) {
                path.lineTo(period.temperature2Point.x, period.temperature2Point.y - r);
            } else if (period.temperaturePoint.y > period.temperature2Point.y) {
                path.lineTo(period.temperature2Point.x, period.temperature2Point.y + r);
            }
            canvas.drawPath(path, dashPaint);
        }
    }

    /**
     * Writes the note down slot column 6 + 6j + index, one red character per row, starting in row
     * 10 (y at 10.5 rows) and running down as far as the text goes.
     */
    private void drawNote(int j3, TemperatureResponseBody.Period period, Canvas canvas) {
        if (TextUtils.isEmpty(period.note)) {
            return;
        }

        int calcIndexX = (period.index + j3 * LEFT_OFFSET_CELL_NUM + LEFT_OFFSET_CELL_NUM);
        float offsetX = calcIndexX * PIXELS_PER_UNIT + (PIXELS_PER_UNIT - TEXT_SIZE) * 0.5f;

        //逐字竖排
        for (int i = 0; i < period.note.length(); i++) {
            float y = (11 + i) * PIXELS_PER_UNIT - PIXELS_PER_UNIT * 0.5f;
            canvas.drawText(period.note.substring(i, i + 1), offsetX, y, redBoldPaint);
        }
    }

    /**
     * Joins pain squares in slot order across the seven days: null periods are skipped without
     * breaking the chain, but a period with no pain point starts a new one. Points A and B, a
     * period without a value, then C and D give segments A to B and C to D only.
     */
    private void drawPainConnectLines(Canvas canvas) {
        TemperatureResponseBody.Point painPoint1 = null;
        TemperatureResponseBody.Point painPoint2 = null;
        for (int j = 0; j < 7; j++) {
            TemperatureResponseBody.DayItem dayItem = data.dayItems[j];
            TemperatureResponseBody.Period[] periods = dayItem.periods;
            for (int i = 0; i < periods.length; i++) {
                TemperatureResponseBody.Period period = periods[i];
                if (null == period) {
                    continue;
                }

                if (null == period.painPoint) {
                    painPoint1 = null;
                    painPoint2 = null;
                    continue;
                }

                // The first point of a chain only becomes the start; nothing is drawn until a
                // second point arrives.
                if (null == painPoint1) {
                    painPoint1 = period.painPoint;
                    continue;
                }

                if (null == painPoint2) {
                    painPoint2 = period.painPoint;
                }

                //两个值 画线
                if (null != painPoint1 && null != painPoint2) {
                    // Draw from the previous point to this one, then carry this one forward as the
                    // next start, so painPoint2 is always null between draws.
                    canvas.drawLine(painPoint1.x, painPoint1.y, painPoint2.x, painPoint2.y, blueBoldPaint);
                    painPoint1 = painPoint2;
                    painPoint2 = null;
                }
            }
        }
    }

    /**
     * Same chaining as drawPainConnectLines over temperaturePoint in blue; non-numeric
     * temperatures set no point and so break the line.
     */
    private void drawTemperatureConnectLines(Canvas canvas) {
        TemperatureResponseBody.Point temPoint1 = null;
        TemperatureResponseBody.Point temPoint2 = null;
        for (int j = 0; j < 7; j++) {
            TemperatureResponseBody.DayItem dayItem = data.dayItems[j];
            TemperatureResponseBody.Period[] periods = dayItem.periods;
            for (int i = 0; i < periods.length; i++) {
                TemperatureResponseBody.Period period = periods[i];
                if (null == period) {
                    continue;
                }

                if (null == period.temperaturePoint) {
                    temPoint1 = null;
                    temPoint2 = null;
                    continue;
                }

                if (null == temPoint1) {
                    temPoint1 = period.temperaturePoint;
                    continue;
                }

                if (null == temPoint2) {
                    temPoint2 = period.temperaturePoint;
                }

                //两个值 画线
                if (null != temPoint1 && null != temPoint2) {
                    canvas.drawLine(temPoint1.x, temPoint1.y, temPoint2.x, temPoint2.y, blueBoldPaint);
                    temPoint1 = temPoint2;
                    temPoint2 = null;
                }
            }
        }
    }

    /**
     * Same chaining over pulsePoint in red.
     */
    private void drawPulseConnectLines(Canvas canvas) {
        TemperatureResponseBody.Point pulsePoint1 = null;
        TemperatureResponseBody.Point pulsePoint2 = null;

        for (int j = 0; j < 7; j++) {
            TemperatureResponseBody.DayItem dayItem = data.dayItems[j];
            TemperatureResponseBody.Period[] periods = dayItem.periods;
            for (int i = 0; i < periods.length; i++) {
                TemperatureResponseBody.Period period = periods[i];
                if (null == period) {
                    continue;
                }

                if (null == period.pulsePoint) {
                    pulsePoint1 = null;
                    pulsePoint2 = null;
                    continue;
                }

                if (null == pulsePoint1) {
                    pulsePoint1 = period.pulsePoint;
                    continue;
                }

                if (null == pulsePoint2) {
                    pulsePoint2 = period.pulsePoint;
                }

                //两个值 画线
                if (null != pulsePoint1 && null != pulsePoint2) {
                    canvas.drawLine(pulsePoint1.x, pulsePoint1.y, pulsePoint2.x, pulsePoint2.y, redBoldPaint);
                    pulsePoint1 = pulsePoint2;
                    pulsePoint2 = null;
                }
            }
        }
    }

    /**
     * 竖向轻线
     *
     * @param canvas 画布
     */
    private void drawVerticalLightLines(Canvas canvas) {
        int sx = (LEFT_OFFSET_CELL_NUM / 2) * PIXELS_PER_UNIT + X_OFFSET;
        int sy = TOP_OFFSET_CELL_NUM * PIXELS_PER_UNIT + Y_OFFSET;
        int ey = TEMPERATURE_NUM_END_POSITION * PIXELS_PER_UNIT + Y_OFFSET;
        canvas.drawLine(sx, sy, sx, ey, lightPaint);

        for (int i = LEFT_OFFSET_CELL_NUM; i < HORIZONTAL_CELL_NUM; i++) {
            if (i % 6 != 0) {
                sx = i * PIXELS_PER_UNIT + X_OFFSET;
                sy = 3 * PIXELS_PER_UNIT + Y_OFFSET;
                if (i % 3 != 0) {
                    ey = 28 * PIXELS_PER_UNIT + Y_OFFSET;
                } else {
                    ey = 29 * PIXELS_PER_UNIT + Y_OFFSET;
                }
                canvas.drawLine(sx, sy, sx, ey, lightPaint);
            }
        }
    }

    /**
     * 横向轻线
     *
     * @param canvas 画布
     */
    private void drawHorizontalLightLines(Canvas canvas) {
        int sx = LEFT_OFFSET_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET;
        int ex = HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET;
        int lineY = 0;
        // 体温脉搏区域横线
        for (int lineIndex = TOP_OFFSET_CELL_NUM; lineIndex < TEMPERATURE_NUM_END_POSITION; lineIndex += 2) {
            lineY = lineIndex * PIXELS_PER_UNIT + Y_OFFSET;
            canvas.drawLine(sx, lineY, ex, lineY, lightPaint);
        }

        // 底部各项的分隔线
        int startBeginX = 1;// 与整张图表共用的起始X坐标
        for (int lineIndex = 28; lineIndex <= 35; lineIndex++) {
            int y = lineIndex * PIXELS_PER_UNIT + Y_OFFSET;
            canvas.drawLine(startBeginX, y, ex, y, lightPaint);
        }
    }

    /**
     * 竖向实线
     *
     * @param canvas 网格画布
     */
    private void drawVerticalHardLines(Canvas canvas) {
        int sx;
        int ey = 36 * PIXELS_PER_UNIT + Y_OFFSET;
        for (int i = 0; i <= HORIZONTAL_CELL_NUM; i += 6) {
            sx = i * PIXELS_PER_UNIT + X_OFFSET;
            canvas.drawLine(sx, Y_OFFSET, sx, ey, hardPaint);
        }
    }

    /**
     * 横向实线
     *
     * @param canvas 网格画布
     */
    private void drawHorizontalHardLines(Canvas canvas) {
        // 顶部边线
        canvas.drawLine(X_OFFSET, Y_OFFSET, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT, Y_OFFSET, hardPaint);
        int pulseTempLineY = PIXELS_PER_UNIT + Y_OFFSET;
        canvas.drawLine(X_OFFSET, pulseTempLineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, pulseTempLineY, lightPaint);
        pulseTempLineY = PIXELS_PER_UNIT * 2 + Y_OFFSET;
        canvas.drawLine(X_OFFSET, pulseTempLineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, pulseTempLineY, lightPaint);
        pulseTempLineY = PIXELS_PER_UNIT * 3 + Y_OFFSET;
        canvas.drawLine(X_OFFSET, pulseTempLineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, pulseTempLineY, lightPaint);
        pulseTempLineY = PIXELS_PER_UNIT * 4 + Y_OFFSET;
        canvas.drawLine(X_OFFSET, pulseTempLineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, pulseTempLineY, lightPaint);

        // 体温区域
        int startBeginX = LEFT_OFFSET_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET;// 与整张图表共用的起始X坐标
        int lineY = 0;
        for (int i = TOP_OFFSET_CELL_NUM + 2; i <= TEMPERATURE_NUM_END_POSITION; i += 2) {
            lineY = i * PIXELS_PER_UNIT + Y_OFFSET;
            if (i == TEMPERATURE_NUM_END_POSITION - 4) {
                // Width is restored at once because redBoldPaint also draws pulse dots and lines.
                redBoldPaint.setStrokeWidth(2);
                canvas.drawLine(startBeginX, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, redBoldPaint);
                redBoldPaint.setStrokeWidth(1);
            } else {
                canvas.drawLine(startBeginX, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, lightPaint);
            }

            if (i == TEMPERATURE_NUM_END_POSITION) {
                canvas.drawLine(X_OFFSET, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, lightPaint);
            }
        }

        // 疼痛区域
        for (int i = TEMPERATURE_NUM_END_POSITION + 1; i < PAIN_BASE_Y + 1; i++) {
            lineY = i * PIXELS_PER_UNIT + Y_OFFSET;
            if (i == PAIN_BASE_Y) {// 疼痛区域底线贯穿整行
                canvas.drawLine(X_OFFSET, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, lightPaint);
            } else {
                canvas.drawLine(startBeginX, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, lightPaint);
            }
        }

        // 表格底部线
        lineY = 36 * PIXELS_PER_UNIT + Y_OFFSET;
        canvas.drawLine(X_OFFSET, lineY, HORIZONTAL_CELL_NUM * PIXELS_PER_UNIT + X_OFFSET, lineY, hardPaint);
    }

    /**
     * 测量文字边界
     */
    private Rect getTextBound(String text, Paint paint) {
        // Tight glyph bounds, used here only for width and height; a new Rect per call.
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 根据体温值计算y坐标，第18行为36℃，每行0.5℃
     *
     * @param tem 摄氏度
     * @return y坐标
     */
    private float calculateTemperatureY(String tem) {
        // 用BigDecimal减少浮点误差
        BigDecimal temBigDecimal = new BigDecimal(tem);

        // Remainder of (value - 36) modulo 0.5 in float: 0 on a half-degree step such as 37.5,
        // otherwise the part beyond the last step; values below 36 give a negative remainder.
        float ret = temBigDecimal.subtract(new BigDecimal(String.valueOf(TEMPERATURE_BASE_VALUE))).floatValue() % 0.5f;
        // Off a half-degree step, the truncated half-degree count gets the remainder, in
        // half-degree rows, added. "37.3" gives (int)(1.3 / 0.5) = 2 plus 0.3 / 0.5 = 0.6, so 2.6
        // rows and y = 15.4 cells. "37.7" gives 3 + 0.2 / 0.5 = 3.4 rows and y = 14.6 cells. The
        // float arithmetic makes the remainder approximate.
        float tempFraction = (ret == 0) ? (int) (temBigDecimal.subtract(new BigDecimal(String.valueOf(TEMPERATURE_BASE_VALUE))).floatValue() / 0.5f) : (int) (temBigDecimal.subtract(new BigDecimal(String.valueOf(TEMPERATURE_BASE_VALUE))).floatValue() / 0.5f) + ret / 0.5f;
        // y = (18 - rows) cells in pixels: 37.5 gives 3 rows and 15 cells; 35.3 gives -1 - 0.4 =
        // -1.4 rows and 19.4 cells, below the 36-degree line.
        BigDecimal decimal1 = new BigDecimal(String.valueOf(TEMPERATURE_BASE_Y));
        BigDecimal decimal2 = new BigDecimal(String.valueOf(tempFraction));
        BigDecimal decimalUnit = new BigDecimal(String.valueOf(PIXELS_PER_UNIT));
        return decimal1.subtract(decimal2).multiply(decimalUnit).floatValue();
    }

}
