/*
 * Custom View that draws a full or partial ring with a progress segment and a centred label. The
 * constructor sets density-based defaults, overrides them from XML attributes and forces max to be
 * positive. onDraw finds the largest circle that fits inside the padding. drawArc then paints
 * either a continuous track with a progress arc or a row of tick blocks, and drawLabel writes the
 * text. showAnimation runs a ValueAnimator from 0 to the clamped target and redraws on every
 * frame; the animator is cancelled when the view leaves the window.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.R;

/**
 * 圆形进度条：底色圆弧上按 progress/max 画进度圆弧（或刻度），中间显示文字（默认显示百分比）。
 * 属性见 R.styleable.JoslynCircleProgressView：
 * cpvStrokeWidth 圆弧宽度，cpvNormalColor 底色，cpvProgressColor 进度色，cpvStartAngle 起始角度（0 为 3 点钟方向，顺时针），
 * cpvSweepAngle 整个圆弧的角度，cpvMax / cpvProgress 最大值 / 当前进度，cpvDuration 默认动画时长（毫秒），
 * cpvLabelText / cpvLabelTextColor / cpvLabelTextSize / cpvShowLabel / cpvLabelPadding* 中间文字及其位置，
 * cpvShowTick 以刻度方式绘制，cpvTickSplitAngle 刻度间隔角度，cpvBlockAngle 每个刻度的角度，cpvTickOffsetAngle 刻度起始偏移角度，
 * cpvTurn 逆时针方向绘制进度，cpvCapRound 圆弧端点为圆角，cpvCirclePadding 圆与控件边缘的间距。
 */
public class JoslynCircleProgressView extends View {

    /**
     * mPaint draws the arcs and has its width, cap and colour reset on every drawArc call;
     * mTextPaint draws only the label.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused oval bounds, so onDraw creates no RectF per frame.
     */
    private final RectF mOval = new RectF();

    private float mStrokeWidth;
    private int mNormalColor = Color.parseColor("#FFE5E6EB");
    private int mProgressColor = Color.parseColor("#FF2E7CF6");
    /**
     * Angles are in degrees, as Canvas.drawArc takes them; the default 270 starts at 12 o'clock
     * and 360 sweeps the whole circle.
     */
    private float mStartAngle = 270;
    private float mSweepAngle = 360;
    /**
     * The constructor keeps this above 0 because drawArc and drawLabel divide by it.
     */
    private int mMax = 100;
    /**
     * Only showAnimation clamps progress to 0..max; a value from XML is used as read.
     */
    private int mProgress = 0;
    private int mDuration = 500;

    /**
     * When null or empty, drawLabel shows the whole-number percent instead.
     */
    private String mLabelText;
    private int mLabelTextColor = Color.parseColor("#FF333333");
    private float mLabelTextSize;
    private boolean mShowLabel = true;
    private float mLabelPaddingLeft;
    private float mLabelPaddingTop;
    private float mLabelPaddingRight;
    private float mLabelPaddingBottom;

    private boolean mShowTick = false;
    /**
     * With the default tick settings, a 1° block every 5° gives 72 blocks around a 360° sweep.
     */
    private float mTickSplitAngle = 5;
    private float mBlockAngle = 1;
    private float mTickOffsetAngle = 0;

    private boolean mTurn = false;
    private boolean mCapRound = true;
    private float mCirclePadding = 0;

    /**
     * Kept so that a new showAnimation call or detaching the view can cancel a running animation.
     */
    private ValueAnimator mAnimator;

    public JoslynCircleProgressView(Context context) {
        this(context, null);
    }

    public JoslynCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoslynCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are worked out before the attributes are read so that each attribute falls back
        // to them: an 8 dp stroke and 16 sp text.
        float density = getResources().getDisplayMetrics().density;
        mStrokeWidth = 8 * density;
        mLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

