/*
 * Builds the progress notification shown while an upgrade downloads, and turns the app icon into a
 * bitmap for its small icon. On Android O and newer it registers a high-importance channel with
 * its sound removed and builds against that channel. Older versions get a plain builder with sound
 * cleared where supported and default lights. Every builder gets a title with the new version and
 * alerts only once, so repeated progress updates stay quiet.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;

public class NotificationUtils {
    public static Notification.Builder getNotificationBuilder(Activity context, NotificationManager notificationManager, String version) {
        Notification.Builder notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "!";
            // The channel is created with the app's name as its visible name; creating it again
            // with the same id on later calls is allowed.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, AppInstaller.getAppName(), importance);
            // 消除通知提示音
            notificationChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notification = new Notification.Builder(context, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 消除通知提示音
                notification.setSound(null, null);
            }
            notification.setDefaults(Notification.DEFAULT_LIGHTS);
        }
        notification.setContentTitle("发现新版本" + version);
        // The app icon is first drawn into a bitmap by drawableToBitmap, because
        // Icon.createWithBitmap needs a bitmap.
        notification.setSmallIcon(Icon.createWithBitmap(drawableToBitmap(AppInstaller.getAppIcon())));
        //设置进度条通知只响一次
        notification.setOnlyAlertOnce(true);
        return notification;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable must report a positive intrinsic size, since createBitmap rejects zero or
        // negative dimensions.
        int width = drawable.getIntrinsicWidth(); //获取Drawable的固有宽度
        int height = drawable.getIntrinsicHeight(); //获取Drawable的固有高度
        // 生成Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        // 绘制Bitmap
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or draw would paint at the drawable's previous or empty
        // bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }
}
