/*
 * Immutable entry for the patient-detail function grid, holding a name and an icon resource id
 * that are both fixed by the constructor.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 患者详情页的功能入口项（本地界面数据），点击时按图标资源ID区分
 */
public class SuffererItem {
    /**
     * 功能名称
     */
    private String name;
    /**
     * 图标资源ID
     */
    private int iconResId;

    /**
     * There is no equals override, so two items with the same name and icon are still different
     * objects.
     */
    public SuffererItem(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