        // With defStyleRes 0, values come only from the XML attributes and the theme style named
        // by defStyleAttr.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JoslynCircleProgressView, defStyleAttr, 0);
        mStrokeWidth = readDimension(a, R.styleable.JoslynCircleProgressView_cpvStrokeWidth, mStrokeWidth);
        mNormalColor = a.getColor(R.styleable.JoslynCircleProgressView_cpvNormalColor, mNormalColor);
        mProgressColor = a.getColor(R.styleable.JoslynCircleProgressView_cpvProgressColor, mProgressColor);
        mStartAngle = a.getFloat(R.styleable.JoslynCircleProgressView_cpvStartAngle, mStartAngle);
        mSweepAngle = a.getFloat(R.styleable.JoslynCircleProgressView_cpvSweepAngle, mSweepAngle);
        // Max, progress and duration are read as floats and truncated, so 99.9 in XML becomes 99.
        mMax = (int) a.getFloat(R.styleable.JoslynCircleProgressView_cpvMax, mMax);
        mProgress = (int) a.getFloat(R.styleable.JoslynCircleProgressView_cpvProgress, mProgress);
        mDuration = (int) a.getFloat(R.styleable.JoslynCircleProgressView_cpvDuration, mDuration);
        // getString returns null when the attribute is absent, which selects the percent label.
        mLabelText = a.getString(R.styleable.JoslynCircleProgressView_cpvLabelText);
        mLabelTextColor = a.getColor(R.styleable.JoslynCircleProgressView_cpvLabelTextColor, mLabelTextColor);
        mLabelTextSize = readDimension(a, R.styleable.JoslynCircleProgressView_cpvLabelTextSize, mLabelTextSize);
        mShowLabel = a.getBoolean(R.styleable.JoslynCircleProgressView_cpvShowLabel, mShowLabel);
        // Each absent label padding attribute gives 0.
        mLabelPaddingLeft = readDimension(a, R.styleable.JoslynCircleProgressView_cpvLabelPaddingLeft, 0);
        mLabelPaddingTop = readDimension(a, R.styleable.JoslynCircleProgressView_cpvLabelPaddingTop, 0);
        mLabelPaddingRight = readDimension(a, R.styleable.JoslynCircleProgressView_cpvLabelPaddingRight, 0);
        mLabelPaddingBottom = readDimension(a, R.styleable.JoslynCircleProgressView_cpvLabelPaddingBottom, 0);
        mShowTick = a.getBoolean(R.styleable.JoslynCircleProgressView_cpvShowTick, mShowTick);
        mTickSplitAngle = a.getFloat(R.styleable.JoslynCircleProgressView_cpvTickSplitAngle, mTickSplitAngle);
        mBlockAngle = a.getFloat(R.styleable.JoslynCircleProgressView_cpvBlockAngle, mBlockAngle);
        mTickOffsetAngle = a.getFloat(R.styleable.JoslynCircleProgressView_cpvTickOffsetAngle, mTickOffsetAngle);
        mTurn = a.getBoolean(R.styleable.JoslynCircleProgressView_cpvTurn, mTurn);
        mCapRound = a.getBoolean(R.styleable.JoslynCircleProgressView_cpvCapRound, mCapRound);
        mCirclePadding = readDimension(a, R.styleable.JoslynCircleProgressView_cpvCirclePadding, mCirclePadding);
        // recycle comes after the last read, and the TypedArray must not be used after it.
        a.recycle();

