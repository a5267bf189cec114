/* Stand-in for XUtil's IntentUtils (com.github.xuexiangjys.XUtil:xutil-core, not served here): builds intents. */
package com.xuexiang.xutil.app;

import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class IntentUtils {

    private IntentUtils() {
    }

    // Launcher intent of the package, or null if it has none.
    public static Intent getLaunchAppIntent(String packageName, boolean isNewTask) {
        if (packageName == null) {
            return null;
        }
        Intent intent = XUtil.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null && isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
