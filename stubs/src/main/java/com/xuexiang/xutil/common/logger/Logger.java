/* Stand-in for XUtil's Logger (com.github.xuexiangjys.XUtil:xutil-core, not served here): static log facade over an ILogger. */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private static final String DEFAULT_TAG = "XUtil";

    private static volatile ILogger sLogger = new LogcatLogger();
    private static volatile boolean sEnabled = true;
    private static volatile int sPriority = Log.VERBOSE;

    private Logger() {
    }

    public static void setLogger(ILogger logger) {
        sLogger = logger;
    }

    // Debug mode on lets entries through; off silences all logging.
    public static void setDebug(boolean isDebug) {
        sEnabled = isDebug;
    }

    // Entries below this android.util.Log priority are dropped.
    public static void setPriority(int priority) {
        sPriority = priority;
    }

    public static void e(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void dTag(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void iTag(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void wTag(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void eTag(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        ILogger logger = sLogger;
        if (logger == null || !sEnabled || priority < sPriority) {
            return;
        }
        logger.log(priority, tag == null ? DEFAULT_TAG : tag, msg, null);
    }
}
