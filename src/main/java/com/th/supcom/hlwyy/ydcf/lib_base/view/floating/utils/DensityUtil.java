/*
 * Converts dp to pixels using the display density.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating.utils;

import android.content.Context;

/**
 * 悬浮球用的尺寸换算
 */
public class DensityUtil {

    /**
     * dip 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dpValue * density + 0.5f);
    }
}
