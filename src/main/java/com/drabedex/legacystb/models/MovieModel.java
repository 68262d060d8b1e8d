/*
 * Holds one movie entry as both a Gson target and a Realm-stored record: the SerializedName keys
 * map the server's JSON into the fields, and MoviesActivity writes the parsed list into Realm and
 * reads it back by category or by favourite flag. The fields below the local marker carry no JSON
 * key annotation and are filled by the app; isFav is set from the saved favourite ids before the
 * list is stored.
 */
package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MovieModel extends RealmObject {

    @SerializedName("stream_type")
    private String stream_type;
    @SerializedName("stream_id")
    private String stream_id;
    @SerializedName("stream_icon")
    private String stream_icon;
    @SerializedName("name")
    private String name;
    @SerializedName("added")
    private String added;
    /**
     * The JSON rating arrives as text and is kept as rating10, while the numeric rating_5based
     * value goes into rating, which is what getRating returns.
     */
    @SerializedName("rating")
    private String rating10;
    @SerializedName("rating_5based")
    private double rating;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("custom_sid")
    private String custom_sid;
    @SerializedName("container_extension")
    private String extension;
    @SerializedName("num")
    private String num;
    /**
     * The nested info object is read into a MovieInfoModel held by this record.
     */
    @SerializedName("info")
    private MovieInfoModel movieInfoModel;

    // local
    private String type;
    private boolean is_favorite = false;
    /**
     * Public as well as reachable through isFav and setFav; MoviesActivity's favourites query
     * filters on this field by its name, so renaming it changes that query.
     */
    public boolean isFav;


    /**
     * Realm requires model classes to have a public constructor that takes no arguments.
     */
    public MovieModel() {
    }

    public MovieInfoModel getMovieInfoModel() {
        return movieInfoModel;
    }

    public void setMovieInfoModel(MovieInfoModel movieInfoModel) {
        this.movieInfoModel = movieInfoModel;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getRating10() {
        return rating10;
    }

    public void setRating10(String rating10) {
        this.rating10 = rating10;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }
}
