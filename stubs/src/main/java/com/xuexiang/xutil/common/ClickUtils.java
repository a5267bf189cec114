/* Stand-in for XUtil's ClickUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): guards against repeated clicks. */
package com.xuexiang.xutil.common;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ClickUtils {

    private static final long INTERVAL_MILLIS = 1000;

    private static WeakReference<View> sLastView;
    private static long sLastClickTime;

    private ClickUtils() {
    }

    // True when the same view was clicked less than a second ago.
    public static synchronized boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        View last = sLastView == null ? null : sLastView.get();
        boolean fast = last != null && last == view && now - sLastClickTime < INTERVAL_MILLIS;
        if (!fast) {
            sLastView = new WeakReference<>(view);
            sLastClickTime = now;
        }
        return fast;
    }
}
