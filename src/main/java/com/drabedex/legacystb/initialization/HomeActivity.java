/*
 * Runs the home screen: a side menu in a RecyclerView whose adapter is swapped as the user moves
 * from the main menu into live, movie, series, catch-up or guide categories and then into
 * channels, beside a container that shows live or catch-up playback. Each set...Adapter method
 * writes currentStateOfMenu and calls changeMenuView, and onBackPressed reads that state to step
 * back one level. Lists come from Realm when today's load flag is set; otherwise an ApiCaller load
 * starts on a new thread and its success callback builds the list. lastFragment is shared by all
 * handlers.
 */
package com.drabedex.legacystb.initialization;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.CategoryAdapter;
import com.drabedex.legacystb.adapter.ChannelAdapter;
import com.drabedex.legacystb.adapter.MenuAdapter;
import com.drabedex.legacystb.catchup.CatchUpFragment;
import com.drabedex.legacystb.databinding.ActivityHomeBinding;
import com.drabedex.legacystb.livetv.LiveTvFragment;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.CategoryMovieModel;
import com.drabedex.legacystb.models.CategorySeriesModel;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.MenuModel;
import com.drabedex.legacystb.movie.CategoryMovieAdapter;
import com.drabedex.legacystb.movie.MoviesActivity;
import com.drabedex.legacystb.push.NotificationActivity;
import com.drabedex.legacystb.series.CategorySeriesAdapter;
import com.drabedex.legacystb.series.SeriesActivity;
import com.drabedex.legacystb.setting.AlertListener;
import com.drabedex.legacystb.setting.BasicAlert;
import com.drabedex.legacystb.setting.MenuAlertListener;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.setting.PasswordAlert;
import com.drabedex.legacystb.setting.SearchAlert;
import com.drabedex.legacystb.setting.SearchAlertListener;
import com.drabedex.legacystb.setting.SettingAlert;
import com.drabedex.legacystb.setting.SettingModel;
import com.drabedex.legacystb.tvguide.TvGuideActivity;
import com.drabedex.legacystb.utils.ApiCaller;
import com.drabedex.legacystb.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity{


    ActivityHomeBinding mBinding;
    List<MenuModel> menuModels=new ArrayList<>();
    /**
     * Fragment currently placed in R.id.container; handlers check its type to decide whether to
     * reuse it or replace it, and the pause, resume and menu code act on it only when it is a
     * LiveTvFragment.
     */
    private Fragment lastFragment;
    // 0 main menu, 1 live categories, 2 channels, 3 movie categories, 4 series categories, 5 tv guide, 6 catch up
    private int currentStateOfMenu=0;
    /**
     * Flipped only by toggleFullScreen; the back key, the up key and the full screen label in the
     * overlay menu all read it.
     */
    public boolean isFullScreen=false;
    /**
     * Container layout params saved on entering full screen, so leaving it can restore the
     * original constraints.
     */
    ConstraintLayout.LayoutParams lp;
    /**
     * Channels of the list now shown, copied out of the Realm query by setChannelAdapter.
     */
    List<EPGChannel> dataChannel;
    /**
     * Index of the last tapped channel; it is written on every tap, before any password prompt is
     * answered.
     */
    int lastPlayedItemPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the display on while this screen is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_home);
        setMenuData();
        int width;
        // TV builds get the wider _130sdp menu, other devices _120sdp.
        if (MyApp.instance.isTV){
            // getDimension already returns pixels, scaled by density once.
            width = (int) getResources().getDimension(R.dimen._130sdp);
        }else{
            width = (int) getResources().getDimension(R.dimen._120sdp);
        }
        mBinding.viewMenu.setMinWidth(width);
        setMenuAdapter();
        // A LiveTvFragment is attached at start, so the playback area exists before any channel is
        // chosen.
        lastFragment=new LiveTvFragment();
        changeFragment(lastFragment);
        mBinding.btnBack.setOnClickListener(v-> onBackPressed());
        // Background and logo are decoration only: any exception here leaves the default views and
        // the screen still opens.
        try {
            MyApp.instance.setAppBgImage(mBinding.imgBg);
            String logo=MyApp.instance.getJalriren().getLogo();
            // Glide shows the launcher icon while loading and again if the logo fails to load.
            Glide.with(this).load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(mBinding.imgAppLogo);
        }catch (Exception ignored){}

        mBinding.imgSearch.setOnClickListener(v -> {
            // Search acts only in live categories and channels; these are also the only states
            // where changeMenuView shows the icon, and only on non-TV devices.
            if (currentStateOfMenu==1||currentStateOfMenu==2){
                openSearchDialog();
            }
        });
    }

    /**
     * Shows the top-level menu and handles clicks by position, so the case numbers must match the
     * order of items added in setMenuData.
     */
    private void setMenuAdapter(){
        currentStateOfMenu=0;
        changeMenuView();
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        MenuAdapter adapter = new MenuAdapter(menuModels, this, (model, position) -> {
            switch (position){
                case 0:{
                    // Stored categories are reused only when at least one exists and today's live
                    // category load has run; otherwise they are fetched on a background thread,
                    // and action 1 tells the loader to show the live list afterwards.
                    CategoryModel categoryModel =MyApp.instance.realm.where(CategoryModel.class).findFirst();
                    if (categoryModel != null&& MyApp.instance.isTodayLoadLiveCategory){
                        setLiveCategoryAdapter();
                    }else {
                        new Thread(() -> callLiveCategory(1)).start();
                    }
                    break;}
                case 1:{
                    CategoryMovieModel categoryModel =MyApp.instance.realm.where(CategoryMovieModel.class).findFirst();
                    if (categoryModel != null&& MyApp.instance.isTodayLoadMovieCategory){
                        setMovieCategoryAdapter();
                    }else {
                        new Thread(this::callMovieCategory).start();
                    }
                    break;}
                case 2:{
                    CategorySeriesModel categoryModel =MyApp.instance.realm.where(CategorySeriesModel.class).findFirst();
                    if (categoryModel != null&& MyApp.instance.isTodayLoadSeriesCategory){
                        setSeriesCategoryAdapter();
                    }else {
                        new Thread(this::callSeriesCategory).start();
                    }
                    break;}
                // TV Guide opens its own activity directly instead of a category list.
                case 3:
                    startActivity(new Intent(HomeActivity.this,TvGuideActivity.class));
                    break;
                case 4:{
                    // Catch Up needs the same live categories as case 0; action 2 makes the loader
                    // show the catch-up list instead.
                    CategoryModel categoryModel =MyApp.instance.realm.where(CategoryModel.class).findFirst();
                    if (categoryModel != null&& MyApp.instance.isTodayLoadLiveCategory){
                        setCatchUpAdapter();
                    }else {
                        new Thread(() -> callLiveCategory(2)).start();
                    }
                    break;}
                case 5:
                    new SettingAlert(this).show();
                    break;
                // Position 6 exists only when setMenuData appended the Notification item.
                case 6:
                    startActivity(new Intent(this,NotificationActivity.class));
                    break;
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Lists visible live categories; a name containing "adult" or "xxx" (compared in lower case)
     * needs the password dialog before the category opens, and cancelling just closes the dialog.
     */
    private void setLiveCategoryAdapter(){
        currentStateOfMenu=1;
        changeMenuView();
        // The back button shows the parent menu title, Live TV at index 0.
        mBinding.btnBack.setText(menuModels.get(0).getTitle());
        ArrayList<CategoryModel> categoryModels =new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible",true).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModels, (model, position, isClicked) -> {
            String name=model.getCategoryName().toLowerCase();
            if (name.contains("adult")||name.contains("xxx")) {
                PasswordAlert passwordAlert=new PasswordAlert(this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        onCategoryClicked(isClicked,position,model);
                    }
                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });
                passwordAlert.show();
            }else {
                onCategoryClicked(isClicked, position,model);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Uses the same visible categories and password rule as the live list, but a choice opens
     * catch-up for that category, and back from state 6 returns to the main menu.
     */
    private void setCatchUpAdapter(){
        currentStateOfMenu=6;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(4).getTitle());
        ArrayList<CategoryModel> categoryModels =new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible",true).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModels, (model, position, isClicked) -> {
            String name=model.getCategoryName().toLowerCase();
            if (name.contains("adult")||name.contains("xxx")) {
                PasswordAlert passwordAlert=new PasswordAlert(this);
                passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        passwordAlert.dismiss();
                        onCatchupClicked(model);
                    }
                    @Override
                    public void onNo() {
                        passwordAlert.dismiss();
                    }
                });
                passwordAlert.show();
            }else {
                onCatchupClicked(model);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Stops live playback before catch-up takes the container, then either updates an attached
     * CatchUpFragment or gives a new one its category through modifyData before attaching it.
     */
    final void onCatchupClicked(CategoryModel model){
        if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
            ((LiveTvFragment)lastFragment).releaseMediaPlayer();
        }
        if (lastFragment instanceof CatchUpFragment){
            ((CatchUpFragment)lastFragment).notifyData(model);
        }else {
            lastFragment=new CatchUpFragment();
            ((CatchUpFragment)lastFragment).modifyData(model);
            changeFragment(lastFragment);
        }
    }

    /**
     * Guide category list, reached only through callLiveCategory's branch for actions other than 1
     * and 2; unlike the live list, it does not filter on isVisible.
     */
    private void setTvGuideAdapter(){
        currentStateOfMenu=5;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(3).getTitle());
        ArrayList<CategoryModel> categoryModels =new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).findAll());
        CategoryAdapter adapter = new CategoryAdapter(categoryModels, (model, position, isClicked) -> {
            if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
                ((LiveTvFragment)lastFragment).releaseMediaPlayer();
            }
            Intent intent=new Intent(HomeActivity.this,TvGuideActivity.class);
            intent.putExtra("cat_id",model.getCategoryId());
            intent.putExtra("cat_name",model.getCategoryName());
            startActivity(intent);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Builds the channel list for one category id, or for the favourites or all-channels ids from
     * Constants, which are compared in their string form.
     */
    private void setChannelAdapter(String categoryId) {
        currentStateOfMenu=2;
        changeMenuView();
        // Adult category ids come from preferences and are checked only for the mixed favourites
        // and all lists below.
        final List<String> adultCategory= MyApp.instance.pref.getAdultCategory();
        if (categoryId.contentEquals(""+Constants.CATEGORY_FAVOURITE_ID)){
            dataChannel=new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav",true).findAll());
        }else if (categoryId.contentEquals(""+Constants.CATEGORY_ALL_ID)){
            dataChannel=new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        }else {
            dataChannel=new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId",categoryId).findAll());
        }

        ChannelAdapter adapter = new ChannelAdapter(dataChannel, (model, position) -> {
            lastPlayedItemPosition=position;
            // A single category already passed the name-based password check when it was opened,
            // but the favourites and all lists mix categories, so each channel's own category id
            // is checked here. Example: a favourite whose category id is in adultCategory asks for
            // the password, while the same channel tapped inside its own category plays at once.
            if (categoryId.contentEquals(""+Constants.CATEGORY_ALL_ID)||categoryId.contentEquals(""+Constants.CATEGORY_FAVOURITE_ID)){
                if (adultCategory.contains(model.getCategoryId())){
                    PasswordAlert passwordAlert=new PasswordAlert(this);
                    passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                        @Override
                        public void onYes() {
                            passwordAlert.dismiss();
                            onChannelClicked(model);
                        }
                        @Override
                        public void onNo() {
                            passwordAlert.dismiss();
                        }
                    });
                    passwordAlert.show();
                }else{
                    onChannelClicked(model);
                }
            }else {
                onChannelClicked(model);
            }
            return null;
        }, (model, position) -> {
            if (lastFragment instanceof LiveTvFragment){
                ((LiveTvFragment)lastFragment).notifyEpgTime(model);
            }else {
                lastFragment=new LiveTvFragment();
                ((LiveTvFragment)lastFragment).notifyEpgTime(model);
                changeFragment(lastFragment);
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * Reuses the attached LiveTvFragment through notifyData; otherwise a new one gets the channel
     * through modifyData before the transaction attaches it.
     */
    final void onChannelClicked(EPGChannel model){
        if (lastFragment instanceof LiveTvFragment){
            ((LiveTvFragment)lastFragment).notifyData(model);
        }else {
            lastFragment=new LiveTvFragment();
            ((LiveTvFragment)lastFragment).modifyData(model);
            changeFragment(lastFragment);
        }
    }

    /**
     * Syncs the header with currentStateOfMenu: the logo only on the main menu, the back button
     * everywhere else, and search only for live categories or channels on non-TV devices.
     */
    private void changeMenuView() {
        if (currentStateOfMenu==0){
            mBinding.imgAppLogo.setVisibility(View.VISIBLE);
            mBinding.btnBack.setVisibility(View.GONE);
            mBinding.imgSearch.setVisibility(View.GONE);
        }else {
            mBinding.btnBack.setVisibility(View.VISIBLE);
            if (currentStateOfMenu==1||currentStateOfMenu==2){
                if (!MyApp.instance.isTV) mBinding.imgSearch.setVisibility(View.VISIBLE);
            }else {
                mBinding.imgSearch.setVisibility(View.GONE);
            }
            mBinding.imgAppLogo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // The player is released before the activity pauses and restarted in onResume, in both
        // cases only when live playback is in the container.
        if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
            ((LiveTvFragment)lastFragment).releaseMediaPlayer();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
            ((LiveTvFragment)lastFragment).playVideo();
        }
    }

    /**
     * replace without addToBackStack keeps these fragments off the fragment back stack, so
     * onBackPressed navigates by menu state instead.
     */
    private void changeFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,fragment)
                .commit();
    }

    /**
     * Fetches streams from the network when no EPGChannel is stored yet or today's live stream
     * load has not run; otherwise it lists the category's channels from Realm at once.
     */
    final void onCategoryClicked(boolean isClicked, int position, CategoryModel model){
        EPGChannel epgChannel=MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (epgChannel==null || !MyApp.instance.isTodayLoadLiveStreaming){
            // The id is read before the thread starts, so the worker holds a plain String and not
            // the Realm-managed model.
            String categoryId=model.getCategoryId();
            new Thread(() -> callLiveStreams(categoryId)).start();
        }else {
            setChannelAdapter(model.getCategoryId());
        }
    }

    /**
     * Item order sets the positions handled in setMenuAdapter and the indexes used for back button
     * titles: 0 Live TV, 1 Movies, 2 Series, 3 TV Guide, 4 Catch Up.
     */
    private void setMenuData() {
        menuModels.add(new MenuModel("Live TV",R.drawable.ic_livetv));
        menuModels.add(new MenuModel("Movies",R.drawable.ic_movie));
        menuModels.add(new MenuModel("Series",R.drawable.ic_series));
        menuModels.add(new MenuModel("TV Guide",R.drawable.ic_catchup));
        menuModels.add(new MenuModel("Catch Up",R.drawable.ic_catchup));
        menuModels.add(new MenuModel("Setting",R.drawable.ic_setting));
        // Notification is appended only when dataModelMac is set, so the menu has seven items then
        // and six otherwise.
        if (MyApp.instance.dataModelMac!=null){
            menuModels.add(new MenuModel("Notification",R.drawable.ic_notification));
        }
    }

    /**
     * Runs on a worker thread, so the progress view is shown through runOnUiThread; after a
     * successful load, action 1 shows live categories, 2 shows catch-up and any other value shows
     * the guide list.
     */
    private void callLiveCategory(int action){
        runOnUiThread(()-> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadTvCategory(HomeActivity.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                if (action==1){
                    setLiveCategoryAdapter();
                }else if (action==2){
                    setCatchUpAdapter();
                }else {
                    setTvGuideAdapter();
                }
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // String concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(HomeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads live streams, then lists the channels of the category id captured when the category
     * was tapped.
     */
    private void callLiveStreams(String categoryId){
        runOnUiThread(()-> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadLiveStreams(HomeActivity.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                setChannelAdapter(categoryId);
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Log.e("Home","Back");
        if (isFullScreen){
            // In full screen with a fragment other than LiveTvFragment attached, back does
            // nothing.
            if (lastFragment instanceof LiveTvFragment){
                ((LiveTvFragment)lastFragment).toggleFullScreen();
            }
        }else {
            if (currentStateOfMenu==2){
                setLiveCategoryAdapter();
            }else if (currentStateOfMenu==1||currentStateOfMenu==3||currentStateOfMenu==4||currentStateOfMenu==5||currentStateOfMenu==6){
               setMenuAdapter();
            }else {
                BasicAlert basicAlert=new BasicAlert(this,"","DO YOU WISH TO EXIT APP OR SWITCH SERVER?");
                basicAlert.setButtonsName("EXIT","SWITCH");
                basicAlert.setListener(new AlertListener() {
                    @Override
                    public void onYes() {
                        finish();
                        basicAlert.dismiss();
                    }

                    @Override
                    public void onNo() {
                        MyApp.instance.refreshData();
                        startActivity(new Intent(HomeActivity.this, LoginAuthMulti.class));
                        finish();
                        basicAlert.dismiss();
                    }
                });
                basicAlert.show();
            }
        }
    }

    /**
     * Follows the same pattern as callLiveCategory for movie categories: the spinner is posted to
     * the UI thread, the list is built on success and a toast is shown on failure.
     */
    private void callMovieCategory() {
        runOnUiThread(()-> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadMovieCategory(HomeActivity.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                setMovieCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Movie categories (state 3) open MoviesActivity with the category id and name as extras; no
     * password check applies to them.
     */
    private void setMovieCategoryAdapter(){
        currentStateOfMenu=3;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(1).getTitle());
        ArrayList<CategoryMovieModel> categoryModels =new ArrayList<>(MyApp.instance.realm.where(CategoryMovieModel.class).equalTo("isVisible",true).findAll());
        CategoryMovieAdapter adapter = new CategoryMovieAdapter(categoryModels, (model, position, isClicked) -> {
            Intent intent=new Intent(HomeActivity.this,MoviesActivity.class);
            intent.putExtra("cat_id",model.getCategoryId());
            intent.putExtra("cat_name",model.getCategoryName());
            startActivity(intent);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    private void callSeriesCategory() {
        runOnUiThread(()-> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadSeriesCategory(HomeActivity.this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                setSeriesCategoryAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(HomeActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Series categories (state 4) mirror the movie list and open SeriesActivity with the same
     * extras.
     */
    private void setSeriesCategoryAdapter(){
        currentStateOfMenu=4;
        changeMenuView();
        mBinding.btnBack.setText(menuModels.get(2).getTitle());
        ArrayList<CategorySeriesModel> categoryModels =new ArrayList<>(MyApp.instance.realm.where(CategorySeriesModel.class).equalTo("isVisible",true).findAll());
        CategorySeriesAdapter adapter = new CategorySeriesAdapter(categoryModels, (model, position, isClicked) -> {
            Intent intent=new Intent(HomeActivity.this, SeriesActivity.class);
            intent.putExtra("cat_id",model.getCategoryId());
            intent.putExtra("cat_name",model.getCategoryName());
            startActivity(intent);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }

    /**
     * isFullScreen starts false, so the first call enters full screen, saving the container params
     * before replacing them with MATCH_PARENT in both directions; the next call restores them.
     * Calls must alternate through this method for lp to hold the right params.
     */
    public void toggleFullScreen() {
        if (isFullScreen){
            isFullScreen=false;
            mBinding.container.setLayoutParams(lp);
        }else{
            isFullScreen=true;
            lp = (ConstraintLayout.LayoutParams) mBinding.container.getLayoutParams();
            mBinding.container.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * A chosen search result plays through onChannelClicked, the same path as a tap in the channel
     * list, and then the dialog closes.
     */
    void openSearchDialog() {
        SearchAlert searchAlert = new SearchAlert(this);
        searchAlert.setListener(new SearchAlertListener() {
            @Override
            public void clickedItem(EPGChannel channel) {
                onChannelClicked(channel);
                searchAlert.dismiss();
            }
        });
        searchAlert.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Only key-down events act, so one press opens the menu once. UP opens it only in full
            // screen, so normal focus movement is untouched otherwise, while MENU always opens it.
            // The event still reaches super afterwards, and exceptions from the menu are
            // swallowed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (isFullScreen) openMenu();
                        break;
                    case KeyEvent.KEYCODE_MENU:
                        openMenu();
                        break;
                }
            }
        } catch (Exception ignored) {

        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Builds the overlay menu: 0 Search, 1 full screen toggle, 2 Audio Delay and 3 the favourite
     * toggle, which exists only when a LiveTvFragment with a channel is attached. The listener
     * captures dataList by reference, so it edits the items added after setListener.
     */
    private void openMenu() {
        List<SettingModel> dataList = new ArrayList<>();
        MenuHomeAlert menuHomeAlert = new MenuHomeAlert(this);
        menuHomeAlert.setListener(new MenuAlertListener() {
            @Override
            public void onItemClick(int position) {
                if (position==0){
                    openSearchDialog();
                    menuHomeAlert.dismiss();
                }else if (position==1){
                    // Full screen and audio delay leave the menu open when live playback is not
                    // attached.
                    if (lastFragment instanceof LiveTvFragment){
                        ((LiveTvFragment)lastFragment).toggleFullScreen();
                        menuHomeAlert.dismiss();
                    }
                }else if (position==2){
                    if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
                        ((LiveTvFragment)lastFragment).openDelayDialog();
                        menuHomeAlert.dismiss();
                    }
                }else if (position==3){
                    if (lastFragment!=null&&lastFragment instanceof LiveTvFragment){
                        if (((LiveTvFragment)lastFragment).epgChannel==null)return;
                        ((LiveTvFragment)lastFragment).addToFav();
                        // After addToFav, the label at index 3 is removed and rebuilt from the
                        // channel's current isFav. Example: a favourite shows remove_favourite,
                        // and if isFav now reads false, the item becomes add_favourite. The item
                        // is the last of four, so the index stays 3.
                        dataList.remove(3);
                        if (((LiveTvFragment)lastFragment).epgChannel.isFav()){
                            dataList.add(new SettingModel(getString(R.string.remove_favourite),0));
                        }else {
                            dataList.add(new SettingModel(getString(R.string.add_favourite),0));
                        }
                        menuHomeAlert.setDataList(dataList);
                    }
                }
            }
        });
        dataList.add(new SettingModel("Search",0));
        // The label follows the current isFullScreen value.
        dataList.add(new SettingModel(isFullScreen?"Exit Full Screen":"Full Screen",0));
        dataList.add(new SettingModel("Audio Delay",0));
        if (lastFragment!=null&&lastFragment instanceof LiveTvFragment&&((LiveTvFragment)lastFragment).epgChannel!=null) {
            if (((LiveTvFragment)lastFragment).epgChannel.isFav()){
                dataList.add(new SettingModel(getString(R.string.remove_favourite),0));
            }else {
                dataList.add(new SettingModel(getString(R.string.add_favourite),0));
            }
        }
        menuHomeAlert.setDataList(dataList);
        menuHomeAlert.show();
    }
}
