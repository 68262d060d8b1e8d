/*
 * Loads live, movie and series categories and live channels into Realm. Each method gets a JSON
 * text from MyApp.instance.getJalriren() with the logged-in user's name and password, removes
 * non-ASCII characters, parses it with Gson and marks entries from stored preferences, all on the
 * calling thread. Then, posted through activity.runOnUiThread, it replaces every stored row of
 * that model in one Realm transaction, sets the matching isTodayLoad flag and calls onSuccess. An
 * exception from the earlier steps is printed and passed to onFail, also through runOnUiThread,
 * and the stored rows stay as they were.
 */
package com.drabedex.legacystb.utils;

import android.app.Activity;
import android.util.Log;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.CategoryMovieModel;
import com.drabedex.legacystb.models.CategorySeriesModel;
import com.drabedex.legacystb.models.EPGChannel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiCaller {

    /**
     * Builds the live category list with two synthetic entries first, All and Favourite, under the
     * ids from Constants, followed by the server's categories in received order; hidden and adult
     * marks are worked out before the list is stored.
     */
    public void loadTvCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String live_category = MyApp.instance.getJalriren().getLiveCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveCategories success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            // Drops every character outside the 0x00-0x7F range before parsing, so a name such as
            // "Café" is stored as "Caf".
            String result = live_category.replaceAll("[^\\x00-\\x7F]", "");
            List<CategoryModel> categoryList = new ArrayList<>();
            categoryList.add(new CategoryModel(Constants.CATEGORY_ALL_ID + "", Constants.CATEGORY_ALL, 0));
            categoryList.add(new CategoryModel(Constants.CATEGORY_FAVOURITE_ID + "", Constants.CATEGORY_FAVOURITE, 0));
            // The TypeToken gives Gson the element type, so the parsed list holds CategoryModel
            // objects; if the text parses to null, addAll throws and the call ends in onFail.
            categoryList.addAll((Collection<CategoryModel>) gson.fromJson(result, new TypeToken<List<CategoryModel>>() {
            }.getType()));
            List<String> list = new ArrayList<>();
            List<String> listHides = MyApp.instance.pref.getHideLiveTv();
            for (CategoryModel categoryModel : categoryList) {
                // Hidden ids are kept as strings, so the id is turned into text before the lookup;
                // a match only sets visible to false, and the category is still stored.
                if (listHides.contains(categoryModel.getCategoryId() + "")) {
                    categoryModel.setVisible(false);
                }
                String name = categoryModel.getCategoryName().toLowerCase();
                // Matches on the lower-cased name, so "XXX Movies" counts as well as "Adult Zone";
                // the ids of all matches are saved through saveAdultCategory before the Realm
                // write is posted.
                if (name.contains("adult") || name.contains("xxx")) {
                    list.add(categoryModel.getCategoryId());
                }
            }
            MyApp.instance.pref.saveAdultCategory(list);
            activity.runOnUiThread(() -> {
                // Delete and insert run in one transaction, so the old category set is replaced as
                // a whole and the new one shows only at commit; the flag and onSuccess follow the
                // commit.
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(CategoryModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveCategory = true;
                listener.onSuccess();
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                listener.onFail(e);
            });
        }
    }

    /**
     * Same steps as loadTvCategory for movie categories: hidden ids come from getHideMovies and
     * are compared with getCategoryId directly, and adult ids go to saveAdultMovieCategory.
     */
    public void loadMovieCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String movie_category = MyApp.instance.getJalriren().getMovieCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());

            Log.e("BugCheck", "getMovieCategories success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            String result = movie_category.replaceAll("[^\\x00-\\x7F]", "");
            List<CategoryMovieModel> categoryList = new ArrayList<>();
            categoryList.add(new CategoryMovieModel(Constants.CATEGORY_ALL_ID + "", Constants.CATEGORY_ALL, 0));
            categoryList.add(new CategoryMovieModel(Constants.CATEGORY_FAVOURITE_ID + "", Constants.CATEGORY_FAVOURITE, 0));
            categoryList.addAll((Collection<CategoryMovieModel>) gson.fromJson(result, new TypeToken<List<CategoryMovieModel>>() {
            }.getType()));
            List<String> list = new ArrayList<>();
            List<String> listHides = MyApp.instance.pref.getHideMovies();
            for (CategoryMovieModel categoryModel : categoryList) {
                if (listHides.contains(categoryModel.getCategoryId())) {
                    categoryModel.setVisible(false);
                }
                String name = categoryModel.getCategoryName().toLowerCase();
                if (name.contains("adult") || name.contains("xxx")) {
                    list.add(categoryModel.getCategoryId());
                }
            }
            MyApp.instance.pref.saveAdultMovieCategory(list);
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(CategoryMovieModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadMovieCategory = true;
                listener.onSuccess();
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                listener.onFail(e);
            });
        }
    }

    /**
     * Same steps for series categories, except that no adult ids are collected and the hidden
     * check is skipped when no series are hidden.
     */
    public void loadSeriesCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String series_category = MyApp.instance.getJalriren().getSeriesCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());

            Log.e("BugCheck", "callSeriesCategory success " + (System.nanoTime() - startTime));

            Gson gson = new Gson();
            String result = series_category.replaceAll("[^\\x00-\\x7F]", "");
            List<CategorySeriesModel> categoryList = new ArrayList<>();
            categoryList.add(new CategorySeriesModel(Constants.CATEGORY_ALL_ID + "", Constants.CATEGORY_ALL, 0));
            categoryList.add(new CategorySeriesModel(Constants.CATEGORY_FAVOURITE_ID + "", Constants.CATEGORY_FAVOURITE, 0));
            categoryList.addAll((Collection<CategorySeriesModel>) gson.fromJson(result, new TypeToken<List<CategorySeriesModel>>() {
            }.getType()));

            List<String> listHides = MyApp.instance.pref.getHideSeries();
            if (listHides.size() > 0) {
                for (CategorySeriesModel categoryModel : categoryList) {
                    if (listHides.contains(categoryModel.getCategoryId())) {
                        categoryModel.setVisible(false);
                    }
                }
            }

            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(CategorySeriesModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadSeriesCategory = true;
                listener.onSuccess();
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                listener.onFail(e);
            });
        }
    }

    /**
     * Loads live channels, marks favourites and replaces all stored EPGChannel rows; unlike the
     * category loaders it adds no synthetic entries.
     */
    public void loadLiveStreams(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String live_streams = MyApp.instance.getJalriren().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveStreams success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            String result = live_streams.replaceAll("[^\\x00-\\x7F]", "");
            List<EPGChannel> chList = new ArrayList<>();
            try {
                // Wraps Gson's result in a new ArrayList; when parsing throws, chList still holds
                // the empty list made above, which the fallback then fills.
                chList = new ArrayList<EPGChannel>((Collection<EPGChannel>) gson.fromJson(result, new TypeToken<List<EPGChannel>>() {
                }.getType()));
            } catch (Exception e) {
                // Fall back to parsing the channels one by one
                chList.clear();
                // Parses element by element so one bad channel does not drop all others; if this
                // also fails, the error goes to onFail and the stored channels stay.
                try {
                    // Second attempt: org.json reads the array, then each element is turned back
                    // into text and parsed by Gson as a single EPGChannel, in array order.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject contentJsonObject = jsonArray.getJSONObject(j);
                        EPGChannel epgChannel = new Gson().fromJson(contentJsonObject.toString(), EPGChannel.class);
                        chList.add(epgChannel);
                    }
                } catch (JSONException ex) {
                    // A JSONException here leaves the method through the outer catch, so onFail is
                    // called and no channels are written.
                    throw ex;
                }
            }
            // chList is assigned more than once, so the lambda below needs this effectively final
            // copy of the reference.
            List<EPGChannel> finalList = chList;
            List<String> favLiveTv = MyApp.instance.pref.getFavLiveTv();
            // Favourite stream ids are stored as strings; a channel whose streamId is 1234 matches
            // the entry "1234" and gets fav set before it is saved.
            if (favLiveTv.size() > 0) {
                for (EPGChannel ch : chList) {
                    if (favLiveTv.contains(ch.getStreamId() + "")) {
                        ch.setFav(true);
                    }
                }
            }
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                // Clears every stored channel before inserting, so channels missing from the new
                // list are removed rather than kept.
                MyApp.instance.realm.delete(EPGChannel.class);
                MyApp.instance.realm.insertOrUpdate(finalList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveStreaming = true;
                listener.onSuccess();
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                listener.onFail(e);
            });
        }
    }

    /**
     * Result callbacks for the load methods, each invoked through runOnUiThread.
     */
    public interface ApiResponseListener {
        public void onSuccess();

        public void onFail(Exception e);
    }

}
