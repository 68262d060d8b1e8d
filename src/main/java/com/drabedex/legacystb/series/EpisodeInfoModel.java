/*
 * Holds one episode's metadata, read by Gson from the JSON keys named in @SerializedName and
 * stored through Realm as a RealmObject. Every field is a String, including duration_secs and
 * rating. Only duration, name, release date, plot and movie image have getters.
 */
package com.drabedex.legacystb.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EpisodeInfoModel extends RealmObject {
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("bitrate")
    @Expose
    private String bitrate;
    @SerializedName("releasedate")
    @Expose
    private String releasedate;
    @SerializedName("duration_secs")
    @Expose
    private String duration_secs;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("movie_image")
    @Expose
    private String movie_image;
    @SerializedName("rating")
    @Expose
    private String rating;

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getPlot() {
        return plot;
    }

    public String getMovie_image() {
        return movie_image;
    }
}
