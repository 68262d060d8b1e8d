/*
 * Shows one series, looked up in Realm by the category and series ids in the intent, with its
 * name, date, plot and banner, a favourite star, two tab views and a horizontal list of its
 * seasons. The seasons load off the main thread. startGetSeries fetches the series info JSON, maps
 * its seasons array with Gson, attaches episode lists from the episodes field and builds the
 * static seasonModelList, which the subscriber then hands to SeasonAdapter. Clicking a season
 * opens EpisodeActivity. The load is disposed in onStop and restarted in onRestart while the list
 * is still empty, and both static fields are reset in onDestroy.
 */
package com.drabedex.legacystb.series;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivitySeasonBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeasonActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance; set from Realm in onCreate and set to null in
     * onDestroy.
     */
    public static SeriesModel seriesModel;
    ActivitySeasonBinding mBinding;
    /**
     * Seasons built by the latest startGetSeries call, which replaces this field with a new list
     * before filling it.
     */
    public static List<SeasonModel> seasonModelList = new ArrayList<>();
    /**
     * Kept so onStop and onDestroy can dispose a load that has not finished.
     */
    private Disposable seasonsSubscription;

    String seriesID;
    private SeasonAdapter seasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_season);
        Intent intent = getIntent();
        // The Realm lookup needs both extras; without either one the activity closes at once.
        if (intent.hasExtra("catId") && intent.hasExtra("seriesId")) {
            MyApp.instance.setAppBgImage(mBinding.imgBg);

            // findFirst gives the first series that matches both ids.
            seriesModel = MyApp.instance.realm.where(SeriesModel.class)
                    .equalTo("category_id", intent.getStringExtra("catId"))
                    .equalTo("series_id", intent.getStringExtra("seriesId"))
                    .findFirst();
            seriesID = seriesModel.getSeries_id();
            // The adapter must exist before the load below is subscribed, because the subscriber
            // calls setSeasonModels on it.
            initSeasons();
            loadOverView();
            initListeners();
            // The first tab's view shows at start; onTabSelected swaps the two views later.
            mBinding.viewTab1.setVisibility(View.VISIBLE);
            mBinding.viewTab2.setVisibility(View.GONE);
            FullScreencall();
            // fromCallable runs startGetSeries on an io thread and delivers its list on the main
            // thread, where it replaces the adapter's empty list.
            seasonsSubscription = Observable.fromCallable(this::startGetSeries)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(seasonModels -> {
                        seasonAdapter.setSeasonModels(seasonModelList);
                    });

        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar's own star stays hidden; the star in the body is the one that shows and
        // toggles the favourite state.
        mBinding.toolbarview.imgStar.setVisibility(View.GONE);
        // seriesModel is static and onDestroy sets it to null, so it is checked before use.
        if (seriesModel == null) return;
        if (seriesModel.isFav()) {
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
    }

    private void initListeners() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 shows the second view; any other position shows the first.
                if (tab.getPosition() == 1) {
                    mBinding.viewTab1.setVisibility(View.GONE);
                    mBinding.viewTab2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewTab2.setVisibility(View.GONE);
                    mBinding.viewTab1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Flips the favourite flag in Realm, then mirrors the change in the id list kept in
        // preferences and saves that list. For example, a series that was not a favourite becomes
        // one, its id is appended to the list and the filled star is shown.
        mBinding.imgStar.setOnClickListener(view -> {
            List<String> favSeries = MyApp.instance.pref.getFavSeries();
            // Realm objects can only be changed inside a write transaction, so the setter sits
            // between begin and commit.
            MyApp.instance.realm.beginTransaction();
            seriesModel.setFav(!seriesModel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (seriesModel.isFav())   //Now a favourite
            {
                favSeries.add(seriesModel.getSeries_id());
                mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else   //No longer a favourite
            {
                favSeries.remove(seriesModel.getSeries_id());
                mBinding.imgStar.setImageResource(R.drawable.ic_star);
            }

            MyApp.instance.pref.saveFavSeries(favSeries);
        });
    }

    private void loadOverView() {
        mBinding.toolbarview.lblTitle.setText(seriesModel.getName());
        mBinding.txtName.setText(seriesModel.getName());
        mBinding.txtDate.setText(seriesModel.getReleaseDate());
        mBinding.txtDesc.setText(seriesModel.getPlot());
        // The app logo loads as a thumbnail and shows until the series icon has loaded.
        Glide.with(this).load(seriesModel.getStream_icon()).thumbnail(
                Glide.with(mBinding.imgBanner).load(MyApp.instance.getAppLogo())
        ).into(mBinding.imgBanner);
    }


    private void initSeasons() {
        // Starts with an empty list; the real seasons arrive through setSeasonModels once the load
        // finishes.
        seasonAdapter = new SeasonAdapter(this, new ArrayList<>(), new SeasonAdapter.IMyViewHolderClicks() {
            @Override
            public void onClick(int position, SeasonModel seasonModel) {
                Intent intent = new Intent(SeasonActivity.this, EpisodeActivity.class);
                // Only the position and the season name go in the intent, not the season object.
                intent.putExtra("i", position);
                intent.putExtra("title", seasonModel.getName());
                startActivity(intent);
            }

            @Override
            public void onFocus(int position, SeasonModel seasonModel) {

            }
        });
        // Seasons scroll horizontally, in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.seasonList.setLayoutManager(layoutManager);
        mBinding.seasonList.setAdapter(seasonAdapter);
    }

    /**
     * Sets the full screen and keep-screen-on flags again and adds sticky immersive mode, in which
     * the hidden bars come back only briefly after a swipe.
     */
    public void FullScreencall() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hide the nav bar and status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop disposes a load that had not finished, so it starts again when the screen returns.
        if (seasonAdapter.getItemCount() == 0) {
            seasonsSubscription = Observable.fromCallable(this::startGetSeries)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(seasonModels -> {
                        seasonAdapter.setSeasonModels(seasonModelList);
                    });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing keeps the result of an unfinished load from reaching the adapter after the
        // activity stops.
        if (seasonsSubscription != null && !seasonsSubscription.isDisposed()) {
            seasonsSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (seasonsSubscription != null && !seasonsSubscription.isDisposed()) {
            seasonsSubscription.dispose();
        }
        // Both fields are static, so they are cleared to keep them from outliving the activity.
        // onResume checks seriesModel for null. The season list is emptied rather than nulled,
        // because a load still running adds to it and returns it.
        seriesModel = null;
        seasonModelList = new ArrayList<>();
    }

    /**
     * Runs on an io thread, so the progress view is toggled through runOnUiThread. It fetches the
     * series info string for the logged-in user, parses it and returns seasonModelList. Every
     * caught failure hides the progress view and returns the list as filled so far, so the caller
     * gets a list rather than an error.
     */
    private List<SeasonModel> startGetSeries() {
        try {
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
            // A new list on each call, so a restarted load does not add the same seasons twice.
            seasonModelList = new ArrayList<>();
            final String seriesInfo = MyApp.instance.getJalriren().getSeriesInfo(MyApp.instance.loginModel.getUser_name(),
                    MyApp.instance.loginModel.getPassword(), seriesID);
            Log.e(getClass().getSimpleName(), seriesID + " " + seriesInfo);
            JSONObject object = new JSONObject(seriesInfo);
            Gson gson = new Gson();
            List<SeasonModel> seasonModels;
            try {
                // With no seasons array the method returns the still empty list, even if episodes
                // are present.
                JSONArray seasons = object.getJSONArray("seasons");
                seasonModels = new ArrayList<>(gson.fromJson(seasons.toString(), new TypeToken<List<SeasonModel>>() {
                }.getType()));
            } catch (JSONException ex) {
                ex.printStackTrace();
                runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
                return seasonModelList;
            }
            try {
                // Object form: each key is a season number. For example, key "2" picks the parsed
                // season whose season number is 2, or a new season made from the key if none has
                // that number.
                JSONObject episodes = object.getJSONObject("episodes");
                Log.e("FragmentSeasons", episodes.toString());
                Iterator<String> keys = episodes.keys();
                SeasonModel tempSeason = null;
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Only seasons named in episodes reach the result; parsed seasons with no key
                    // there are left out.
                    tempSeason = getSeasonByKey(seasonModels, key);
                    try {
                        JSONArray seasonChild = episodes.getJSONArray(key);
                        List<EpisodeModel> episodeModels = new ArrayList<>();
                        for (int i = 0; i < seasonChild.length(); i++) {
                            try {
                                JSONObject episodeObject = seasonChild.getJSONObject(i);
                                EpisodeModel episodeModel = gson.fromJson(episodeObject.toString(), EpisodeModel.class);
                                // An episode with no info object throws here and is logged and
                                // skipped, so total counts only the episodes that parsed.
                                episodeModel.setEpisodeInfoModel(gson.fromJson(episodeObject.getJSONObject("info").toString(), EpisodeInfoModel.class));
                                episodeModels.add(episodeModel);
                            } catch (Exception ex) {
                                Log.e("FragmentSeasons", i + "There is an error in getting episode model " + tempSeason.getSeason_number());
                            }
                        }
                        tempSeason.setEpisodeModels(episodeModels);
                        tempSeason.setTotal(episodeModels.size());
                    } catch (JSONException ex) {
                        Log.e("FragmentSeasons", "There is no episodes in " + tempSeason.getSeason_number());
                    }
                    // The season is added even when its array failed to parse; in that case no
                    // episodes or total are set on it here.
                    seasonModelList.add(tempSeason);
                }
            } catch (JSONException ex) {
                // "episodes" is not an object keyed by season, try it as an array of seasons
                ex.printStackTrace();
                try {
                    // Array form: index i stands for season number i, so the first array goes to
                    // the season numbered 0.
                    JSONArray seasonArray = object.getJSONArray("episodes");
                    SeasonModel tempSeason;
                    for (int i = 0; i < seasonArray.length(); i++) {
                        tempSeason = getSeasonByKey(seasonModels, i + "");
                        try {
                            JSONArray seasonChild = seasonArray.getJSONArray(i);
                            List<EpisodeModel> episodeModels = new ArrayList<>();
                            for (int j = 0; j < seasonChild.length(); j++) {
                                try {
                                    JSONObject episodeObject = seasonChild.getJSONObject(j);
                                    EpisodeModel episodeModel = gson.fromJson(episodeObject.toString(), EpisodeModel.class);
                                    try {
                                        // Here a missing info object drops only that episode;
                                        // other errors in the entry fall to the outer catch.
                                        episodeModel.setEpisodeInfoModel(gson.fromJson(episodeObject.getJSONObject("info").toString(), EpisodeInfoModel.class));
                                        episodeModels.add(episodeModel);
                                    } catch (JSONException exx) {
                                        Log.e("FragmentSeasons", "There is an error in getting info model " + tempSeason.getSeason_number());
                                    }
                                } catch (Exception exx) {
                                    Log.e("FragmentSeasons", "There is an error in getting episode model " + tempSeason.getSeason_number());

                                }
                            }
                            tempSeason.setEpisodeModels(episodeModels);
                            tempSeason.setTotal(episodeModels.size());
                        } catch (JSONException ex2) {
                            ex2.printStackTrace();
                            Log.e("FragmentSeasons", "There is no episodes " + i);
                        }
                        seasonModelList.add(tempSeason);
                    }
                } catch (JSONException ex2) {
                    Log.e("FragmentSeasons", "There is no episodes at all");
                }
            }
            // Reached after either form of episodes, or after neither form parses, in which case
            // the list is empty.
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
            Log.e(getClass().getSimpleName(), "" + seasonModelList.size());
            return seasonModelList;


        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
            return seasonModelList;
        }
    }

    /**
     * Compares key with each season number written as a string. When none matches it returns a new
     * SeasonModel(0, key) rather than null, so callers can set episodes on it without a check.
     */
    private SeasonModel getSeasonByKey(List<SeasonModel> seasonModels, String key) {
        for (SeasonModel seasonModel : seasonModels) {
            if (key.equals(String.valueOf(seasonModel.getSeason_number()))) {
                return seasonModel;
            }
        }
        return new SeasonModel(0, key);
    }
}
