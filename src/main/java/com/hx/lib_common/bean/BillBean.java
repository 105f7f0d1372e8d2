package com.hx.lib_common.bean;

/**
 * One bill category: icon is a drawable resource id, color a colour resource id.
 */
public class BillBean {
    public int icon;
    public String itemName;
    public int color;

    public BillBean(int icon, String itemName, int color) {
        this.icon = icon;
        this.itemName = itemName;
        this.color = color;
    }
}
