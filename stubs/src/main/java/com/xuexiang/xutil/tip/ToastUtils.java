/* Stand-in for XUtil's ToastUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): short system toast. */
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {

    private ToastUtils() {
    }

    // Shows a short toast, posting to the main thread when called elsewhere.
    public static void toast(CharSequence msg) {
        Runnable show = () -> Toast.makeText(XUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
