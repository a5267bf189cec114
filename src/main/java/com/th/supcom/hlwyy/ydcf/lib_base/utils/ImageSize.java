/*
 * Mutable holder for a width and height; both stay 0 until set, and no value is checked.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

/**
 * 图片显示尺寸（像素）
 */
public class ImageSize {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
