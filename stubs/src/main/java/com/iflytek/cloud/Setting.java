/* Stand-in for iFlytek MSC's Setting (Msc.jar, not served here): switches the SDK's logging to android.util.Log. */
package com.iflytek.cloud;

public class Setting {
    private static volatile boolean showLog = false;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    static boolean isShowLog() {
        return showLog;
    }
}
