/* Stand-in for XUtil's ProcessUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): process name checks. */
package com.xuexiang.xutil.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.xuexiang.xutil.XUtil;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        String name = getCurrentProcessName();
        // An unknown process name is taken as the main process.
        return TextUtils.isEmpty(name) || name.equals(XUtil.getContext().getPackageName());
    }

    private static String getCurrentProcessName() {
        String name = Application.getProcessName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        ActivityManager am = (ActivityManager) XUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
