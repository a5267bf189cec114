/*
 * Replaces the process default handler with a single shared instance that writes crash reports to
 * disk. On an uncaught exception it builds a text report of package version data, device Build
 * fields, the thread name and the full stack trace. It writes the report to a timestamped .txt
 * file in a crash_log directory. It then delegates to the previous default handler or, if there
 * was none, waits one second and exits through AppManager. init must receive a Context before any
 * crash, because the context supplies the package name, package info and storage directory. Errors
 * while building the report are caught and logged, so whatever text was gathered is still written.
 */
package com.th.supcom.hlwyy.lib.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.AppManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * UncaughtException处理类，当程序发生Uncaught异常的时候，由该类来接管程序,并记录错误日志.<br/>
 * 注意这个类是一个单例
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "MyCrashHandler";
    public static final String LOG_DIR_NAME = "crash_log";
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    private Context context;

    /**
     * The instance is created when this holder class is first used. JVM class initialization makes
     * that lazy and happen once.
     */
    public static final class MyCrashHandlerHolder {
        public static final MyCrashHandler instance = new MyCrashHandler();
    }

    private MyCrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    private static MyCrashHandler getInstance(Context ctx) {
        // Each call overwrites the context and re-reads the current default handler. The stored
        // previous handler is therefore whatever was default at the moment init ran.
        MyCrashHandlerHolder.instance.context = ctx;
        MyCrashHandlerHolder.instance.mDefaultCrashHandler = Thread
                .getDefaultUncaughtExceptionHandler();
        return MyCrashHandlerHolder.instance;
    }

    public static void init(Context ctx) {
        Thread.setDefaultUncaughtExceptionHandler(getInstance(ctx));
    }

    /**
     * 这个是最关键的函数，当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
     * thread为出现未捕获异常的线程，ex为未捕获的异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The returned value is the whole report text, and it is passed on as the file content.
        String fliePath = collectCrashLogInfo(thread, ex);
        saveCrashLog(fliePath);
        // When a previous handler exists, it alone decides how the process ends. The sleep and
        // appExit run only when there was none.
        if (mDefaultCrashHandler != null) {
            // 交给原先的默认异常处理器处理
            mDefaultCrashHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            if (context != null) {
                //退出
                AppManager.getInstance().appExit(context);
            }
        }

    }

    /**
     * Returns the same text printStackTrace would print, causes included. If that fails, it
     * returns an empty string.
     */
    private String getStackTraceInfo(final Throwable throwable) {
        PrintWriter printWriter = null;
        try {
            StringWriter writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            return writer.toString();
        } catch (Exception e) {
        } finally {
            if (printWriter != null) printWriter.close();
        }
        return "";
    }

    private File getLogFileDir() {
        String dir;
        // Uses the app-specific path under external storage when that storage is mounted or not
        // removable, and the internal files directory otherwise. For package pkg this gives
        // <external>/Android/data/pkg/crash_log.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName();
        } else {
            dir = context.getFilesDir().getPath();
        }
        File destDir = new File(dir + File.separator + LOG_DIR_NAME);
        return destDir;
    }

    /**
     * 收集设备信息和错误堆栈信息
     */
    private String collectCrashLogInfo(Thread thread, Throwable ex) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageManager pm = context.getPackageManager();
            // LinkedHashMap keeps insertion order, so the report lists version data, then model,
            // SDK and release, then the reflected Build fields. A repeated key updates its value
            // but keeps its first position.
            Map<String, String> infos = new LinkedHashMap<>();
            if (pm != null) {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName;
                    String versionCode = pi.versionCode + "";
                    String packageName = pi.packageName;
                    infos.put("versionName", versionName);
                    infos.put("versionCode", versionCode);
                    infos.put("packageName", packageName);
                }
            }
            infos.put("Mobile name:", Build.MODEL);
            infos.put("Android SDK Version", Build.VERSION.SDK_INT + "");
            infos.put("Android OS Version", Build.VERSION.RELEASE);
            // Reads every public field of Build with a null receiver, i.e. as a static value, and
            // adds each under the field's own name.
            Field[] fields = Build.class.getFields();
            if (fields.length > 0) {
                for (Field field : fields) {
                    if (field != null) {
                        field.setAccessible(true);
                        infos.put(field.getName(), field.get(null).toString());
                    }
                }
            }

            if (infos.size() > 0) {
                Set<Map.Entry<String, String>> entry = infos.entrySet();
                for (Map.Entry<String, String> e : entry) {
                    // Each entry becomes one "key:value" line.
                    sb.append(e.getKey()).append(":").append(e.getValue())
                            .append("\n");
                }
            }
            sb.append("threadName:").append(thread.getName()).append("\n");
            String stackTraceInfo = getStackTraceInfo(ex);
            Log.e(TAG, stackTraceInfo);
            sb.append(stackTraceInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "collectCrashLogInfo - " + e.getMessage());
        }

        return sb.toString();
    }

    /**
     * 保存日志文件到对应目录
     */
    private void saveCrashLog(String crashLog) {
        // An empty report means there is nothing to write, so no directory or file is created.
        if (TextUtils.isEmpty(crashLog)) return;
        File logFileDir = getLogFileDir();
        if (!logFileDir.exists()) {
            // If the directory cannot be created, the report is not written anywhere.
            boolean mkDir = logFileDir.mkdirs();
            if (mkDir) {    //创建文件夹成功
                writeStringToFile(crashLog, logFileDir);
            }
        } else {
            writeStringToFile(crashLog, logFileDir);
        }
    }

    /**
     * 将字符串中的内容写入到指定目录下的文件
     */
    private void writeStringToFile(String content, File logFileDir) {
        // The file name is the current local time to the second, with hyphens as separators, plus
        // ".txt".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA);
        String fileName = sdf.format(new Date());
        ByteArrayInputStream in = null;
        FileOutputStream fos = null;
        try {
            in = new ByteArrayInputStream(content.getBytes());
            File file = new File(logFileDir, fileName + ".txt");
            fos = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int j;
            // Copies in 1024-byte chunks, where j is the number of bytes read and -1 marks the end
            // of the data.
            while ((j = in.read(b)) != -1) {
                fos.write(b, 0, j);
            }
            fos.flush();
            Log.e(TAG, logFileDir.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only fos is closed. Closing a ByteArrayInputStream has no effect, so it is left
            // open.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
