/* Stand-in for XPush's PushLog (com.github.xuexiangjys:XPush, not served here): logs to android.util.Log. */
package com.xuexiang.xpush.logs;

import android.util.Log;

public final class PushLog {

    private static final String TAG = "XPush";
    private static volatile boolean sDebug = false;

    private PushLog() {
    }

    public static void debug(boolean enable) {
        sDebug = enable;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
