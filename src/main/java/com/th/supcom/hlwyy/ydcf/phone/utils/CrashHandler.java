/*
 * Restarts the whole app process through ProcessPhoenix whenever an uncaught exception reaches
 * this handler, ignoring the thread and the exception.
 */
package com.th.supcom.hlwyy.ydcf.phone.utils;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;

/**
 * 类描述 发生未捕获异常时重启应用进程
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 重启应用
        ProcessPhoenix.triggerRebirth(MyApplication.getInstance());
    }
}
