/*
 * Builds WindowManager.LayoutParams for floating views: a wrap-content window anchored top-left
 * that lets touches pass to windows behind it, and a zero-size window with fewer flags. Both pick
 * TYPE_APPLICATION when the context is an Activity; otherwise they choose a system overlay type by
 * API level, because each Android release limits which types an app may add.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

public class FloatBallUtil {
    public static WindowManager.LayoutParams getLayoutParams(Context activity){
        return getLayoutParams(activity,false);
    }
    public static WindowManager.LayoutParams getLayoutParams(Context activity,boolean focusable){
        WindowManager.LayoutParams layoutParams= new WindowManager.LayoutParams();
        // These flags let touches outside the window reach windows behind it, let it extend past
        // the screen edges, keep key focus away from it and report touches outside it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Clearing NOT_FOCUSABLE lets the window take key and text input.
        if (focusable)
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // An Activity context gets a plain application window; any other context, or null, needs
        // one of the overlay types below.
        if (activity != null && activity instanceof Activity)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {  //19以下
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {  //19-24
                // On API 19 to 24 one manufacturer gets TYPE_PHONE and all others get TYPE_TOAST.
                if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {  //25
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {  //26以上
                // From API 26 apps may add overlay windows only as TYPE_APPLICATION_OVERLAY.
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With LEFT|TOP, the window's x and y offsets are measured from the top-left corner.
        layoutParams.gravity= Gravity.LEFT|Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public static boolean inSingleActivity = false;
    /**
     * Gives a zero-size window with no format set and without the no-limits and outside-touch
     * flags; the type is chosen as in getLayoutParams, except that API 19 to 24 always uses
     * TYPE_TOAST.
     */
    public static WindowManager.LayoutParams getStatusBarLayoutParams(Context activity){
        WindowManager.LayoutParams layoutParams= new WindowManager.LayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity= Gravity.LEFT | Gravity.TOP;
        if (activity != null && activity instanceof Activity)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {  //19以下
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {  //19-24
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {  //25
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {  //26以上
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
        }

        return layoutParams;
    }
}
