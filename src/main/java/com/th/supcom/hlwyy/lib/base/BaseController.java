package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 控制器基类
 * <p>
 * BaseActivity attaches itself on every resume and detaches on destroy, so getOwnActivity is the
 * activity the user sees, or null when none is open.
 */
@Controller
public abstract class BaseController {

    private static WeakReference<Activity> ownActivity = new WeakReference<>(null);

    public static void attach(Activity activity) {
        ownActivity = new WeakReference<>(activity);
    }

    public static void detach(Activity activity) {
        if (ownActivity.get() == activity) {
            ownActivity = new WeakReference<>(null);
        }
    }

    public static Activity getOwnActivity() {
        return ownActivity.get();
    }
}
