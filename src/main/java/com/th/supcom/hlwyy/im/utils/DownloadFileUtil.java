/*
 * Opens a downloaded local file in another app. It checks that the file exists, turns it into a
 * content Uri through the app's FileProvider, and guesses the MIME type from the file extension.
 * It then starts an ACTION_VIEW intent that grants read access to that Uri. Every failure ends in
 * a toast, and the case where no FileProvider path covers the file is also logged.
 */
package com.th.supcom.hlwyy.im.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.th.supcom.hlwyy.im.data.constants.IMTAGConstants;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.Locale;

/**
 * <pre>
 *      desc   : 下载文件的打开工具类
 * </pre>
 */
public class DownloadFileUtil {

    /**
     * 无法识别文件类型时使用的MIME类型
     */
    private static final String DEFAULT_MIME_TYPE = "*/*";

    private DownloadFileUtil() {
    }

    /**
     * 用系统中能打开该类型文件的应用打开本地文件
     *
     * @param context 上下文
     * @param file    本地文件
     */
    public static void openFile(Context context, File file) {
        // A null file and a missing file are treated the same, and the method stops before
        // building any Uri.
        if (file == null || !file.exists()) {
            ToastUtils.error("文件不存在");
            return;
        }
        try {
            // The authority is the package name plus ".fileprovider", as declared in the manifest.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type lets the system offer only apps that can handle that kind of file.
            intent.setDataAndType(uri, getMimeType(file));
            // Without this flag the receiving app could not read the content Uri, since the file
            // is not exposed by a file path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity, such as the
                // application context, needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.error("未找到可以打开该文件的应用");
        } catch (IllegalArgumentException e) {
            // getUriForFile throws this when no FileProvider path covers the file.
            Logger.eTag(IMTAGConstants.IM_LOG_TAG, "-------openFile------文件无法共享---> " + file.getPath() + " " + e.getMessage());
            ToastUtils.error("文件无法打开");
        }
    }

    /**
     * 根据文件扩展名获取MIME类型，例如 a.PDF 得到 application/pdf
     */
    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return DEFAULT_MIME_TYPE;
        }
        // Lowercasing with Locale.ROOT turns "a.PDF" into "pdf". A leading dot still works, so
        // ".txt" gives "txt".
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return TextUtils.isEmpty(mimeType) ? DEFAULT_MIME_TYPE : mimeType;
    }
}
