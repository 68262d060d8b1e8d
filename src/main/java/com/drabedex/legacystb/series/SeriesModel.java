package com.drabedex.legacystb.series;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A series of the provider's series list, filled by Gson and stored by Realm. Queries name the
 * fields "isFav", "category_id" and "series_id", so they keep these names.
 */
public class SeriesModel extends RealmObject {

    /**
     * Primary key, so storing the list again without deleting first replaces rows instead of
     * adding copies.
     */
    @PrimaryKey
    @SerializedName("series_id")
    private String series_id;
    @SerializedName("name")
    private String name;
    @SerializedName("category_id")
    private String category_id;
    /**
     * The JSON "cover" is kept as stream_icon.
     */
    @SerializedName("cover")
    private String stream_icon;
    @SerializedName("plot")
    private String plot;
    /**
     * The key is camel case, unlike the others, and must stay so to match the list.
     */
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("last_modified")
    private String last_modified;
    /**
     * Local flag with no JSON key.
     */
    public boolean isFav;

    /**
     * Realm and Gson both build rows through this no-argument constructor.
     */
    public SeriesModel() {
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getName() {
        return name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getPlot() {
        return plot;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getLast_modified() {
        return last_modified;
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
}
