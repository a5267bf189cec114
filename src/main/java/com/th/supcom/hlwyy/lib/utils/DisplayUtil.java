/*
 * Builds contexts and resources whose font scale is forced to a given value instead of the one in
 * the current configuration. Both methods copy the current Configuration, so the source context's
 * own resources are unchanged.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

/**
 *  字体显示大小工具类
 *
 */
public class DisplayUtil {

    /**
     * 创建使用指定字体缩放比例的上下文
     */
    public static Context attachBaseContext(Context newBase, float fontScale){

        Resources res = newBase.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        Log.v("TAG", "attachBaseContext " + config.fontScale + ", " + fontScale);
        config.fontScale = fontScale;

        Context context = newBase.createConfigurationContext(config);
        return context;
    }

    /**
     * 获取使用指定字体缩放比例的资源，比例未变化时返回原资源
     */
    public static Resources getResources(Context context, Resources res, float fontScale) {
        Configuration config = new Configuration(res.getConfiguration());
        Log.i("TAG", "getResources " + config.fontScale + ", " + fontScale);
        // A new context is created only when the scale differs. With current 1.15 and fontScale
        // 1.0 a new Resources is returned; with 1.0 and 1.0, res itself comes back.
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale;
            Context configurationContext = context.createConfigurationContext(config);
            return configurationContext.getResources();
        }
        return res;
    }

}
