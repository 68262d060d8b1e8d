package com.drabedex.legacystb.series;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One season of a series' info, filled by Gson from "seasons"; its episodes are set afterwards.
 */
public class SeasonModel {

    @SerializedName("name")
    private String name;
    @SerializedName("season_number")
    private int season_number;
    @SerializedName("cover")
    private String icon;

    /**
     * Number of episodes that parsed.
     */
    private int total;
    /**
     * Never null: a season whose episodes could not be read keeps this empty list.
     */
    private List<EpisodeModel> episodeModels = new ArrayList<>();

    public SeasonModel() {
    }

    /**
     * Leaves season_number 0 and icon null.
     */
    public SeasonModel(int total, String name) {
        this.total = total;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSeason_number() {
        return season_number;
    }

    public String getIcon() {
        return icon;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }

    /**
     * Passing null breaks the never-null rule on episodeModels.
     */
    public void setEpisodeModels(List<EpisodeModel> episodeModels) {
        this.episodeModels = episodeModels;
    }
}
