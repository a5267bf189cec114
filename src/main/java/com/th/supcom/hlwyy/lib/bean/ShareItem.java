/*
 * Public mutable pair of a name and an int icon value.
 */
package com.th.supcom.hlwyy.lib.bean;

public class ShareItem {
    public String name;
    public int icon;

    public ShareItem() {
    }

    public ShareItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
