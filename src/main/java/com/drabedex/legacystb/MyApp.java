/*
 * Sets up process-wide state when the app starts and holds it for the rest of the code. onCreate
 * publishes the instance through a static field, builds the preference stores and the API client,
 * opens the default Realm, computes landscape layout sizes into static fields and records whether
 * the device is in television mode. Other code reads these shared fields, including loginModel,
 * dataModel and dataModelMac. logout and refreshData both empty the same seven Realm tables in one
 * write and reset the load flags; logout also drops the login and stored preferences. The logo and
 * background lookups try dataModel before dataModelMac.
 */
package com.drabedex.legacystb;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.CategoryMovieModel;
import com.drabedex.legacystb.models.CategorySeriesModel;
import com.drabedex.legacystb.models.DataModel;
import com.drabedex.legacystb.models.DataModelMac;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.models.MovieModel;
import com.drabedex.legacystb.series.SeriesModel;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.MyPreference;
import com.drabedex.legacystb.utils.SharedPref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.realm.Realm;

import jalriren.ApiClient;
import jalriren.Jalriren;

public class MyApp extends Application {
    /**
     * Assigned in onCreate; any read before onCreate runs sees null.
     */
    public static MyApp instance;
    public LoginModel loginModel = new LoginModel();
    public static String MAC_ADDRESS = "";
    private MyPreference preference;
    private ApiClient jalriren;
    /**
     * All of these are pixel sizes set in getScreenSize, and each stays zero until onCreate has
     * run.
     */
    public static int SURFACE_WIDTH, SURFACE_HEIGHT, SCREEN_HEIGHT, SCREEN_WIDTH, ITEM_V_WIDTH, ITEM_V_HEIGHT, EPG_WIDTH, EPG_HEIGHT;
    public static int top_margin, right_margin, EPG_TOP, EPG_RIGHT;

    public Realm realm;
    public boolean isTV = false;
    public String lastServerSelected = "";
    public boolean isTodayLoadLiveCategory = true;
    public boolean isTodayLoadLiveStreaming = true;
    public boolean isTodayLoadMovieCategory = true;
    public boolean isTodayLoadMovieStreaming = true;
    public boolean isTodayLoadSeriesCategory = true;
    public boolean isTodayLoadSeriesStreaming = true;
    public boolean isTodayLoadTvGuideStreaming = false;
    public SharedPref pref;
    public int currentServerPos = 0;

    /**
     * getAppLogo and getAppBgImage read dataModel first and fall back to dataModelMac only when
     * dataModel is null.
     */
    public DataModel dataModel;
    public DataModelMac dataModelMac;

    public MyPreference getPreference() {
        return preference;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of setup, so MyApp.instance is already non-null while those
        // steps run.
        instance = this;
        loginModel = new LoginModel();
        preference = new MyPreference(getApplicationContext(), "app_info");
        jalriren = Jalriren.newApiClient();
        pref = new SharedPref(this);
        resetLoadFlags();
        Constants.setTimeFormateZone();
        // Realm.init has to run before getDefaultInstance, or the default Realm cannot be opened.
        Realm.init(this);
        // A Realm instance is bound to the thread that opens it, so logout and refreshData must
        // write through it on this same thread.
        realm = Realm.getDefaultInstance();
        getScreenSize();
        knowDeviceType();
    }

    /**
     * Clears every isTodayLoad flag, so each starts false, even the ones declared true.
     */
    private void resetLoadFlags() {
        isTodayLoadLiveCategory = false;
        isTodayLoadLiveStreaming = false;
        isTodayLoadMovieCategory = false;
        isTodayLoadMovieStreaming = false;
        isTodayLoadSeriesCategory = false;
        isTodayLoadSeriesStreaming = false;
        isTodayLoadTvGuideStreaming = false;
    }

