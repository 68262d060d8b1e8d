/*
 * Lists the movies of one category in a six-column grid, with a text filter and a sort menu.
 * onCreate either fetches the whole catalogue on a worker thread, stores it in Realm and then
 * builds the list, or builds it straight from Realm when Realm already holds movies and
 * MyApp.instance.isTodayLoadMovieStreaming is set. setAdapter picks movies by the cat_id extra
 * into dataMovies and sorts them by name; the search box and the sort menu both rebuild what the
 * adapter shows from dataMovies. Picking a movie opens MoviesDetailActivity with its category and
 * stream ids.
 */
package com.drabedex.legacystb.movie;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityMoviesBinding;
import com.drabedex.legacystb.models.MovieModel;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.setting.SettingModel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoviesActivity extends AppCompatActivity {

    ActivityMoviesBinding mBinding;
    MoviesAdapter adapter;
    /**
     * Holds the current sort order; the menu sorts it in place and the search shows it again.
     */
    List<MovieModel> dataMovies = new ArrayList<>();
    /**
     * Reused on every keystroke; the adapter points at this list once the user types or sorts.
     */
    List<MovieModel> filtered = new ArrayList<>();

    /**
     * Direction flag for openOrderToggleMenu: true means dataMovies is in A to Z order, and the
     * toggle flips it.
     */
    boolean isAscending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movies);
        mBinding.toolbarview.imgSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.edtSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.imgOrder.setVisibility(View.VISIBLE);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("cat_name"));
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 6));

        MyApp.instance.setAppBgImage(mBinding.imgBg);

        // get data from realm
        MovieModel movie = MyApp.instance.realm.where(MovieModel.class).findFirst();

        // reload unless movies were already loaded today
        if (movie == null || !MyApp.instance.isTodayLoadMovieStreaming) {
            // The download and parse run off the main thread; callMovieStreams switches back to it
            // for every view change and Realm write.
            new Thread(this::callMovieStreams).start();
        } else {
            setAdapter();
        }

        FullScreencall();
        setListener();

    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());
        mBinding.toolbarview.imgOrder.setOnClickListener(view -> {
            openMenu();
        });

        mBinding.toolbarview.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Nothing to filter until setAdapter has filled the list, which also keeps adapter
                // from being used before setAdapter creates it.
                if (dataMovies == null || dataMovies.size() == 0) return;

                filtered.clear();

                for (int i = 0; i < dataMovies.size(); i++) {
                    // The match is case-insensitive and can fall anywhere in the name, so typing
                    // "ring" keeps both "The Ring" and "Ringo".
                    if (dataMovies.get(i).getName().toLowerCase().contains(editable.toString().toLowerCase())) {
                        filtered.add(dataMovies.get(i));
                    }
                }

                // An empty query puts every movie back, in the current order of dataMovies.
                if (editable.length() == 0) {
                    filtered.clear();
                    filtered.addAll(dataMovies);
                }

                adapter.setList(filtered);
            }
        });

    }

    private void setAdapter() {
        // The cat_id extra must be present: without it contentEquals throws here.
        String cateId = getIntent().getStringExtra("cat_id");

        if (cateId.contentEquals("" + Constants.CATEGORY_FAVOURITE_ID)) {
            // find favorites
            dataMovies = new ArrayList(MyApp.instance.realm.where(MovieModel.class).equalTo("isFav", true).findAll());
        } else if (cateId.contentEquals("" + Constants.CATEGORY_ALL_ID)) {
            // Copying the Realm results into an ArrayList gives a list that can be sorted and
            // trimmed in place; its items are still the Realm records.
            dataMovies = new ArrayList(MyApp.instance.realm.where(MovieModel.class).findAll());

            // filter adult categories
            List<String> adultMovieCategories = MyApp.instance.pref.getAdultMovieCategory();

            // Stepping i back after a removal re-checks the index the next item shifted into: with
            // [adult A, B], removing A at 0 moves B to 0, and i-- then i++ tests 0 again.
            for (int i = 0; i < dataMovies.size(); i++) {
                if (adultMovieCategories.contains(dataMovies.get(i).getCategory_id())) {
                    dataMovies.remove(i);
                    i--;
                }
            }
        } else {
            dataMovies = new ArrayList(MyApp.instance.realm.where(MovieModel.class).equalTo("category_id", cateId).findAll());
        }

        // Initial order is by name using String.compareTo, which compares character codes, so
        // uppercase letters sort before lowercase ones and "Zorro" comes before "alien".
        Collections.sort(dataMovies, (o1, o2) ->
                o1.getName().compareTo(o2.getName()));

        // The listener opens the detail screen for the clicked movie and returns null because the
        // Kotlin Function3 type expects a Unit result.
        adapter = new MoviesAdapter(this, dataMovies, (data, pos, aBoolean) -> {

            Intent intent = new Intent(MoviesActivity.this, MoviesDetailActivity.class);
            intent.putExtra("catId", data.getCategory_id());
            intent.putExtra("streamId", data.getStream_id());
            startActivity(intent);
            return null;
        });
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void callMovieStreams() {

        runOnUiThread(() -> {
            mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        });

        try {
            String movieStreams =
                    MyApp.instance.getJalriren().getMovies(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Gson gson = new Gson();
            // Every character outside codes 0 to 127 is stripped from the response before parsing,
            // so a title such as "Amélie" is stored as "Amlie".
            String decodeAllString = movieStreams.replaceAll("[^\\x00-\\x7F]", "");
            final List<MovieModel> movieList = new ArrayList<>(gson.fromJson(decodeAllString, new TypeToken<List<MovieModel>>() {
            }.getType()));

            List<String> favMovies = MyApp.instance.pref.getFavMovies();

            if (favMovies.size() > 0) {
                for (MovieModel model : movieList) {
                    // Stream ids are matched as text against the saved favourite list.
                    if (favMovies.contains(model.getStream_id() + "")) {
                        model.setFav(true);
                    }
                }
            }

            runOnUiThread(() -> {

                // The Realm writes run on the main thread, where the shared MyApp realm is used by
                // the rest of this screen; deleting all movies first leaves the table holding only
                // this response.
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(MovieModel.class);
                MyApp.instance.realm.insertOrUpdate(movieList);
                MyApp.instance.realm.commitTransaction();

                //update boolean value
                MyApp.instance.isTodayLoadMovieStreaming = true;

                // setAdapter reads the new records back only after the commit, and the flag set
                // just above lets onCreate skip the download next time while Realm holds movies.
                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });

        } catch (Exception e) {
            // Any failure, including bad JSON, shows the error, hides the progress view and leaves
            // the old cache in place.
            e.printStackTrace();
            runOnUiThread(() -> {
                Toast.makeText(MoviesActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }

    }


    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View v = this.getWindow().getDecorView();
        // Sticky immersive mode hides the navigation bar; a swipe shows it briefly without leaving
        // fullscreen.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void openMenu() {
        List<SettingModel> menuList = new ArrayList<>();

        MenuHomeAlert menu = new MenuHomeAlert(this);
        menu.setListener(i -> {

            switch (i) {

                case 0:
                    // Newest first: added values are compared as text and the order reversed.
                    Collections.sort(dataMovies, Collections.reverseOrder((o1, o2) ->
                            o1.getAdded().compareTo(o2.getAdded())));
                    break;

                case 1:
                    Collections.sort(dataMovies, (o1, o2) ->
                            o1.getName().compareTo(o2.getName()));
                    // The order icon is drawn upright for A to Z and flipped vertically for Z to
                    // A; sorting by date leaves it as it was.
                    mBinding.toolbarview.imgOrder.setScaleY(1);
                    break;

                case 2:
                    Collections.sort(dataMovies, Collections.reverseOrder((o1, o2) ->
                            o1.getName().compareTo(o2.getName())));
                    mBinding.toolbarview.imgOrder.setScaleY(-1);
                    break;

            }
            // Running the search again shows the sorted dataMovies through the current query.
            mBinding.toolbarview.edtSearch.setText(mBinding.toolbarview.edtSearch.getText());
            menu.dismiss();
        });

        // The positions 0, 1 and 2 passed to the listener follow the order in which these entries
        // are added.
        menuList.add(new SettingModel("Sort by Last Added", 0));
        menuList.add(new SettingModel("Sort by Top to Bottom", 0));
        menuList.add(new SettingModel("Sort by Bottom to Top", 0));


        menu.setDataList(menuList);
        menu.show();

    }

    /**
     * Single-entry menu that flips name order: when ascending, reversing the sorted list gives Z
     * to A, otherwise a fresh name sort restores A to Z. The entry's label names the direction it
     * will switch to.
     */
    private void openOrderToggleMenu() {
        List<SettingModel> menuList = new ArrayList<>();

        MenuHomeAlert menu = new MenuHomeAlert(this);
        menu.setListener(i -> {

            if (i == 0) {
                if (isAscending) {
                    Collections.reverse(dataMovies);
                } else {
                    Collections.sort(dataMovies, (o1, o2) ->
                            o1.getName().compareTo(o2.getName()));
                }
                isAscending = !isAscending;
                mBinding.toolbarview.imgOrder.setScaleY(isAscending ? 1 : -1);
                // Running the search again shows the sorted dataMovies through the current query.
                mBinding.toolbarview.edtSearch.setText(mBinding.toolbarview.edtSearch.getText());
                menu.dismiss();
            }
        });

        menuList.add(new SettingModel(isAscending ? "Descending (Z - A)" : "Ascending (A - Z)", 0));

        menu.setDataList(menuList);
        menu.show();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only key presses, not releases, open the menu, and the event still goes on to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_MENU:
                    openMenu();
                    break;

            }
        }

        return super.dispatchKeyEvent(event);
    }


}
