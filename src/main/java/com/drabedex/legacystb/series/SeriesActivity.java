/*
 * Shows a grid of series for the category whose id and name come in as intent extras, with search
 * and sort on top. On create it either fetches the series list on a background thread, or builds
 * the grid straight from Realm when Realm already holds series and the app flag says today's load
 * is done. A fetch parses the list, marks favourites, stores it in Realm and then builds the grid.
 * setAdapter fills dataSeries sorted by name, and the search watcher copies matches into filtered
 * for the adapter. The sort menu reorders dataSeries and sets the search text again, so the
 * watcher shows the new order.
 */
package com.drabedex.legacystb.series;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivitySeriesBinding;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.setting.SettingModel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesActivity extends AppCompatActivity {

    SeriesAdapter adapter;
    /**
     * dataSeries holds every series of the current category and is replaced on each setAdapter
     * call; filtered is reused by the search watcher rather than reallocated.
     */
    List<SeriesModel> dataSeries = new ArrayList<>();
    List<SeriesModel> filtered = new ArrayList<>();

    ActivitySeriesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_series);
        mBinding.toolbarview.imgSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.edtSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.imgOrder.setVisibility(View.VISIBLE);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("cat_name"));

        // Six tiles per row.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 6));
        MyApp.instance.setAppBgImage(mBinding.imgBg);

        SeriesModel seriesModel = MyApp.instance.realm.where(SeriesModel.class).findFirst();
        // Fetches when Realm is empty or today's flag is unset; for example, the first open of a
        // day with stored rows still fetches, and a later open reads Realm.
        if (seriesModel == null || !MyApp.instance.isTodayLoadSeriesStreaming) {
            // The network call runs off the UI thread; every view and Realm step it makes is
            // posted back with runOnUiThread.
            new Thread(this::callSeriesStreams).start();
        } else {
            setAdapter();
        }
        // Sets the same window flags again and also hides the navigation bar in sticky immersive
        // mode.
        FullScreencall();
        setListener();
    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(v -> onBackPressed());
        mBinding.toolbarview.imgOrder.setOnClickListener(v -> openMenu());
        mBinding.toolbarview.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before setAdapter has loaded data there is nothing to filter.
                if (dataSeries == null || dataSeries.size() == 0)
                    return;
                filtered.clear();
                for (int i = 0; i < dataSeries.size(); i++) {
                    // Case-insensitive substring match, so the query "os" keeps "Lost".
                    if (dataSeries.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        filtered.add(dataSeries.get(i));
                    }
                }
                // An empty query shows every series in the current order of dataSeries.
                if (s.length() == 0) {
                    filtered.clear();
                    filtered.addAll(dataSeries);
                }
                // After this call the adapter holds filtered; the sort menu runs this again.
                adapter.setList(filtered);
            }
        });
    }

    private void setAdapter() {
        String cat_id = getIntent().getStringExtra("cat_id");
        // The id extra is compared as a string against the numeric constants joined with "", which
        // gives three cases: favourites by the isFav flag, all series, or series whose category_id
        // matches.
        if (cat_id.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).equalTo("isFav", true).findAll());
        } else if (cat_id.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).findAll());
        } else {
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).equalTo("category_id", cat_id).findAll());
        }
        // String.compareTo is case-sensitive, so upper-case names sort first: "Zorro" comes before
        // "alf".
        Collections.sort(dataSeries, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        // The click callback uses only the series; position and flag are ignored, and null is
        // returned for the Kotlin Unit result.
        adapter = new SeriesAdapter(dataSeries, (seriesModel, integer, aBoolean) -> {
            Intent intent = new Intent(SeriesActivity.this, SeasonActivity.class);
            intent.putExtra("catId", seriesModel.getCategory_id());
            intent.putExtra("seriesId", seriesModel.getSeries_id());
            startActivity(intent);
            return null;
        });
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void callSeriesStreams() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            long start = System.nanoTime();
            // Blocking call that returns the raw response text; the nanoTime pair around it feeds
            // the elapsed time into the log line below.
            String req = MyApp.instance.getJalriren().getSeries(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            long end = System.nanoTime() - start;
            Log.e(getClass().getSimpleName(), req);
            Log.e("BugCheck", "callSeriesStreams success " + end);
            Gson gson = new Gson();
            // Drops every non-ASCII character before parsing, so accented letters vanish from
            // names.
            req = req.replaceAll("[^\\x00-\\x7F]", "");
            List<SeriesModel> result = new ArrayList<>();
            try {
                // A response that is not a JSON array fails like the request does, so nothing is
                // committed and the flag stays unset.
                JSONArray array = new JSONArray(req);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    try {
                        // Each element is parsed on its own, so one malformed entry does not lose
                        // the rest.
                        SeriesModel seriesModel = gson.fromJson(object.toString(), SeriesModel.class);
                        result.add(seriesModel);
                    } catch (Exception e) {
                        // entries that fail to parse are skipped
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Rethrown so the outer catch shows the message and hides the progress view.
                throw e;
            }
            // Favourites live in preferences by series id and are copied onto the new rows,
            // which replace the stored ones.
            List<String> favSeries = MyApp.instance.pref.getFavSeries();
            for (SeriesModel model : result) {
                model.setFav(favSeries.contains(model.getSeries_id()));
            }
            runOnUiThread(() -> {
                // The write runs on the UI thread, the same thread setAdapter queries Realm from,
                // and the flag is set only after the commit.
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(result);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadSeriesStreaming = true;
                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                // Concatenating with "" turns a null message into the text "null".
                Toast.makeText(SeriesActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }

    }


    public void FullScreencall() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Sort menu, opened by the menu key or the order button.
     */
    private void openMenu() {
        List<SettingModel> menuList = new ArrayList<>();
        MenuHomeAlert menuHomeAlert = new MenuHomeAlert(SeriesActivity.this);
        menuHomeAlert.setListener(pos -> {
            // Positions follow the order the three items are added below.
            switch (pos) {
                case 0:
                    // Newest first by reversing the natural order of last_modified; the order icon
                    // keeps its current flip.
                    Collections.sort(dataSeries, Collections.reverseOrder((o1, o2) -> o1.getLast_modified().compareTo(o2.getLast_modified())));
                    break;
                case 1:

                    Collections.sort(dataSeries, (o1, o2) -> o1.getName().compareTo(o2.getName()));
                    // The icon's vertical flip shows the sort direction: upright for A to Z,
                    // flipped for Z to A.
                    mBinding.toolbarview.imgOrder.setScaleY(1.0f);
                    break;
                case 2:
                    Collections.sort(dataSeries, Collections.reverseOrder((o1, o2) -> o1.getName().compareTo(o2.getName())));
                    mBinding.toolbarview.imgOrder.setScaleY(-1.0f);
                    break;
            }
            // Running the search again shows the sorted dataSeries through the current query.
            mBinding.toolbarview.edtSearch.setText(mBinding.toolbarview.edtSearch.getText());
            menuHomeAlert.dismiss();
        });
        menuList.add(new SettingModel("Sort by Last Added", 0));
        menuList.add(new SettingModel("Sort by Top to Bottom", 0));
        menuList.add(new SettingModel("Sort by Bottom to Top", 0));
        menuHomeAlert.setDataList(menuList);
        menuHomeAlert.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The menu key opens the sort menu; every event still goes on to the default dispatch.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
                openMenu();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