        // A zero or negative max would break the divisions in drawArc and drawLabel, so it falls
        // back to 100.
        if (mMax <= 0) {
            mMax = 100;
        }
        // Arcs are stroked outlines, so the stroke width sets the ring thickness. Centre alignment
        // lets drawLabel pass the circle's centre as x.
        mPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 尺寸属性：按尺寸读取，写成纯数字时按像素读取
     */
    private static float readDimension(TypedArray a, int index, float defValue) {
        // An unset attribute returns the default. A dimension such as "4dp" is converted to
        // pixels, while a bare number such as 4 is read as 4 px.
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return a.getDimension(index, defValue);
        }
        return a.getFloat(index, defValue);
    }

    /**
     * 以动画方式把进度从 0 走到 progress
     *
     * @param progress 目标进度（0 ~ max）
     * @param duration 动画时长（毫秒），小于 0 时用 cpvDuration
     */
    public void showAnimation(int progress, int duration) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With max 100, a request for 150 animates to 100 and one for -5 animates to 0. Every run
        // starts from 0, not from the current progress.
        int target = Math.max(0, Math.min(progress, mMax));
        mAnimator = ValueAnimator.ofInt(0, target);
        // A negative duration selects the configured default.
        mAnimator.setDuration(duration < 0 ? mDuration : duration);
        mAnimator.addUpdateListener(animation -> {
            // Each frame stores progress, and invalidate schedules the onDraw that reads it.
            mProgress = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks from invalidating a view that has been detached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        // The radius leaves room for the circle padding and half the stroke so the stroke stays
        // inside the content box. A 200×160 px content area with 10 px circle padding and an 8 px
        // stroke gives 80 - 10 - 4 = 66 px.
        float radius = Math.min(contentWidth, contentHeight) / 2f - mCirclePadding - mStrokeWidth / 2f;
        // When padding and stroke use up all the space, the arc is skipped but the label is still
        // drawn.
        if (radius > 0) {
            mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            drawArc(canvas);
        }
        if (mShowLabel) {
            drawLabel(canvas, cx, cy);
        }
    }

    private void drawArc(Canvas canvas) {
        mPaint.setStrokeWidth(mStrokeWidth);
        // Progress maps linearly onto the sweep: 25 of 100 on a 270° sweep gives 67.5°, kept
        // fractional by the float sweep.
        float progressSweep = mSweepAngle * mProgress / mMax;
        // 逆时针时角度取负
        float direction = mTurn ? -1 : 1;
        // A non-positive split angle falls back to the continuous ring, which also keeps the count
        // division below from dividing by zero.
        if (mShowTick && mTickSplitAngle > 0) {
            // Butt caps keep each tick exactly mBlockAngle wide; round caps would stretch it by
            // half the stroke at each end.
            mPaint.setStrokeCap(Paint.Cap.BUTT);
            // The count truncates, so a 270° sweep with 7° splits gives 38 blocks.
            int count = (int) (mSweepAngle / mTickSplitAngle);
            for (int i = 0; i < count; i++) {
                float offset = mTickOffsetAngle + i * mTickSplitAngle;
                // A block is coloured as progress when its position, measured without the tick
                // offset, lies before the progress sweep. At 67.5° with 5° splits, blocks 0 to 13
                // are coloured, since 13×5 = 65 is below 67.5 and 14×5 = 70 is not.
                mPaint.setColor(i * mTickSplitAngle < progressSweep ? mProgressColor : mNormalColor);
                // Both the start offset and the block sweep are multiplied by direction, so in
                // reverse mode the blocks step counter-clockwise from the start angle.
                canvas.drawArc(mOval, mStartAngle + direction * offset, direction * mBlockAngle, false, mPaint);
            }
        } else {
            // The track is drawn first, then progress over it from the same start angle, so the
            // progress segment covers the start of the track.
            mPaint.setStrokeCap(mCapRound ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            mPaint.setColor(mNormalColor);
            canvas.drawArc(mOval, mStartAngle, direction * mSweepAngle, false, mPaint);
            // Zero progress draws nothing over the track.
            if (progressSweep > 0) {
                mPaint.setColor(mProgressColor);
                canvas.drawArc(mOval, mStartAngle, direction * progressSweep, false, mPaint);
            }
        }
    }

    private void drawLabel(Canvas canvas, float cx, float cy) {
        // The integer percent truncates: progress 2 of max 3 shows 66%.
        String text = TextUtils.isEmpty(mLabelText) ? (mProgress * 100 / mMax) + "%" : mLabelText;
        mTextPaint.setColor(mLabelTextColor);
        mTextPaint.setTextSize(mLabelTextSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Padding shifts the label by half the difference between opposite sides, so left 20 and
        // right 0 move it 10 px right.
        float x = cx + (mLabelPaddingLeft - mLabelPaddingRight) / 2f;
        // Subtracting the average of ascent and descent centres the font's ascent-to-descent box
        // on cy instead of putting the baseline there.
        float y = cy + (mLabelPaddingTop - mLabelPaddingBottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, x, y, mTextPaint);
    }
}
