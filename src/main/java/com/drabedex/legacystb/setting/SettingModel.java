package com.drabedex.legacystb.setting;

/**
 * One row of a settings or sort menu: title, icon (0 for none), view action (1 for a switch row)
 * and the switch state.
 */
public class SettingModel {

    private String title;
    private int image;
    private int viewAction;
    /**
     * Read directly by SettingAdapter.
     */
    public boolean isActive;

    /**
     * A row made with two arguments has viewAction 0, so it is not a switch row, and starts
     * inactive.
     */
    public SettingModel(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public SettingModel(String title, int image, int viewAction, boolean isActive) {
        this.title = title;
        this.image = image;
        this.viewAction = viewAction;
        this.isActive = isActive;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getViewAction() {
        return viewAction;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
