package com.hx.lib_common.bean;

/**
 * One row of the "me" page: icon is a drawable resource id.
 */
public class MineBean {
    public int icon;
    public String title;
    public String text;

    public MineBean(int icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
