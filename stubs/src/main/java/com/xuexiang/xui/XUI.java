/* Stand-in for XUI's XUI entry class (com.github.xuexiangjys:XUI, not served here): keeps the application context. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class XUI {

    private static final String TAG = "XUI";

    private static Application sApplication;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
        Log.i(TAG, "debug mode " + (isDebug ? "on" : "off"));
    }

    public static Context getContext() {
        if (sApplication == null) {
            // Not initialised yet (e.g. a static initialiser ran first): fall back to the running application.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    sApplication = (Application) app;
                }
            } catch (Exception e) {
                Log.w(TAG, "no application context available", e);
            }
        }
        return sApplication;
    }
}
