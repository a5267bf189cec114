package com.th.supcom.hlwyy.im.utils;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;

public class IMPictureFileUtil {

    /**
     * 打开相册
     *
     * @param activity    Activity
     */
    public static void openAlbum(Activity activity, int maxSelectCount) {
        PictureFileUtil.openAlbum(activity, maxSelectCount);
    }

    /**
     * 打开视频
     *
     * @param activity Activity
     */
    public static void openVideo(Activity activity, int requestCode) {
    }

    /**
     * 打开照相机
     *
     * @param activity Activity
     */
    public static void openCamera(Activity activity, int requestCode) {
    }
}
