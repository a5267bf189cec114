/*
 * Every public method funnels into show. toast, info, success and warning all use the short
 * duration, and error uses the long one unless a duration is given.
 */
package com.th.supcom.hlwyy.lib.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * 吐司提示，可在任意线程调用
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void info(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void success(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void warning(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void error(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void error(String msg, int duration) {
        show(msg, duration);
    }

    private static void show(String msg, int duration) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable task = () -> Toast.makeText(XUtil.getContext(), msg, duration).show();
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
