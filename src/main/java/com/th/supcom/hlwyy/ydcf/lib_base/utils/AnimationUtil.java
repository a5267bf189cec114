/*
 * Builds a new 300 ms TranslateAnimation on each call, moving a view vertically by its own height
 * with no horizontal movement. Because every call returns a fresh instance, callers can attach
 * listeners or fill-after settings without affecting one another.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 视图平移动画：从原位置滑到自身底部之下（隐藏），或从底部之下滑回原位置（显示）。
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /**
     * 从控件所在位置移动到控件的底部
     */
    public static Animation moveToViewBottom() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        // Y runs from 0 to 1.0 of the view's own height, so a view 120 px tall ends 120 px lower.
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 从控件的底部移动到控件所在位置
     */
    public static Animation moveToViewLocation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
