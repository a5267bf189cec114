/*
 * Home-screen management tile whose icon resource id, name and tip are set once in the constructor
 * and exposed only through getters.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 首页管理功能项（本地界面数据）
 */
public class ManageItem {
    /**
     * 图标资源ID
     */
    private int iconRes;
    /**
     * 功能名称
     */
    private String itemName;
    /**
     * 功能说明
     */
    private String itemTip;

    /**
     * The arguments go in the order icon, name, tip; both strings have the same type, so swapping
     * them still compiles.
     */
    public ManageItem(int iconRes, String itemName, String itemTip) {
        this.iconRes = iconRes;
        this.itemName = itemName;
        this.itemTip = itemTip;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemTip() {
        return itemTip;
    }
}
