package com.drabedex.legacystb.models;

import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * A live channel, filled by Gson from the provider's live stream list and stored by Realm. Queries
 * name the fields "isFav", "categoryId" and "tvArchive", so they keep these names.
 */
public class EPGChannel extends RealmObject {

    /**
     * Primary key, so storing the list again without deleting first replaces rows instead of
     * adding copies.
     */
    @PrimaryKey
    @SerializedName("stream_id")
    private Integer streamId;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_icon")
    private String streamIcon;
    /**
     * Matches the channel_id of the guide's programme entries.
     */
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * 1 when the provider keeps an archive of the channel for catch-up.
     */
    @SerializedName("tv_archive")
    private int tvArchive;
    /**
     * Local flag with no JSON key.
     */
    public boolean isFav;

    /**
     * Realm and Gson both build rows through this no-argument constructor.
     */
    public EPGChannel() {
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean isFav() {
        return isFav;
    }

    /**
     * On a managed Realm object this must run inside a write transaction.
     */
    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * The guide's programme entries of this channel, read from Realm on every call and ordered by
     * start_timestamp, as in EPGDataImpl.getEvents.
     */
    public RealmResults<TvGuideEPGEventModel> getEvents() {
        // The results are live and tied to the calling thread's Realm. A null epgChannelId matches
        // only entries whose channel_id is null.
        return Realm.getDefaultInstance().where(TvGuideEPGEventModel.class).equalTo("channel_id", epgChannelId).sort("start_timestamp").findAll();
    }
}
