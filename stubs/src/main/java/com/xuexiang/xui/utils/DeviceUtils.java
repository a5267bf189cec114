/* Stand-in for XUI's DeviceUtils (com.github.xuexiangjys:XUI, not served here): manufacturer and tablet checks. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
