/* Stand-in for XPopup's FuckRomUtils (com.lxj:xpopup 2.x, not served here): tells the phone maker from android.os.Build. */
package com.lxj.xpopup.util;

import android.os.Build;

public final class FuckRomUtils {
    private FuckRomUtils() {
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }
}
