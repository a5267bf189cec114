/* Stand-in for XUtil's XUtil entry point (com.github.xuexiangjys.XUtil:xutil-core, not served here): keeps the application context. */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static volatile Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application must not be null");
        }
        sContext = application.getApplicationContext() != null
                ? application.getApplicationContext() : application;
    }

    public static Context getContext() {
        Context context = sContext;
        if (context == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return context;
    }
}
