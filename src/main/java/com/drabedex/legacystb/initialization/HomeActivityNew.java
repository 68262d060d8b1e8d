/*
 * Runs a D-pad driven home screen: a carousel menu of five entries, a list beneath it showing the
 * categories for the selected entry, and a clock refreshed every second. Left/right keys or the
 * arrow images move the selection, and changeMenuSelection then redraws the carousel through
 * setMenuImages and fills the list, either straight from Realm or after an ApiCaller load started
 * on a worker thread. Tapping a category starts the matching activity with the category id as an
 * extra, and some category names must pass a PasswordAlert first. The clock is driven by handler
 * and runnable, started in onResume and stopped in onPause.
 */
package com.drabedex.legacystb.initialization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.CategoryAdapter;
import com.drabedex.legacystb.databinding.ActivityHomeNewBinding;
import com.drabedex.legacystb.livetv.LiveTvActivity;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.CategoryMovieModel;
import com.drabedex.legacystb.models.CategorySeriesModel;
import com.drabedex.legacystb.models.MenuModel;
import com.drabedex.legacystb.movie.CategoryMovieAdapter;
import com.drabedex.legacystb.movie.MoviesActivity;
import com.drabedex.legacystb.series.CategorySeriesAdapter;
import com.drabedex.legacystb.series.SeriesActivity;
import com.drabedex.legacystb.setting.AlertListener;
import com.drabedex.legacystb.setting.BasicAlert;
import com.drabedex.legacystb.setting.PasswordAlert;
import com.drabedex.legacystb.setting.SettingAlert;
import com.drabedex.legacystb.tvguide.TvGuideActivity;
import com.drabedex.legacystb.utils.ApiCaller;
import com.drabedex.legacystb.utils.Constants;
import com.prileFen.UiHelper;
import com.prileFen.ViewUtils;
import com.prileFen.ResourceUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeActivityNew extends AppCompatActivity {

    /**
     * Shared source for every string this class builds at runtime. Each helper call reads its own
     * slice, with the start and length given by the second and third arguments, and the slices sit
     * back to back. Inserting or removing entries shifts every later slice, so all offsets must be
     * kept in step.
     */
    private static final short[] encodedStrings = {2329, 2331, 2318, 2335, 2333, 2325, 2312, 2307, 2355, 2334, 1975, 1965, 1928,
            1975, 1965, 1975, 1980, 1970, 1979, 1370, 1344, 1381, 1370, 1344, 1370, 1361, 1375, 1366, 1961, 1932, 1939,
            1920, 1989, 1969, 1971, 2337, 2307, 2330, 2309, 2313, 2335, 821, 771, 788, 783, 771, 789, 2154, 2152, 2078,
            2169, 2123, 2135, 2138, 2139, 1241, 1263, 1278, 1278, 1251, 1252, 1261, 1273, 2851, 2873, 2844, 2851, 2873,
            2851, 2856, 2854, 2863, 1761, 1787, 1758, 1761, 1787, 1761, 1770, 1764, 1773, 1444, 1455, 1472, 1465, 1455,
            1461, 1472, 1463, 1449, 1459, 1448, 1472, 1460, 1455, 1472, 1445, 1464, 1449, 1460, 1472, 1441, 1456, 1456,
            1472, 1455, 1458, 1472, 1459, 1463, 1449, 1460, 1443, 1448, 1472, 1459, 1445, 1458, 1462, 1445, 1458, 1503,
            2438, 2459, 2442, 2455, 1381, 1377, 1407, 1378, 1397, 1406};

    ActivityHomeNewBinding mBinding;
    /**
     * Filled once by setMenuData. Its order sets the carousel order, and currentSelected indexes
     * into it.
     */
    List<MenuModel> menuModels = new ArrayList<>();
    /**
     * Position in menuModels, not a menu id. The ids run 0, 1, 2, 3, 5, so they only match
     * positions up to 3.
     */
    int currentSelected = 0;

    Handler handler = new Handler();
    /**
     * Set while the settings dialog opened from the centre key is showing. onCategoryClicked
     * ignores taps while it is true, and changeMenuSelection clears it.
     */
    boolean isAlertOpen = false;
    /**
     * Checked by runnable before it reposts itself, so clearing it in onPause ends the
     * once-a-second chain.
     */
    boolean isTimer = true;


    /**
     * Writes the current time and date into the two labels, then schedules itself one second
     * later. If formatting or setText throws, the repost is skipped and the clock stays frozen
     * until the next onResume restarts it.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            try {

                Date currentTime = Calendar.getInstance().getTime();
                String strTime = Constants.currentTimeFormat.format(currentTime);
                mBinding.lblCurrentTime.setText(strTime);
                mBinding.lblCurrentDay.setText(Constants.currentDateFormat.format(Calendar.getInstance().getTime()));

                if (isTimer) {
                    handler.postDelayed(this, 1000);
                }

            } catch (Exception ignored) {

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen with the screen kept on, so the home screen stays visible without any touch
        // input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_new);
        // Must run before changeMenuSelection(0) at the end of onCreate, which indexes menuModels.
        setMenuData();
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        try {

            // throws when no background image is set, skipping the overlay setup
            MyApp.instance.getAppBgImage().isEmpty();

            mBinding.viewOverlap1.setVisibility(View.GONE);
            mBinding.viewOverlap2.setVisibility(View.VISIBLE);
            mBinding.imgBg.setAlpha(0);

            MyApp.instance.setAppBgImage(mBinding.imgBg);

        } catch (Exception ignored) {
        }

        try {

            String logo = MyApp.instance.getJalriren().getLogo();

            Glide.with(this)
                    .load(logo)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgAppLogo);

        } catch (Exception ignored) {

        }

        // Both menu and list backgrounds use the same image, and only when a data model exists and
        // the URL is non-empty.
        if (MyApp.instance.dataModel != null && !MyApp.instance.dataModel.getSbt_icon_background().isEmpty()) {

            Glide.with(this)
                    .load(MyApp.instance.dataModel.getSbt_icon_background())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgMenuBg);

            Glide.with(this)
                    .load(MyApp.instance.dataModel.getSbt_icon_background())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgListBg);
        }


        try {

            // Any colour string that Color.parseColor cannot read throws, and every tint after it
            // in this block is then skipped.
            ResourceUtils2.setColorFilter(ResourceUtils2.getBackground(mBinding.lnr1), Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), ResourceUtils2.getMode());
            ResourceUtils2.setColorFilter(ResourceUtils2.getBackground(mBinding.lnr2), Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), ResourceUtils2.getMode());

            // lnr3 belongs to the centre slot, so it gets the selected colour while the other four
            // get the plain menu colour.
            ResourceUtils2.setColorFilter(ResourceUtils2.getBackground(mBinding.lnr3), Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuSelectedColor()), ResourceUtils2.getMode());
            ResourceUtils2.setColorFilter(ResourceUtils2.getBackground(mBinding.lnr4), Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), ResourceUtils2.getMode());
            ResourceUtils2.setColorFilter(ResourceUtils2.getBackground(mBinding.lnr5), Color.parseColor(MyApp.instance.dataModelMac.getAppInfo().getMenuColor()), ResourceUtils2.getMode());


        } catch (Exception ignored) {
        }
        // Starts on the first entry, which draws the carousel and begins loading that entry's
        // categories.
        changeMenuSelection(0);
        initActionBtn();
        UiHelper.initHub(this);

    }

    private void initActionBtn() {

        mBinding.imgPrev.setOnClickListener(view -> selectPrev());
        mBinding.imgNext.setOnClickListener(view -> selectNext());

        // Only the centre slot acts on a click: id 3 opens the guide and id 5 the settings dialog.
        // Any other id does nothing here.
        mBinding.menu3.setOnClickListener(view -> {

            if (menuModels.get(currentSelected).getId() == 3) {

                Intent intent = new Intent(this, TvGuideActivity.class);
                startActivity(intent);


            } else if (menuModels.get(currentSelected).getId() == 5) {
                new SettingAlert(this).show();
            }
        });

    }


    private void selectPrev() {
        currentSelected--;
        // Wraps to the last entry. With five entries, pressing left at 0 gives -1, which becomes
        // 4.
        if (currentSelected < 0) {
            currentSelected = menuModels.size() - 1;
        }
        changeMenuSelection(currentSelected);

    }

    private void selectNext() {

        currentSelected++;
        // Wraps to the first entry. With five entries, pressing right at 4 gives 5, which becomes
        // 0.
        if (currentSelected >= menuModels.size()) {
            currentSelected = 0;
        }

        changeMenuSelection(currentSelected);

    }


    /**
     * Sets the shared index, redraws the carousel, then picks the list contents by the entry's id.
     * Ids with no case here, 3 and 5, leave the list showing whatever adapter it already had.
     */
    private void changeMenuSelection(int currentSelected) {

        this.currentSelected = currentSelected;
        setMenuImages();
        isAlertOpen = false;

        switch (menuModels.get(currentSelected).getId()) {

            case 0:

                // The cache is used only when Realm holds at least one category and the app-wide
                // flag says today's live load is done. Otherwise a network load runs on a new
                // thread.
                CategoryModel liveCategoryModel = MyApp.instance.realm.where(CategoryModel.class).findFirst();

                if (liveCategoryModel != null && MyApp.instance.isTodayLoadLiveCategory) {

                    setLiveCategoryAdapter();

                } else {

                    // Action 1 tells callLiveCategory to show the live list once loading ends.
                    Thread thread = new Thread(() -> callLiveCategory(1));
                    thread.start();
                }
                break;


            case 1:

                // Same rule as the live case, but using the movie model and movie flag.
                CategoryMovieModel movieCategoryModel = MyApp.instance.realm.where(CategoryMovieModel.class).findFirst();

                if (movieCategoryModel != null && MyApp.instance.isTodayLoadMovieCategory) {

                    setMovieCategoryAdapter();

                } else {

                    Thread thread = new Thread(() -> {
                        callMovieCategory();
                    });
                    thread.start();
                }

                break;


            case 2:

                // Same rule again, for series.
                CategorySeriesModel seriesCategoryModel = MyApp.instance.realm.where(CategorySeriesModel.class).findFirst();
                if (seriesCategoryModel != null && MyApp.instance.isTodayLoadSeriesCategory) {

                    setSeriesCategoryAdapter();


                } else {


                    Thread thread = new Thread(() -> {
                        callSeriesCategory();
                    });
                    thread.start();
                }

                break;

            case 4:

                // Catch-up reads the same live category table and flag as case 0, but displays it
                // with setCatchUpAdapter.
                CategoryModel catchUpModel = MyApp.instance.realm.where(CategoryModel.class).findFirst();
                if (catchUpModel != null && MyApp.instance.isTodayLoadLiveCategory) {

                    setCatchUpAdapter();

                } else {

                    Thread thread = new Thread(() -> {

                        // Action 2 selects the catch-up list after loading.
                        callLiveCategory(2);
                    });
                    thread.start();

                }
                break;
        }

    }


    /**
     * Called from a worker thread, which is why the spinner is shown through runOnUiThread. The
     * action value picks which adapter fills the list on success: 1 for live, 2 for catch-up, and
     * any other value only hides the spinner.
     */
    private void callLiveCategory(int action) {

        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

        new ApiCaller().loadTvCategory(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {

                if (action == 1) {

                    setLiveCategoryAdapter();

                } else if (action == 2) {
                    setCatchUpAdapter();
                }
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {

                // The failure message is shown as a toast. The list keeps its previous contents
                // and the spinner is hidden.
                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Same flow as callLiveCategory, always ending in the movie list on success.
     */
    private void callMovieCategory() {

        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

        new ApiCaller().loadMovieCategory(HomeActivityNew.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {


                setMovieCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {


                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });


    }


    /**
     * Same flow, ending in the series list on success.
     */
    private void callSeriesCategory() {

        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

        new ApiCaller().loadSeriesCategory(HomeActivityNew.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {


                setSeriesCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {


                Toast.makeText(HomeActivityNew.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);

            }
        });


    }


    /**
     * Lists the live categories that match a boolean Realm field set to true, copied into an
     * ArrayList for the adapter.
     */
    private void setLiveCategoryAdapter() {


        ArrayList<CategoryModel> modelList = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo(ResourceUtils2.xorCharsA(encodedStrings, 19, 9, 1331), true).findAll());

        CategoryAdapter adapter = new CategoryAdapter(modelList, (categoryModel, position, isClicked) -> {


            String lowerCase = categoryModel.getCategoryName().toLowerCase();

            // The lowercased category name is checked against two helper strings. A match requires
            // the password dialog to confirm before the category opens.
            if (lowerCase.contains(ViewUtils.category()) || lowerCase.contains(ViewHelper.placeholderText())) {

                PasswordAlert passwordAlert = new PasswordAlert(HomeActivityNew.this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {

                        passwordAlert.dismiss();
                        onCategoryClicked(isClicked, position, categoryModel);
                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });

                passwordAlert.show();

            } else {
                onCategoryClicked(isClicked, position, categoryModel);
            }


            // The callback type needs a return value, and null is returned.
            return null;
        });

        mBinding.menuRecyclerview.setAdapter(adapter);

    }

    /**
     * Opens the live TV screen for the category, passing its id under a key built from
     * encodedStrings. The tap is dropped while isAlertOpen is true.
     */
    private void onCategoryClicked(boolean isClicked, int position, CategoryModel categoryModel) {
        if (!isAlertOpen) {

            Intent intent = new Intent(this, LiveTvActivity.class);
            intent.putExtra(ViewHelper.xorChars(encodedStrings, 0, 10, 2426), categoryModel.getCategoryId());
            startActivity(intent);

        }
    }

    private void setMovieCategoryAdapter() {
        // Movie categories matching their own boolean field set to true.
        ArrayList<CategoryMovieModel> modelList = new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class).equalTo(ViewHelper.xorChars(encodedStrings, 63, 9, 2890), true).findAll());

        CategoryMovieAdapter adapter = new CategoryMovieAdapter(modelList, (categoryModel, position, isClicked) -> {


            String lowerCase = categoryModel.getCategoryName().toLowerCase();

            if (lowerCase.contains(ViewUtils.category()) || lowerCase.contains(ViewHelper.placeholderText())) {

                PasswordAlert passwordAlert = new PasswordAlert(HomeActivityNew.this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {

                        passwordAlert.dismiss();
                        Intent intent = new Intent(HomeActivityNew.this, MoviesActivity.class);
                        // The password path uses literal extra keys, while the direct path below
                        // takes its keys from ViewHelper.
                        intent.putExtra("cat_id", categoryModel.getCategoryId());
                        intent.putExtra("cat_name", categoryModel.getCategoryName());
                        startActivity(intent);

                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });

                passwordAlert.show();

            } else {

                // Without a password match, the movie screen opens directly with the category id
                // and name.
                Intent intent = new Intent(HomeActivityNew.this, MoviesActivity.class);
                intent.putExtra(ViewHelper.catIdKey(), categoryModel.getCategoryId());
                intent.putExtra(ViewHelper.catNameKey(), categoryModel.getCategoryName());
                startActivity(intent);

            }

            return null;
        });

        mBinding.menuRecyclerview.setAdapter(adapter);

    }

    private void setSeriesCategoryAdapter() {
        // Series categories filtered the same way. Series taps never ask for a password.
        ArrayList<CategorySeriesModel> modelList = new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class).equalTo(ViewHelper.xorChars(encodedStrings, 72, 9, 1672), true).findAll());

        CategorySeriesAdapter adapter = new CategorySeriesAdapter(modelList, (categorySeriesModel, position, isClicked) -> {

            Intent intent = new Intent(HomeActivityNew.this, SeriesActivity.class);
            intent.putExtra(ViewHelper.catIdKey(), categorySeriesModel.getCategoryId());
            intent.putExtra(ViewHelper.catNameKey(), categorySeriesModel.getCategoryName());
            startActivity(intent);

            return null;
        });

        mBinding.menuRecyclerview.setAdapter(adapter);

    }


    private void setCatchUpAdapter() {
        // Reads the same CategoryModel table as the live list, filtered on a different boolean
        // field, and applies the same password check.
        ArrayList<CategoryModel> modelList = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo(UiHelper.decodeChars(encodedStrings, 10, 9, 2014), true).findAll());


        CategoryAdapter adapter = new CategoryAdapter(modelList, (categoryModel, position, isClicked) -> {


            String lowerCase = categoryModel.getCategoryName().toLowerCase();

            if (lowerCase.contains(ViewUtils.category()) || lowerCase.contains(ViewHelper.placeholderText())) {

                PasswordAlert passwordAlert = new PasswordAlert(HomeActivityNew.this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {

                        passwordAlert.dismiss();
                        onCatchupClicked(categoryModel);
                    }

                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });

                passwordAlert.show();

            } else {
                onCatchupClicked(categoryModel);
            }


            return null;
        });

        mBinding.menuRecyclerview.setAdapter(adapter);

    }


    private void onCatchupClicked(CategoryModel categoryModel) {




    }

    /**
     * Acts only on key-down events and always passes the event on to super afterwards, so default
     * focus handling still runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        try {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        selectPrev();
                        break;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:

                        selectNext();

                        break;

                    case KeyEvent.KEYCODE_DPAD_CENTER:

                        // The centre key mirrors a click on menu3, except that the settings path
                        // here also tracks isAlertOpen.
                        if (menuModels.get(currentSelected).getId() == 3) {

                            Intent intent = new Intent(this, TvGuideActivity.class);
                            startActivity(intent);

                        } else if (menuModels.get(currentSelected).getId() == 5) {
                            SettingAlert settingAlert = new SettingAlert(HomeActivityNew.this);

                            // Cleared on dismiss so that category taps work again once settings
                            // closes.
                            settingAlert.setOnDismissListener(dialogInterface -> isAlertOpen = false);

                            isAlertOpen = true;
                            settingAlert.show();
                        }

                        break;

                }
            }
        } catch (Exception ignored) {
        }


        return super.dispatchKeyEvent(event);
    }

    private void setMenuData() {

        // drawable ids are kept masked and resolved at runtime
        menuModels.add(new MenuModel(0, ViewUtils.xorChars(encodedStrings, 28, 7, 2021),
                getResources().getDrawable(0x7f07680f ^ 0x1416 ^ 0x10a2 ^ 0x9e2
                        ^ ResourceUtils2.hashOf(ResourceUtils2.labelC())
                        ^ ResourceUtils2.hashOf(ViewHelper.defaultValue()))));
        // Each entry pairs a menu id, a title built from encodedStrings, and a drawable whose
        // resource id is computed by XOR.
        menuModels.add(new MenuModel(1, ViewUtils.xorChars(encodedStrings, 35, 6, 2412),
                getResources().getDrawable(0x7f1d9455 ^ 0x6e4 ^ 0xd86 ^ 0x25d6
                        ^ ResourceUtils2.hashOf(ViewHelper.labelKey()))));
        menuModels.add(new MenuModel(2, ResourceUtils2.xorCharsA(encodedStrings, 41, 6, 870),
                getResources().getDrawable(0x7f072226 ^ 0x2403
                        ^ ResourceUtils2.hashOf(ViewUtils.labelB()))));
        menuModels.add(new MenuModel(3, ViewUtils.xorChars(encodedStrings, 47, 8, 2110),
                getResources().getDrawable(0x7f1db4a4 ^ 0x13ec ^ 0x15cd
                        ^ ResourceUtils2.hashOf(ViewUtils.labelA()))));
        // Id 5 follows 3 directly, so no entry in the list reaches case 4 of changeMenuSelection.
        menuModels.add(new MenuModel(5, ResourceUtils2.xorCharsA(encodedStrings, 55, 8, 1162),
                getResources().getDrawable(0x7f1db30f ^ 0x2118 ^ 0x20c0 ^ 0xd2
                        ^ ResourceUtils2.hashOf(UiHelper.getLabel()))));
    }

    // the selected entry sits in the centre slot (menu3), the following entries wrap around into menu4, menu5, menu1 and menu2
    private void setMenuImages() {

        int selectedIndex = currentSelected;
        mBinding.menu3.setImageDrawable(menuModels.get(selectedIndex).getDrawable());
        mBinding.menuLbl3.setText(menuModels.get(selectedIndex).getTitle());

        ++selectedIndex;

        // Wraps the next slot. With five entries, selection 4 gives menu4 index 0. The following
        // slots then continue 1, 2, 3.
        if (currentSelected >= menuModels.size() - 1) {
            selectedIndex = 0;
        }
        mBinding.menu4.setImageDrawable(menuModels.get(selectedIndex).getDrawable());
        mBinding.menuLbl4.setText(menuModels.get(selectedIndex).getTitle());


        ++selectedIndex;

        // The slots after menu4 check selectedIndex itself. With selection 3, the slots show 3, 4,
        // 0, 1, 2.
        if (selectedIndex >= menuModels.size()) {
            selectedIndex = 0;
        }
        mBinding.menu5.setImageDrawable(menuModels.get(selectedIndex).getDrawable());
        mBinding.menuLbl5.setText(menuModels.get(selectedIndex).getTitle());


        ++selectedIndex;
        if (selectedIndex >= menuModels.size()) {
            selectedIndex = 0;
        }
        mBinding.menu1.setImageDrawable(menuModels.get(selectedIndex).getDrawable());
        mBinding.menuLbl1.setText(menuModels.get(selectedIndex).getTitle());

        ++selectedIndex;
        if (selectedIndex >= menuModels.size()) {
            selectedIndex = 0;
        }
        mBinding.menu2.setImageDrawable(menuModels.get(selectedIndex).getDrawable());
        mBinding.menuLbl2.setText(menuModels.get(selectedIndex).getTitle());
    }


    @Override
    public void onBackPressed() {

        // Asks before leaving. Yes finishes the activity. No resets app data through refreshData,
        // returns to LoginAuthMulti, then finishes.
        BasicAlert basicAlert = new BasicAlert(this, ViewUtils.empty(), ViewHelper.xorChars(encodedStrings, 81, 41, 1504));

        basicAlert.setButtonsName(UiHelper.decodeChars(encodedStrings, 122, 4, 2499), ResourceUtils2.xorCharsA(encodedStrings, 126, 6, 1334));
        basicAlert.setListener(new AlertListener() {

            @Override
            public void onYes() {

                // finish runs before dismiss, and both happen in the same callback.
                finish();
                basicAlert.dismiss();
            }

            @Override
            public void onNo() {

                MyApp.instance.refreshData();
                startActivity(new Intent(HomeActivityNew.this, LoginAuthMulti.class));

                finish();
                basicAlert.dismiss();
            }
        });

        basicAlert.show();
    }

    /**
     * Stops the clock. Clearing isTimer also stops a runnable that is already running from
     * reposting.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isTimer = false;
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing pending callbacks first stops a second chain from starting when resume follows
        // resume. The post with zero delay then shows the time at once.
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
    }
}
