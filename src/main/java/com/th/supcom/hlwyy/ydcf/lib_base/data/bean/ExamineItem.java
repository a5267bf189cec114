/*
 * Home-screen review tile whose icon resource id and name are fixed at construction; only the
 * pending count can change afterwards.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

/**
 * 首页审核功能项（本地界面数据）
 */
public class ExamineItem {
    /**
     * 图标资源ID
     */
    private int iconRes;
    /**
     * 功能名称
     */
    private String itemName;
    /**
     * 待审核数量，为 0 时不显示角标
     */
    private int count;

    public ExamineItem(int iconRes, String itemName, int count) {
        this.iconRes = iconRes;
        this.itemName = itemName;
        this.count = count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getItemName() {
        return itemName;
    }

    public int getCount() {
        return count;
    }

    /**
     * No range check is made, so a negative count is stored exactly as given.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
