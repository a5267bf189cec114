/* Stand-in for XUI's DensityUtils (com.github.xuexiangjys:XUI, not served here): dp to px conversion. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            return dp2px(dpValue);
        }
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
