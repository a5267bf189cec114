/*
 * Static helpers used across the library: a hashed device fingerprint, running work on the Android
 * main thread now or after a delay, and JSON conversion through one shared Jackson mapper. They
 * also cover typed map lookups, cutting strings to a byte length, file extensions, reading a slice
 * of a file and picking the first non-empty value. Most helpers report failure by logging and
 * returning null, an empty string or a default instead of throwing, so callers must check results.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.security.CipherUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommonUtils {

    /**
     * Concatenates ANDROID_ID, when present, with a fixed list of Build fields and hashes the
     * whole string, so a change in any of them, such as FINGERPRINT, gives a different ID.
     */
    public static String getDeviceId(Context context) {
        StringBuilder sbDeviceId = new StringBuilder();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId))
            sbDeviceId.append(androidId);
        sbDeviceId.append(Build.BOARD);
        sbDeviceId.append(Build.BOOTLOADER);
        sbDeviceId.append(Build.BRAND);
        sbDeviceId.append(Build.CPU_ABI);
        sbDeviceId.append(Build.CPU_ABI2);
        sbDeviceId.append(Build.DEVICE);
        sbDeviceId.append(Build.DISPLAY);
        sbDeviceId.append(Build.FINGERPRINT);
        sbDeviceId.append(Build.HARDWARE);
        sbDeviceId.append(Build.MODEL);
        sbDeviceId.append(Build.MANUFACTURER);
        sbDeviceId.append(Build.PRODUCT);
        sbDeviceId.append(Build.SERIAL);
        return CipherUtils.md5(sbDeviceId.toString());
    }

    public static final String getDeviceModel() {
        return Build.MANUFACTURER + "-" + Build.MODEL;
    }

    public static void runInUIThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; from any
        // other thread it is posted and this method returns at once.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            // An empty Observable completes immediately, and observeOn moves that completion, and
            // so the runnable, onto the main thread.
            Observable.empty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(runnable::run)
                    .subscribe();
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long milliseconds) {
        runInUIThreadDelayed(runnable, milliseconds, TimeUnit.MILLISECONDS);
    }

    public static void runInUIThreadDelayed(Runnable runnable, long time, TimeUnit timeUnit) {
        // The timer emits once after the delay and then completes; the completion is delivered on
        // the main thread, where the runnable runs with any exception caught and logged.
        Observable.timer(time, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        Log.e("CommonUtils", "延迟任务执行失败: " + e.getMessage(), e);
                    }
                })
                .subscribe();
    }

    /**
     * A single mapper is shared by every JSON helper below.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Returns null when the text cannot be read as the target type, so null can mean a parse
     * failure as well as a JSON null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return objectMapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "json转对象失败: " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeReference<T> type) {
        try {
            return objectMapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "json转对象失败: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            Log.e("CommonUtils", "对象转json失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * Builds the R-style name; e.g. package com.demo, type drawable and entry icon give
     * com.demo.R.drawable.icon.
     */
    public static String getResFullName(Context mContext, int resId) {
        Resources resources = mContext.getResources();
        return resources.getResourcePackageName(resId)
                + ".R."
                + resources.getResourceTypeName(resId)
                + "."
                + resources.getResourceEntryName(resId);
    }

    /**
     * 解析data
     */
    public static final <T> Map<String, T> parseDataJson(String data) {
        Map<String, T> result = null;
        // Empty input and the literal text null count as no data and yield a null map without
        // parsing.
        if (data != null && !data.isEmpty() && !"null".equals(data)) {
            try {
                // fromJson already turns parse errors into a null result, so the catch below only
                // sees other exceptions.
                result = CommonUtils.fromJson(data, new TypeReference<Map<String, T>>() {
                });
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                Logger.eTag("CommonUtils", "数据解析出错");
                e.printStackTrace();
            }
        }

        return result;
    }

    public static final <T> T pickValueInMap(Map<String, Object> map, String key,
                                             Class<T> resultType) {
        return pickValueInMap(map, key, null, resultType);
    }

    public static final <T> T pickValueInMap(Map<String, Object> map, String key,
                                             T defaultValue, Class<T> resultType) {
        if (map == null) {
            return defaultValue;
        }
        T rs = (T) map.get(key);
        // Requires an exact class match, not assignability: with an Integer stored under the key
        // and Long.class requested, defaultValue is returned, as for a missing key or a null map.
        if (rs == null || rs.getClass() != resultType) {
            return defaultValue;
        }
        return rs;
    }

    public static final <T> Map<String, T> generateMapQuickly(String key, T value) {
        Map<String, T> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * 按字节长度截断字符串
     *
     * @param value   原始值
     * @param count   截取字节长度
     * @param charset 字节编码
     * @return 按字节长度截取后的值
     */
    public static String subStrByCharset(String value, int count, String charset) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        try {
            byte[] bytes = value.getBytes(charset);
            if (bytes.length <= count) {
                return value;
            }

            // 指定字节长度获取字符串后仅截取的字符串
            int length = new String(bytes, 0, count, charset).length();
            value = value.substring(0, length);
            // 检查按照字符截取后的字符串字节编码后的长度与按照指定字节截取的字符串的长度
            if (value.getBytes(charset).length > count) {
                // 如果按照字符截取后的字符串字节编码后的长度大于指定字节长度，则重新截取一次
                length--;
                value = value.substring(0, length);
            }
        } catch (UnsupportedEncodingException e) {
            // For an unknown charset name the exception is only printed, and value is returned as
            // it stood, uncut when the first getBytes failed.
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 获取文件类型
     *
     * @param file        {@link File}
     * @param includeDote 是否包含点 ， true 表示.png这种类型    false 表示 png 这种类型
     * @return 文件类型
     */
    public static String getFileExtension(File file, boolean includeDote) {
        if (file == null) {
            return null;
        }
        return getFileExtension(file.getPath(), includeDote);
    }

    /**
     * 获取文件类型
     *
     * @param filePath    文件路径
     * @param includeDote 是否包含点 ， true 表示.png这种类型    false 表示 png 这种类型
     * @return 文件类型
     */
    public static String getFileExtension(String filePath, boolean includeDote) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        int extenPosi = filePath.lastIndexOf('.');
        // A dot before the last separator belongs to a directory, so /a.b/file gives an empty
        // string while /a/b.png gives png, or .png with includeDote.
        int filePosi = filePath.lastIndexOf(File.separator);
        if (extenPosi == -1) {
            return "";
        }
        return (filePosi >= extenPosi)
                ? ""
                : includeDote
                ? filePath.substring(extenPosi)
                : filePath.substring(extenPosi + 1);
    }

    /**
     * 以byte[]的形式读取文件
     *
     * @param file   文件
     * @param offset 读取文件偏移量
     * @param len    读取文件长度
     * @return 读取的文件内容
     */
    public static byte[] readFileToByteArray(File file, long offset, long len) {
        FileInputStream fis = null;
        byte[] buffer = null;
        try {
            fis = new FileInputStream(file);
            fis.skip(offset);
            // len is cast to int, so the buffer size and the read length are limited to int range.
            // Only one read call is made, and its count decides the result.
            buffer = new byte[(int) len];
            int readLen = fis.read(buffer, 0, (int) len);
            // If zero bytes or end-of-file (-1) come back, for example with an offset at or past
            // the end, the method returns null rather than an empty array.
            if (readLen <= 0) {
                return null;
            }

            // 不足以填充byte数组
            if (readLen < len) {
                // E.g. a 10-byte file read at offset 4 with len 10 reads 6 bytes, so the 10-byte
                // buffer is trimmed to those 6.
                buffer = Arrays.copyOfRange(buffer, 0, readLen);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            buffer = null;
        } catch (IOException e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }
        return buffer;
    }

    /**
     * 获取第一个不是null的值，没有则返回null
     */
    public static Object pickFirstNonNullValue(Object... args) {
        for (Object obj : args) {
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    /**
     * 获取第一个不是空的值，没有则返回空字符串
     */
    public static String pickFirstNonEmptyValue(String... strings) {
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) {
                // Strings that are only whitespace are skipped, but a match is returned untrimmed:
                // given null, two spaces and " x ", the result is " x ".
                if (!TextUtils.isEmpty(string.trim())) {
                    return string;
                }
            }
        }
        return "";
    }

    /**
     * Package-private size of 102,400 bytes (100 KiB).
     */
    static final int BUFFER_SIZE = 1024 * 100;
}
