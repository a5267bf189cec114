/*
 * Tracks whether the app is in the foreground and broadcasts changes over RxBus. One lazily
 * created instance receives activity lifecycle callbacks. The first activity resume after a
 * background phase posts APP_FOREGROUND. Going to the background is signalled from outside through
 * onApplicationBackground, which posts APP_BACKGROUND. Because the flag starts true, the very
 * first resume also posts a foreground event.
 */
package com.th.supcom.hlwyy.ydcf.phone.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.SystemEventType;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * Activity生命周期回调
 */
public class DoctorActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private static DoctorActivityLifecycleCallback me = null;
    private static Object lock = new Object();

    private boolean isBackground = true;

    private DoctorActivityLifecycleCallback() {
    }

    /**
     * Creates the instance on the first call, checking again inside the lock in case another
     * thread got there first.
     */
    public static DoctorActivityLifecycleCallback getInstance() {
        if (me == null) {
            synchronized (lock) {
                if (me == null) {
                    me = new DoctorActivityLifecycleCallback();
                }
            }
        }
        return me;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the change from background posts an event. Later resumes while the app is in the
        // foreground just keep the flag false.
        if (isBackground) {
            Logger.dTag("HLWYY-DOCTOR", "应用恢复前台运行");
            // 应用恢复前台运行
            RxBus.get().post(SystemEventType.APP_FOREGROUND.name(), "foreground");
        }
        isBackground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * No lifecycle callback in this class sets the flag back to true. If this is never called,
     * later resumes post no foreground event.
     */
    public void onApplicationBackground() {
        // 应用退到后台运行
        isBackground = true;
        Logger.dTag("HLWYY-DOCTOR", "应用进入后台运行");
        RxBus.get().post(SystemEventType.APP_BACKGROUND.name(), "background");
    }

    public boolean isApplicationBackground() {
        return isBackground;
    }

}
