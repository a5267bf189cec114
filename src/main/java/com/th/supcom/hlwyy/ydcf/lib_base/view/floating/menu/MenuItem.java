/*
 * Subclasses supply action(); the icon is fixed at construction and the menu shows it unchanged.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu;

import android.graphics.drawable.Drawable;

/**
 * 悬浮菜单项：显示一个图标，点击时调用 action()。
 */
public abstract class MenuItem {

    private final Drawable mDrawable;

    public MenuItem(Drawable drawable) {
        mDrawable = drawable;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    /**
     * 点击菜单项时执行
     */
    public abstract void action();
}
