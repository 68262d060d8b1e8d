/*
 * Lets the user hide or show live, movie or series categories in a full-screen dialog chosen by
 * currentView. onCreate loads the saved hidden category ids into dataHided and the matching Realm
 * categories into a list. It then sets a hide adapter whose click callback toggles one category.
 * Each toggle keeps two stores in step: the category's visible flag in Realm and the id list in
 * preferences. The Show all button clears both for the current type.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.AlertSettingHideBinding;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.CategoryMovieModel;
import com.drabedex.legacystb.models.CategorySeriesModel;

import java.util.ArrayList;
import java.util.List;

public class VisibilityAlert extends Dialog {
    /**
     * Category ids currently hidden for the active type; this list is saved back to preferences
     * after every change.
     */
    List<String> dataHided;
    List<CategoryModel> dataTv;
    List<CategoryMovieModel> dataMovies;
    List<CategorySeriesModel> dataSeries;
    RecyclerView recyclerView;
    /**
     * SettingAlert sets this to 1 for live TV, 2 for movies or 3 for series.
     */
    int currentView;

    public VisibilityAlert(@NonNull Context context, int currentView) {
        super(context);
        this.currentView = currentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AlertSettingHideBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_setting_hide, null, false);
        setContentView(mBinding.getRoot());
        dilogSetting();

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Any value other than 1 or 2 takes the series branch here.
        if (currentView == 1) {
            dataHided = MyApp.instance.pref.getHideLiveTv();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_live_category));
            loadLiveTv();
        } else if (currentView == 2) {
            dataHided = MyApp.instance.pref.getHideMovies();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_movies_category));
            loadMovies();
        } else {
            dataHided = MyApp.instance.pref.getHideSeries();
            mBinding.title.setText(getContext().getString(R.string.setting_hide_series_category));
            loadSeries();
        }

        mBinding.btnDone.setOnClickListener(v -> dismiss());
        mBinding.btnAll.setOnClickListener(v -> {
            // Empties the hidden list, marks every loaded category visible inside one Realm
            // transaction, and saves the empty list for the current type. The whole list is then
            // rebound so every row shows the change.
            dataHided.clear();
            MyApp.instance.realm.beginTransaction();
            if (currentView == 1) {
                for (CategoryModel model : dataTv) {
                    model.setVisible(true);
                }
                MyApp.instance.pref.saveHideLiveTv(dataHided);
            } else if (currentView == 2) {
                for (CategoryMovieModel model : dataMovies) {
                    model.setVisible(true);
                }
                MyApp.instance.pref.saveHideMovies(dataHided);
            } else if (currentView == 3) {
                for (CategorySeriesModel model : dataSeries) {
                    model.setVisible(true);
                }
                MyApp.instance.pref.saveHideSeries(dataHided);
            }
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    private void loadLiveTv() {
        // The Realm results are copied into an ArrayList, but the elements stay Realm-managed
        // objects, so setVisible needs a write transaction.
        dataTv = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).findAll());

        HideLiveTvAdapter adapter = new HideLiveTvAdapter(dataTv, getContext(), (tvModel, tag) -> {
            // The id list is updated from the state before the flip: a hidden category becomes
            // visible and its id is removed, while a visible one becomes hidden and its id is
            // added. For example, clicking the visible category "12" adds "12" and sets visible to
            // false.
            if (!tvModel.isVisible()) {
                dataHided.remove(tvModel.getCategoryId());
            } else {
                dataHided.add(tvModel.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            // Realm allows changes to a managed object only inside a write transaction, hence the
            // begin and commit around the flip.
            tvModel.setVisible(!tvModel.isVisible());
            MyApp.instance.realm.commitTransaction();
            // Only the clicked row is rebound, using the position the adapter passed as tag.
            recyclerView.getAdapter().notifyItemChanged(tag);

            MyApp.instance.pref.saveHideLiveTv(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadMovies() {
        dataMovies = new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class).findAll());

        HideMoviesAdapter adapter = new HideMoviesAdapter(dataMovies, getContext(), (movieModel, tag) -> {
            // Same toggle as for live TV, applied to movie categories and saved with
            // saveHideMovies.
            if (!movieModel.isVisible()) {
                dataHided.remove(movieModel.getCategoryId());
            } else {
                dataHided.add(movieModel.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            movieModel.setVisible(!movieModel.isVisible());
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyItemChanged(tag);

            MyApp.instance.pref.saveHideMovies(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }


    private void loadSeries() {
        dataSeries = new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class).findAll());
        HideSeriesAdapter adapter = new HideSeriesAdapter(dataSeries, getContext(), (seriesModel, tag) -> {
            // Same toggle for series categories, saved with saveHideSeries.
            if (!seriesModel.isVisible()) {
                dataHided.remove(seriesModel.getCategoryId());
            } else {
                dataHided.add(seriesModel.getCategoryId());
            }
            MyApp.instance.realm.beginTransaction();
            seriesModel.setVisible(!seriesModel.isVisible());
            MyApp.instance.realm.commitTransaction();
            recyclerView.getAdapter().notifyItemChanged(tag);

            MyApp.instance.pref.saveHideSeries(dataHided);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void dilogSetting() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centers the window, drops background dimming and fills the screen.
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

}
