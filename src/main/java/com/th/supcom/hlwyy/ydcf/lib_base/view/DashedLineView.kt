/*
 * Draws one straight line, dashed or solid, as a custom View. The constructor reads the dash
 * lengths, orientation and color from the LineDashView attributes into one Paint. onMeasure
 * records the spec sizes and sets the stroke width. onDraw then strokes a path along the top or
 * left edge using those sizes.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.th.supcom.hlwyy.ydcf.lib_base.R

class DashedLineView : View {
    private var h = 0
    private var w = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPath = Path()
    private var attrs: AttributeSet? = null
    private var defStyleAttr : Int = 0
    private var orientation = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LineDashView, defStyleAttr, 0
        )
        val dashGap = typedArray.getDimension(R.styleable.LineDashView_dashGap, 0.0f)
        val dashWidth = typedArray.getDimension(R.styleable.LineDashView_dashWidth, 0.0f)
        // Stored as a float and compared with 0f and 1f in onDraw; any other value adds no
        // segment, so nothing is drawn.
        orientation = typedArray.getInt(R.styleable.LineDashView_line_orientation, 0).toFloat()
        val colors = typedArray.getColorStateList(R.styleable.LineDashView_color)
        typedArray.recycle()
        // The color is resolved once, against the drawable state at construction. Without a color
        // attribute, the line is black.
        mPaint.color = (colors ?: ColorStateList.valueOf(Color.BLACK)).getColorForState(this.drawableState, 0)
        mPaint.style = Paint.Style.STROKE
        // The interval array pairs on and off lengths: dashWidth 6 and dashGap 3 give 6px dashes
        // with 3px gaps. A dashWidth of 0 or less gives a solid line.
        mPaint.pathEffect = if (dashWidth > 0) DashPathEffect(
            floatArrayOf(dashWidth, dashGap),
            0f
        ) else null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        w = MeasureSpec.getSize(widthMeasureSpec)
        h = MeasureSpec.getSize(heightMeasureSpec)
        // The stroke is as thick as the full width spec size, whatever the measure mode.
        mPaint.strokeWidth = w.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 0: horizontal line, 1: vertical line
        if (orientation == 0f) {
            mPath.moveTo(0f, 0f)
            mPath.lineTo(w.toFloat(), 0f)
        } else if (orientation == 1f) {
            mPath.moveTo(0f, 0f)
            mPath.lineTo(0f, h.toFloat())
        }
        canvas.drawPath(mPath, mPaint)
    }
}
