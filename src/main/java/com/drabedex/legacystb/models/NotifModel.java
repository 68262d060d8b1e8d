package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

/**
 * One push notification of the device's notification list, filled by Gson.
 */
public class NotifModel {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Epoch milliseconds as digits.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public NotifModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Text, not a number. It must be parsed as a long before use as a time, and a missing key
     * gives null.
     */
    public String getTimestamp() {
        return timestamp;
    }
}
