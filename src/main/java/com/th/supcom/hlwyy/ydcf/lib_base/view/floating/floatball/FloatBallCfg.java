/*
 * Holds the ball's pixel size, its collapsed and expanded icons and its starting gravity, which
 * are fixed at construction, plus one changeable flag for the automatic half-hide. The ball
 * manager reads these when it creates, lays out and animates the ball.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating.floatball;

import android.graphics.drawable.Drawable;

/**
 * 悬浮球配置：大小、图标（收起 / 展开时）、初始位置、是否停靠后自动半隐藏。
 */
public class FloatBallCfg {

    /**
     * 悬浮球的初始位置
     */
    public enum Gravity {
        /**
         * 右侧，竖直居中
         */
        RIGHT_CENTER(android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL);

        /**
         * An android.view.Gravity bit mask, used as the FrameLayout gravity when the ball is first
         * attached.
         */
        private final int gravity;

        Gravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * 对应的 android.view.Gravity 值
         */
        public int getGravity() {
            return gravity;
        }
    }

    /**
     * 悬浮球边长（px）
     */
    private final int mSize;
    /**
     * 菜单收起时的图标
     */
    private final Drawable mIcon;
    /**
     * 菜单展开时的图标
     */
    private final Drawable mExpandIcon;
    /**
     * 初始位置
     */
    private final Gravity mGravity;
    /**
     * 停靠在边上一段时间后是否自动隐藏一半，默认是
     */
    private boolean mHideHalfLater = true;

    /**
     * expandIcon may be null, in which case the collapsed icon stays while the menu is expanded.
     * size is in pixels and also sets the half-hide offset, which is half of it.
     */
    public FloatBallCfg(int size, Drawable icon, Drawable expandIcon, Gravity gravity) {
        mSize = size;
        mIcon = icon;
        mExpandIcon = expandIcon;
        mGravity = gravity;
    }

    /**
     * Takes effect the next time the half-hide is scheduled or runs, since both read the flag at
     * that moment.
     */
    public void setHideHalfLater(boolean hideHalfLater) {
        mHideHalfLater = hideHalfLater;
    }

    public boolean isHideHalfLater() {
        return mHideHalfLater;
    }

    public int getSize() {
        return mSize;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public Drawable getExpandIcon() {
        return mExpandIcon;
    }

    public Gravity getGravity() {
        return mGravity;
    }
}
