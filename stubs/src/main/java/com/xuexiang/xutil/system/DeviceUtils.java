/* Stand-in for XUtil's DeviceUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): OS version info. */
package com.xuexiang.xutil.system;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    // Android release, e.g. "14".
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    // Android release, e.g. "14".
    public static String getAndroidVersionName() {
        return Build.VERSION.RELEASE;
    }
}