    /**
     * Swaps width and height when the display reports portrait, so every size is computed for
     * landscape. Example: a 1080x1920 reading gives SCREEN_WIDTH 1920 and SCREEN_HEIGHT 1080, then
     * SURFACE 640x416, ITEM_V 240x384, EPG 480x312, top_margin 154, right_margin 137, EPG_TOP 135
     * and EPG_RIGHT 96.
     */
    private void getScreenSize() {
        WindowManager wm = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        SCREEN_WIDTH = metrics.widthPixels;
        SCREEN_HEIGHT = metrics.heightPixels;
        if (SCREEN_WIDTH < SCREEN_HEIGHT) {
            SCREEN_WIDTH = metrics.heightPixels;
            SCREEN_HEIGHT = metrics.widthPixels;
        }
        // Integer division followed by an (int) cast truncates, so each derived size rounds down.
        SURFACE_WIDTH = SCREEN_WIDTH / 3;
        SURFACE_HEIGHT = (int) (SURFACE_WIDTH * 0.65);
        top_margin = SCREEN_HEIGHT / 7;
        right_margin = SCREEN_WIDTH / 14;
        ITEM_V_WIDTH = SCREEN_WIDTH / 8;
        ITEM_V_HEIGHT = (int) (ITEM_V_WIDTH * 1.6);
        EPG_WIDTH = SCREEN_WIDTH / 4;
        EPG_HEIGHT = (int) (EPG_WIDTH * 0.65);
        EPG_TOP = SCREEN_HEIGHT / 8;
        EPG_RIGHT = SCREEN_WIDTH / 20;
    }

    /**
     * isTV is true only for the television UI mode type; any other mode, such as desk or car, sets
     * it to false.
     */
    void knowDeviceType() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTV = true;
            Log.d("App", "Running on a TV Device");
        } else {
            isTV = false;
            Log.d("App", "Running on a non-TV Device");
        }
    }

    public ApiClient getJalriren() {
        return jalriren;
    }

    /**
     * Clears the login, stored preferences, the load flags and every cached content table in one
     * transaction. After this, loginModel is null, so callers must not read its fields.
     */
    public void logout() {
        MyApp.instance.loginModel = null;
        pref.logout();
        resetLoadFlags();
        // Realm rejects deletes made outside a write transaction, so the deletes must come after
        // beginTransaction and only take effect once commitTransaction runs.
        realm.beginTransaction();
        realm.delete(EPGChannel.class);
        realm.delete(MovieModel.class);
        realm.delete(SeriesModel.class);
        realm.delete(TvGuideEPGEventModel.class);
        realm.delete(CategoryModel.class);
        realm.delete(CategoryMovieModel.class);
        realm.delete(CategorySeriesModel.class);
        realm.commitTransaction();
    }
    /**
     * Like logout, but it keeps the login; the load flags are reset, so all content is fetched
     * again.
     */
    public void refreshData() {
        resetLoadFlags();
        // Deletes the same seven tables as logout, in the same order.
        realm.beginTransaction();
        realm.delete(EPGChannel.class);
        realm.delete(MovieModel.class);
        realm.delete(SeriesModel.class);
        realm.delete(TvGuideEPGEventModel.class);
        realm.delete(CategoryModel.class);
        realm.delete(CategoryMovieModel.class);
        realm.delete(CategorySeriesModel.class);
        realm.commitTransaction();
    }

    /**
     * Returns an empty string when neither model is set, or when dataModelMac is the only model
     * and it has no app info.
     */
    public String getAppLogo() {
        if (dataModel != null)
            return dataModel.getLogo();
        if (dataModelMac != null)
            if (dataModelMac.getAppInfo() != null)
                return dataModelMac.getAppInfo().getLogo();
        return "";
    }

    /**
     * Uses the same fallback order as getAppLogo, but reads the main theme URL.
     */
    public String getAppBgImage() {
        if(dataModel!=null)
            return dataModel.getMain_themes_url();
        if (dataModelMac != null && dataModelMac.getAppInfo() != null)
            return dataModelMac.getAppInfo().getMainThemesUrl();
        return "";
    }

    /**
     * Loads the background URL through Glide and caches both the source and the decoded image on
     * disk. TextUtils.isEmpty treats null and empty alike, so a missing URL leaves the view
     * untouched. Any exception is logged and not rethrown.
     */
    public void setAppBgImage(ImageView imageView) {
        try {
            if (!TextUtils.isEmpty(MyApp.instance.getAppBgImage())) {
                Glide.with(imageView)
                        .load(MyApp.instance.getAppBgImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }
}
