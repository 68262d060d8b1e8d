package com.drabedex.legacystb.series;

import com.google.gson.annotations.SerializedName;

/**
 * One episode of a season, filled by Gson; its "info" object is parsed and set separately.
 */
public class EpisodeModel {

    /**
     * The JSON "id" is kept as stream_id and serves as the episode's stream id.
     */
    @SerializedName("id")
    private String stream_id;
    @SerializedName("title")
    private String title;
    @SerializedName("container_extension")
    private String container_extension;

    /**
     * Not read from JSON; null until setEpisodeInfoModel is called.
     */
    private EpisodeInfoModel episodeInfoModel;

    public EpisodeModel() {
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public EpisodeInfoModel getEpisodeInfoModel() {
        return episodeInfoModel;
    }

    public void setEpisodeInfoModel(EpisodeInfoModel episodeInfoModel) {
        this.episodeInfoModel = episodeInfoModel;
    }
}
