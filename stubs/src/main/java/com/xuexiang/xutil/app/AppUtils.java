/* Stand-in for XUtil's AppUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): app info from the PackageManager. */
package com.xuexiang.xutil.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.xuexiang.xutil.XUtil;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getPackageName() {
        return XUtil.getContext().getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo(getPackageName());
        return info == null ? null : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo(getPackageName());
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    public static boolean isInstallApp(String packageName) {
        return !TextUtils.isEmpty(packageName) && getPackageInfo(packageName) != null;
    }

    private static PackageInfo getPackageInfo(String packageName) {
        try {
            return XUtil.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
