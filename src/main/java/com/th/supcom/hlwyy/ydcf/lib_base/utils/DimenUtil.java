/*
 * Converts dp to pixels by display density, adding 0.5 before truncation: 5 dp at density 2.5
 * gives 12.5 + 0.5, which is 13 px.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DimenUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
