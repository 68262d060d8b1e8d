package com.drabedex.legacystb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabedex.legacystb.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-user settings in the "data_pref" file. Most keys get the current server position
 * appended, so each server keeps its own favourites, hidden lists, password and flags.
 */
public class SharedPref {

    private final String KEY_LAST_PLAYED_LIVE_TV = "last_play_live_tv";
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    private final String DATA_PREF = "data_pref";

    private final String KeyPWD = "PWD";
    private final String KeyIsRememberMe = "isRememberMe";
    private final String KeyIs12Hours = "is12Hours";

    private final String KeyHideLiveTv = "hideLiveTv";
    private final String KeyHideMovies = "hideMovies";
    private final String KeyHideSeries = "hideSeries";

    private final String KeyFavLiveTv = "favLiveTv";
    private final String KeyFavMovies = "favMovies";
    private final String KeyFavSeries = "favSeries";

    private final String KeyAdultCategory = "adultCategory";
    private final String KeyAdultMovieCategory = "adultMovieCategory";

    /**
     * One editor is kept for the whole object, so every save goes through the same pending edit.
     */
    public SharedPref(Context context) {
        shared = context.getSharedPreferences(DATA_PREF, Context.MODE_PRIVATE);
        editor = shared.edit();
    }

    private void saveString(String key, String value) {
        // apply() writes to disk in the background without blocking. Nothing in this class calls
        // it.
        editor.putString(key, value).apply();
    }

    private String getString(String key) {
        // A missing key reads as an empty string, not null.
        return shared.getString(key, "");
    }

    public void saveLastPlayLiveTv(boolean isLive) {
        // This key has no server suffix, so the last-played flag is shared across all servers.
        editor.putBoolean(KEY_LAST_PLAYED_LIVE_TV, isLive).apply();
    }
    /**
     * Produces keys like "favMovies_2" when currentServerPos is 2. Changing that position switches
     * every suffixed setting at once.
     */
    private String getKeyWithServer(String key) {

        return key + "_" + MyApp.instance.currentServerPos;
    }


    /**
     * Lists are stored as JSON text. An absent key, an empty string or unparsable JSON all give an
     * empty, mutable list, never null.
     */
    private List<String> getStringList(String key) {
        try {
            String jsonData = shared.getString(key, "");
            // Gson returns null for empty input, which the next line replaces with an empty list.
            List<String> myList = new Gson().fromJson(jsonData, new TypeToken<List<String>>() {}.getType());
            if (myList == null) myList = new ArrayList<>();
            return myList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void saveRememberMe(String server) {
        // commit() writes synchronously, so the value is on disk when this returns.
        editor.putString(getKeyWithServer(KeyIsRememberMe), server).commit();
    }

    /**
     * Returns the stored string, not a boolean. An empty string means remember-me is off.
     */
    public String isRememberMe() {
        return shared.getString(getKeyWithServer(KeyIsRememberMe), "");
    }

    public void save12Hours(boolean is12Hours) {
        editor.putBoolean(getKeyWithServer(KeyIs12Hours), is12Hours).commit();
    }

    public boolean is12Hours() {
        return shared.getBoolean(getKeyWithServer(KeyIs12Hours), false);
    }

    public void savePassword(String password) {
        editor.putString(getKeyWithServer(KeyPWD), password).commit();
    }

    public String getPassword() {
        // With no password saved for this server, "0000" is returned.
        return shared.getString(getKeyWithServer(KeyPWD), "0000");
    }

    public void saveAdultCategory(List<String> adults) {
        editor.putString(getKeyWithServer(KeyAdultCategory), new Gson().toJson(adults)).commit();
    }

    public List<String> getAdultCategory() {
        return getStringList(getKeyWithServer(KeyAdultCategory));
    }

    public void saveAdultMovieCategory(List<String> adults) {
        // Unlike the other lists, adult movie categories are not suffixed with the server, so all
        // servers share one list.
        editor.putString(KeyAdultMovieCategory, new Gson().toJson(adults)).commit();
    }

    public List<String> getAdultMovieCategory() {
        return getStringList(KeyAdultMovieCategory);
    }

    public void saveFavLiveTv(List<String> ids) {
        editor.putString(getKeyWithServer(KeyFavLiveTv), new Gson().toJson(ids)).commit();
    }

    public List<String> getFavLiveTv() {
        return getStringList(getKeyWithServer(KeyFavLiveTv));
    }

    public void saveFavMovies(List<String> ids) {
        editor.putString(getKeyWithServer(KeyFavMovies), new Gson().toJson(ids)).commit();
    }

    public List<String> getFavMovies() {
        return getStringList(getKeyWithServer(KeyFavMovies));
    }

    public void saveFavSeries(List<String> ids) {
        editor.putString(getKeyWithServer(KeyFavSeries), new Gson().toJson(ids)).commit();
    }

    public List<String> getFavSeries() {
        return getStringList(getKeyWithServer(KeyFavSeries));
    }

    public void saveHideLiveTv(List<String> ids) {
        editor.putString(getKeyWithServer(KeyHideLiveTv), new Gson().toJson(ids)).commit();
    }

    public List<String> getHideLiveTv() {
        return getStringList(getKeyWithServer(KeyHideLiveTv));
    }

    public void saveHideMovies(List<String> ids) {
        editor.putString(getKeyWithServer(KeyHideMovies), new Gson().toJson(ids)).commit();
    }

    public List<String> getHideMovies() {
        return getStringList(getKeyWithServer(KeyHideMovies));
    }

    public void saveHideSeries(List<String> ids) {
        editor.putString(getKeyWithServer(KeyHideSeries), new Gson().toJson(ids)).commit();
    }

    public List<String> getHideSeries() {
        return getStringList(getKeyWithServer(KeyHideSeries));
    }

    /**
     * Logging out only clears the remember-me value for the current server. Password, favourites
     * and hidden lists stay.
     */
    public void logout() {
        saveRememberMe("");
    }
}
