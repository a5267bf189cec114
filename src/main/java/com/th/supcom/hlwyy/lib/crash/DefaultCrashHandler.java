/*
 * Installs a process-wide uncaught-exception handler that turns a crash's class name and stack
 * frames into a record through CrashRecorder and, if the config asks for it, uploads it through
 * CrashSender. It then hands the exception to whichever default handler existed before it, or
 * kills the process. The constructor captures that earlier handler, so init must run before any
 * later component replaces the default. Three seconds after construction, crashes stored in the
 * database are sent. On a successful reply, the entries listed in the response data are deleted
 * from the recorder.
 */
package com.th.supcom.hlwyy.lib.crash;

import androidx.core.util.Supplier;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

/**
 * 程序Crash处理器
 */
public class DefaultCrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String CRASH_TAG = "HLWYY_CRASH";

    private final CrashConfig config;

    private CrashRecorder recorder;
    private CrashSender sender;

    private final Supplier<String> extSupplier;
    private final Supplier<String> loginNameSupplier;
    private static DefaultCrashHandler instance;
    private final Thread.UncaughtExceptionHandler previousHandler;

    /**
     * Both the upload after restart and the immediate upload use this observer. Only a successful
     * response deletes records, so records from a failed upload stay in the recorder.
     */
    private final HttpObserver<CommonResponse<List<String>>> innerObserver = new HttpObserver<CommonResponse<List<String>>>() {
        @Override
        public void onNext(CommonResponse<List<String>> response) {
            if (response.isSuccess()) {
                Logger.iTag(CRASH_TAG, "崩溃日志上报成功");
                recorder.batchDelete(response.data);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.eTag(CRASH_TAG, "崩溃日志上报出错");
        }
    };

    private DefaultCrashHandler(CrashConfig config, Supplier<String> loginNameSupplier, Supplier<String> extSupplier) {
        this.config = config;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Null suppliers are replaced here so uncaughtException can call get() without null
        // checks. A missing login name is recorded as the fixed placeholder text.
        this.extSupplier = extSupplier == null ? () -> "" : extSupplier;
        this.loginNameSupplier = loginNameSupplier == null ? () -> "未登录" : loginNameSupplier;
        recorder = new CrashRecorder(config);
        recorder = CrashRecorder.getInstance();
        if (recorder == null) {
            CrashRecorder.init(config);
            recorder = CrashRecorder.getInstance();
        }
        // When server sending is off, sender stays null, and both upload paths check for that and
        // skip.
        if (config.isNeedSendToServer()) {
            sender = CrashSender.getInstance();
            if (sender == null) {
                CrashSender.init(config);
                sender = CrashSender.getInstance();
            }
        }

        // Runs on the UI thread after a 3000 ms delay.
        CommonUtils.runInUIThreadDelayed(() -> {
            if (sender != null) {
                sender.sendAfterRebooting(recorder.getCrashListFromDB(), innerObserver);
            }
        }, 3000);
    }

    public static void init(CrashConfig config) {
        init(config, null, null);
    }

    public static void init(CrashConfig config, Supplier<String> loginNameSupplier, Supplier<String> extSupplier) {
        // Only the first call builds the handler, so config and suppliers passed later are
        // ignored. Every call still reinstalls the same instance as the default handler.
        if (instance == null) {
            instance = new DefaultCrashHandler(config, loginNameSupplier, extSupplier);
        }
        Thread.currentThread().setDefaultUncaughtExceptionHandler(instance);
    }

    /**
     * 这个是最关键的函数，当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
     * thread为出现未捕获异常的线程，ex为未捕获的异常，有了这个ex，我们就可以得到异常信息。
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger.eTag(CRASH_TAG, "程序即将崩溃，开始对崩溃信息进行处理");
        StackTraceElement[] stackArray = ex.getStackTrace();
        // The text is the exception class name directly followed by each frame, one per line. The
        // message and any causes are not included.
        StringBuilder sb = new StringBuilder(ex.getClass().getName());
        for (StackTraceElement s : stackArray) {
            sb.append(s.toString() + "\n");
        }
        CrashInfo crash = recorder.record(sb.toString(), loginNameSupplier.get(), extSupplier.get());
        if (crash != null && config.isNeedSendToServer() && sender != null) {
            sender.sendImmediately(crash, innerObserver);
        }
        // Waits 2 s after the upload is started, before control is handed on or the process is
        // killed.
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check against this prevents the handler from delegating to itself, which would
        // recurse.
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
