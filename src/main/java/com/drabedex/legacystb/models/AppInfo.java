package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "app_info" object of the MAC portal answer: branding, colours and the switches that gate
 * the login.
 */
public class AppInfo {

    @SerializedName("logo")
    private String logo;
    @SerializedName("main_themes_url")
    private String mainThemesUrl;
    @SerializedName("img_url")
    private String imgUrl;
    /**
     * Colours in a form Color.parseColor takes, e.g. "#1565C0".
     */
    @SerializedName("menu_color")
    private String menuColor;
    @SerializedName("menu_selected_color")
    private String menuSelectedColor;
    /**
     * Absent boolean keys read as false under Gson.
     */
    @SerializedName("maintenance_mode")
    private boolean maintenanceMode;
    /**
     * Like maintenance_mode, a missing android_stb reads as false.
     */
    @SerializedName("android_stb")
    private boolean androidStb;
    @SerializedName("multi_playlist")
    private boolean multiPlaylist;
    /**
     * Latest version as dotted text (e.g. "1.4.2"), compared part by part with the app's own.
     */
    @SerializedName("version")
    private String version;
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("login_info")
    private String loginInfo;

    /**
     * Gson builds through this constructor; no field has an initializer, so absent keys stay null
     * or false.
     */
    public AppInfo() {
    }

    public String getLogo() {
        return logo;
    }

    public String getMainThemesUrl() {
        return mainThemesUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMenuColor() {
        return menuColor;
    }

    public String getMenuSelectedColor() {
        return menuSelectedColor;
    }

    public boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    public boolean isAndroidStb() {
        return androidStb;
    }

    public boolean isMultiPlaylist() {
        return multiPlaylist;
    }

    public String getVersion() {
        return version;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getLoginInfo() {
        return loginInfo;
    }
}
