/* Stand-in for XPush's PushUtils (com.github.xuexiangjys:XPush, not served here): keeps each platform's push token
   in SharedPreferences ("xpush_token", key = platform name; in memory until XPush.init gives a Context) and runs
   code on the main thread. */
package com.xuexiang.xpush.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xpush.XPush;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushUtils {

    private static final String PREFS_NAME = "xpush_token";
    private static final Map<String, String> sPending = new ConcurrentHashMap<>();
    private static Handler sMainHandler;

    private PushUtils() {
    }

    public static void savePushToken(String platformName, String token) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            if (token == null) {
                sPending.remove(platformName);
            } else {
                sPending.put(platformName, token);
            }
            return;
        }
        sp.edit().putString(platformName, token).apply();
    }

    public static String getPushToken(String platformName) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return sPending.getOrDefault(platformName, "");
        }
        return sp.getString(platformName, "");
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (PushUtils.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(runnable);
    }

    private static SharedPreferences prefs() {
        Context context = XPush.getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Tokens saved before a Context was known are moved into the preferences.
        if (!sPending.isEmpty()) {
            SharedPreferences.Editor editor = sp.edit();
            for (Map.Entry<String, String> e : sPending.entrySet()) {
                editor.putString(e.getKey(), e.getValue());
            }
            editor.apply();
            sPending.clear();
        }
        return sp;
    }
}
