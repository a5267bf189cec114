/* Stand-in for XUtil's LogcatLogger (com.github.xuexiangjys.XUtil:xutil-core, not served here): writes to android.util.Log. */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public class LogcatLogger implements ILogger {

    // Logcat truncates longer entries, so long messages are split.
    private static final int MAX_CHUNK = 4000;

    @Override
    public void log(int priority, String tag, String msg, Throwable t) {
        String text = msg == null ? "null" : msg;
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        String logTag = tag == null ? "" : tag;
        if (text.length() <= MAX_CHUNK) {
            Log.println(priority, logTag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_CHUNK) {
            Log.println(priority, logTag, text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
        }
    }
}
