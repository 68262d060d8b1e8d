package com.drabedex.legacystb.models;

import android.graphics.drawable.Drawable;

/**
 * One entry of a menu or server list: a title with either an icon resource or a drawable and id.
 */
public class MenuModel {

    private int id;
    private String title;
    /**
     * Icon resource id; 0 means none.
     */
    private int img;
    private Drawable drawable;

    /**
     * Leaves id 0 and drawable null.
     */
    public MenuModel(String title, int img) {
        this.title = title;
        this.img = img;
    }

    /**
     * Leaves img 0, so there is no icon resource.
     */
    public MenuModel(int id, String title, Drawable drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
