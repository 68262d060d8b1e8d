package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The "info" object of a movie's VOD info, filled by Gson or key by key, and linked from
 * MovieModel.
 */
public class MovieInfoModel extends RealmObject {

    /**
     * Stored under movie_img, but Gson reads the "movie_image" key.
     */
    @SerializedName("movie_image")
    private String movie_img;
    @SerializedName("genre")
    private String genre;
    @SerializedName("plot")
    private String plot;
    @SerializedName("cast")
    private String cast;
    /**
     * A missing key reads as 0.0.
     */
    @SerializedName("rating")
    private double rating;
    /**
     * A bare YouTube video id.
     */
    @SerializedName("youtube_trailer")
    private String youtube;
    @SerializedName("director")
    private String director;
    @SerializedName("duration")
    private String duration;
    @SerializedName("actors")
    private String actors;
    @SerializedName("description")
    private String description;
    @SerializedName("age")
    private String age;
    @SerializedName("country")
    private String country;
    /**
     * A list of strings kept as a RealmList so it can be stored with the row.
     */
    @SerializedName("backdrop_path")
    private RealmList<String> backdrop_path;

    /**
     * Realm and Gson both build rows through this no-argument constructor.
     */
    public MovieInfoModel() {
    }

    /**
     * The setters serve the key-by-key fill; Gson sets the fields directly.
     */
    public void setMovie_img(String movie_img) {
        this.movie_img = movie_img;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getYoutube() {
        return youtube;
    }

    /**
     * Pass the id alone; YTubeActivity puts it into the embed URL.
     */
    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * A RealmList passed here becomes part of the row when the object is stored.
     */
    public void setBackdrop_path(RealmList<String> backdrop_path) {
        this.backdrop_path = backdrop_path;
    }
}
