package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MAC portal answer, filled by Gson: status, message, the playlist links of this device and
 * the app info.
 */
public class DataModelMac {

    /**
     * A missing key reads as false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * Playlist links, each carrying username and password in its query string.
     */
    @SerializedName("result")
    private List<String> result;
    /**
     * Null when the answer has no app_info object.
     */
    @SerializedName("app_info")
    private AppInfo appInfo;

    public DataModelMac() {
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the answer has no result key.
     */
    public List<String> getResult() {
        return result;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
