/*
 * Draws repeated, rotated text over an Activity by adding a full-screen FrameLayout whose
 * background is a custom Drawable. A lazily created shared instance holds the text, color, size
 * and rotation, and its setters return that instance for chaining. show copies the current
 * settings into a new drawable, so later setter calls do not change a watermark already shown.
 * Each call adds another layer.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuexiang.xutil.display.DensityUtils;

public class Watermark {
    private static Watermark sInstance;

    private String mText;
    private int mTextColor;
    private float mTextSize;
    //设置旋转角度
    private float mRotation;

    /**
     * Defaults: no text, so show(activity) draws nothing until text is set; a light gray color; 18
     * sp; and -25 degrees.
     */
    private Watermark() {
        mText = "";
        mTextColor = 0xccCCCCCC;
        mTextSize = 18;
        mRotation = -25;
    }

    public static Watermark getInstance() {
        if(sInstance == null){
            synchronized (Watermark.class){
                sInstance = new Watermark();
            }
        }
        return sInstance;
    }

    public Watermark setText(String text){
        mText = text;
        return sInstance;
    }

    public Watermark setTextColor(int textColor){
        mTextColor = textColor;
        return sInstance;
    }

    public Watermark setTextSize(float textSize){
        mTextSize = textSize;
        return sInstance;
    }

    public Watermark setRotation(float rotation){
        mRotation = rotation;
        return sInstance;
    }

    public void show(Activity activity){
        show(activity, mText);
    }

    public void show(Activity activity, String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.mText = text;
        watermarkDrawable.mTextColor = mTextColor;
        watermarkDrawable.mTextSize = mTextSize;
        watermarkDrawable.mRotation = mRotation;
        // 100 out of 255; draw applies this after setColor, so it replaces the alpha in
        // mTextColor.
        watermarkDrawable.setAlpha(100);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        FrameLayout view = new FrameLayout(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackground(watermarkDrawable);
        contentView.addView(view);
    }

    private class WatermarkDrawable extends Drawable {
        private final Paint mPaint = new Paint();

        private String mText;
        private int mTextColor;
        private float mTextSize;
        //设置旋转角度
        private float mRotation;

        private int alpha;

        @Override
        public void draw(Canvas canvas) {
            // Uses right and bottom as width and height, which matches the size when the bounds
            // start at 0,0.
            int width = getBounds().right;
            int height = getBounds().bottom;
            //保证满屏显示
            int diagonal = (int) Math.sqrt((width * width) + (height * height));

            mPaint.setColor(mTextColor);
            mPaint.setTextSize(DensityUtils.sp2px(mTextSize));
            mPaint.setAntiAlias(true);
            mPaint.setAlpha(alpha);

            float textWidth = mPaint.measureText(mText);

            canvas.drawColor(0x00000000);
            canvas.rotate(mRotation);
            int row = 0;
            // Rows begin at diagonal/5 and step by diagonal/7. On a 1080x1920 area the diagonal is
            // 2202, giving rows at 440, 754, 1068, 1382, 1696 and 2010. Each row starts at -width
            // so the rotated text still reaches the left edge.
            for (int y = diagonal / 5; y <= diagonal; y += diagonal / 7, row++) {
                // 奇数行错开一个文字宽度，每行文字间隔一个文字宽度
                for (float x = -width + row % 2 * textWidth; x < width; x += 2 * textWidth) {
                    canvas.drawText(mText, x, y, mPaint);
                }
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
