/*
 * Checks the permission to draw over other apps and, when it is missing, opens the system settings
 * page for this package.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗（显示在其他应用上层）权限的检查与申请。
 * 注：FloatBallManager 把悬浮球加在 Activity 自己的窗口里，本身不需要这个权限。
 */
public class FloatPermissionManager {

    /**
     * 是否已有悬浮窗权限（Android 6.0 以下默认有）
     */
    public boolean checkPermission(Context context) {
        // Below Android 6.0 (API 23) this permission is granted at install, so it is reported as
        // held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * 没有权限时打开系统的悬浮窗权限设置页
     */
    public void applyPermission(Activity activity) {
        if (checkPermission(activity)) {
            return;
        }
        // The package: URI opens this app's own settings entry. The user's choice is not reported
        // back, so checkPermission has to be called again to learn it.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
