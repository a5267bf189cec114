/* Stand-in for XUtil's ActivityUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): starts activities from the app context. */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = XUtil.getContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
