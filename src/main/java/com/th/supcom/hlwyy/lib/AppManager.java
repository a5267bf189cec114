package com.th.supcom.hlwyy.lib;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the stack of open activities. getStatus stays null until setup runs, which the launcher
 * does on every fresh start, so a null status tells a restored process from a started one.
 */
public class AppManager {

    public static final Integer STATUS_READY = 1;

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();
    private Integer status;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void setup() {
        status = STATUS_READY;
    }

    public Integer getStatus() {
        return status;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * The activity added last that is still open, or null.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Removes the activity from the stack and finishes it if it is still running.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null && activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void appExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
