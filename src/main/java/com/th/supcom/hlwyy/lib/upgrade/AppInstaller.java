/*
 * Uses the context from XUtil to launch the system package installer for an APK and to read this
 * app's label and icon.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xuexiang.xutil.XUtil;

import java.io.File;

/**
 * 安装包安装与应用信息
 */
public class AppInstaller {

    /**
     * 通过 FileProvider 打开系统安装界面
     *
     * @param authority FileProvider 的 authority
     */
    public static void installApp(String apkPath, String authority) {
        Context context = XUtil.getContext();
        // The authority must match a FileProvider declared for the app, and the file must lie in a
        // path that provider shares; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority, new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting the activity from a context that is not an Activity, and the
        // read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static String getAppName() {
        Context context = XUtil.getContext();
        // Reads the label of the manifest's application entry and returns it as a String.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static Drawable getAppIcon() {
        Context context = XUtil.getContext();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        // Loaded through the PackageManager from the application entry.
        return info.loadIcon(pm);
    }
}
