/* Stand-in for TimetableView's ScreenUtils (com.zhuangfei:TimetableView, not served here): dp to px. */
package com.zhuangfei.timetable.utils;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
