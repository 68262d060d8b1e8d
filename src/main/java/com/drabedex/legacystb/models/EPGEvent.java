package com.drabedex.legacystb.models;

import com.drabedex.legacystb.utils.Constants;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

/**
 * One programme of a channel's short or full EPG, filled by Gson from "epg_listings". Title and
 * description stay Base64 as sent; callers decode them. Serializable so it can travel in an
 * Intent. TvGuideEPGEventModel is its stored twin with the same keys.
 */
public class EPGEvent implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Stored under the name dec; the JSON key is still "description".
     */
    @SerializedName("description")
    private String dec;
    /**
     * Fallback source for getStartTime when start_timestamp does not parse.
     */
    @SerializedName("start")
    private String t_time;
    /**
     * Fallback source for getEndTime when stop_timestamp does not parse.
     */
    @SerializedName("end")
    private String t_time_to;
    @SerializedName("start_timestamp")
    private String start_timestamp;
    @SerializedName("stop_timestamp")
    private String stop_timestamp;

    /**
     * Set while grouping catch-up days; not sent with the event.
     */
    private transient EPGEvent previousEvent;

    public EPGEvent() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public void setPreviousEvent(EPGEvent previousEvent) {
        this.previousEvent = previousEvent;
    }

    /**
     * As in TvGuideEPGEventModel: start_timestamp in epgFormat, then start in stampFormat. Returns
     * null when both fail.
     */
    public Date getStartTime() {
        // Both formats are shared from Constants, so a change there changes how every event
        // parses.
        try {
            return Constants.epgFormat.parse(start_timestamp);

        } catch (ParseException e) {

            try {
                return Constants.stampFormat.parse(t_time);

            } catch (ParseException f) {
                f.printStackTrace();
            }
            // The first failure is printed after the fallback's, so logs show them in reverse
            // order.
            e.printStackTrace();
        }
        // Callers must handle null: it is returned only when neither field parses.
        return null;
    }

    /**
     * Same order as getStartTime: stop_timestamp, then end.
     */
    public Date getEndTime() {
        try {
            return Constants.epgFormat.parse(stop_timestamp);

        } catch (ParseException e) {
            try {
                return Constants.stampFormat.parse(t_time_to);

            } catch (ParseException f) {
                f.printStackTrace();
            }
            e.printStackTrace();
        }
        // Null, as in getStartTime, when neither field parses.
        return null;
    }

    /**
     * The start used to group catch-up programmes by day.
     */
    public Date getStartTimeCatchup() {
        // Delegates, so the catch-up days and the guide always agree on an event's start.
        return getStartTime();
    }
}
