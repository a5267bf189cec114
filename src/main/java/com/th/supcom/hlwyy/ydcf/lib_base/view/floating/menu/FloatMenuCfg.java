/*
 * A fixed pair of pixel sizes: the manager uses half of size as the circle's radius and itemSize
 * as each item's side.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu;

/**
 * 悬浮菜单配置：菜单大小（菜单项围绕悬浮球排成的圆的直径，px）和每个菜单项的边长（px）。
 */
public class FloatMenuCfg {

    private final int mSize;
    private final int mItemSize;

    public FloatMenuCfg(int size, int itemSize) {
        mSize = size;
        mItemSize = itemSize;
    }

    public int getSize() {
        return mSize;
    }

    public int getItemSize() {
        return mItemSize;
    }
}
