/* Stand-in for TUIRoomKit's DrawOverlaysPermissionUtil (TUIRoomKit source module, not served here): checks and asks for the "display over other apps" permission. */
package com.tencent.cloud.tuikit.roomkit.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUILogin;

public class DrawOverlaysPermissionUtil {
    private static final String TAG = "DrawOverlaysPermission";

    public static boolean isGrantedDrawOverlays() {
        Context context = appContext();
        return context != null && Settings.canDrawOverlays(context);
    }

    public static void requestDrawOverlays() {
        Context context = appContext();
        if (context == null) {
            Log.w(TAG, "no application context to ask for the overlay permission");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no settings screen for the overlay permission", e);
        }
    }

    private static Context appContext() {
        Context context = TUILogin.getAppContext();
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
