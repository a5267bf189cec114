/* Stand-in for XUtil's DensityUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): unit conversion. */
package com.xuexiang.xutil.display;

import android.util.TypedValue;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int sp2px(float spValue) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                XUtil.getContext().getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }
}
