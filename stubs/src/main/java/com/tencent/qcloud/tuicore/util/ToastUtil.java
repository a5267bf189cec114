/* Stand-in for TUICore's ToastUtil (Tencent TUIKit, not served here): shows toasts with TUILogin's application context. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void toastLongMessage(String message) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            Log.w("ToastUtil", "no context (TUILogin.init not called): " + message);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }
}
