/*
 * Measures text for a given Paint and returns 0 for null or empty text. Width comes from
 * measureText rounded to the nearest pixel; height comes from the glyph bounds of this exact
 * string.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 绘制文字时的测量工具（体温单各视图用来居中文字）
 */
public class Util {

    /**
     * 文字在该画笔下的宽度（px）
     */
    public static int getTxtW(String text, Paint paint) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        return Math.round(paint.measureText(text));
    }

    /**
     * 文字在该画笔下的高度（px），取字形边界的高度
     */
    public static int getTxtH(String text, Paint paint) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        Rect bounds = new Rect();
        // The height depends on the characters, so "ace" measures shorter than "Ag"; text centred
        // with it can shift as its content changes.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
