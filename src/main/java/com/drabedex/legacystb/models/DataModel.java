package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "result" object of the start-up login answer, filled by Gson.
 */
public class DataModel {

    @SerializedName("logo")
    private String logo;
    @SerializedName("main_themes_url")
    private String main_themes_url;
    /**
     * Starts empty, so a payload without the key still gives a non-null value for isEmpty().
     */
    @SerializedName("sbt_icon_background")
    private String sbt_icon_background = "";

    /**
     * Gson builds through this constructor, which keeps the "" default; an explicit JSON null
     * still overwrites it with null.
     */
    public DataModel() {
    }

    public String getLogo() {
        return logo;
    }

    public String getMain_themes_url() {
        return main_themes_url;
    }

    public String getSbt_icon_background() {
        return sbt_icon_background;
    }
}
