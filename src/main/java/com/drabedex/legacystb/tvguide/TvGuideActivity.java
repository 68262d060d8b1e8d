/*
 * Shows a live-TV programme guide grid beside a libVLC player, using channel, category and
 * programme data cached in Realm. onCreate calls loadCategory, which either goes straight to
 * loadEpg when channels are cached and loaded today, or downloads live streams on a worker thread,
 * stores them and then calls loadEpg. loadEpg either downloads and parses the XML guide or goes
 * straight to setUI, which filters channels by currentCategory, fills the grid and starts the
 * first channel. A click or key plays a channel through playChannelProtect, playChannel and
 * playVideo, which rebuild the player each time; onPause releases it and onResume replays
 * lastPlayed.
 */
package com.drabedex.legacystb.tvguide;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.CategoryAdapter;
import com.drabedex.legacystb.databinding.ActivityTvGuideBinding;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.setting.PasswordAlert;
import com.drabedex.legacystb.tvguide.epg.EPGClickListener;
import com.drabedex.legacystb.tvguide.epg.misc.EPGDataImpl;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TvGuideActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, IVLCVout.Callback {

    /**
     * Generated binding for activity_tv_guide; every view access in this class goes through it.
     */
    ActivityTvGuideBinding mBinding;
    /**
     * Holds the intent's "cat_id", or a category id picked from the menu. Empty, null or
     * CATEGORY_ALL_ID means every channel; CATEGORY_FAVOURITE_ID means favourites only.
     */
    String currentCategory = "";
    /**
     * Channels currently in the grid, rebuilt by setUI. Positions reported by the grid and
     * lastPlayedItemPosition index into this list.
     */
    List<EPGChannel> dataChannel;
    /**
     * Drives only the playback progress poll, mUpdateTimeTask. The controller auto-hide countdown
     * uses the separate handler field.
     */
    Handler mHandler = new Handler();
    ProgressDialog pd;
    /**
     * Favourite stream ids kept as strings, saved back to preferences after each star toggle.
     */
    List<String> dataFav;
    Handler handler = new Handler();
    /**
     * Channel now playing. The star button does nothing while this is null.
     */
    EPGChannel epgChannel;
    Runnable mTicker;
    /**
     * Seconds left before the controller overlay hides, counted down by mTicker.
     */
    int maxTime;
    private String[] resolutions;
    private boolean isMenuLoaded;
    private String ratio;
    private int paddingOfPlayerView = 0;
    /**
     * Stream id of the channel now playing. 0 means nothing has been played yet, so onResume
     * starts nothing.
     */
    private int lastPlayed = 0;
    List<String> dataAdult = MyApp.instance.pref.getAdultCategory();
    /**
     * Index into dataChannel of the last chosen channel, moved by the left and right keys in full
     * screen.
     */
    int lastPlayedItemPosition = 0;
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);
    private boolean isFullScreen;
    /**
     * Player layout params saved on entering full screen and put back when it is left.
     */
    ConstraintLayout.LayoutParams lp;
    /**
     * Live stream URL built for the chosen channel and read by playVideo.
     */
    String cont_url;

    private final int TIME_SKIP = 30;

    /**
     * Window flags are set before the content view. Loading starts before the player and listeners
     * are set up, because loading may run on a worker thread and only reaches setUI later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tv_guide);
        mBinding.viewMain.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // May be null when the intent has no extra; setUI and playChannelProtect treat null like
        // an empty string through TextUtils.isEmpty.
        currentCategory = getIntent().getStringExtra("cat_id");
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        initProgressDialog();
        loadCategory();
        initPlayer();
        initListener();
        mBinding.btnBack.setOnClickListener(view -> onBackPressed());
        // On TV the touch controller overlay is hidden from the start, and playback is driven by
        // keys in dispatchKeyEvent.
        if (MyApp.instance.isTV)
            mBinding.viewMain.viewController.setVisibility(View.GONE);
        dataFav = MyApp.instance.pref.getFavLiveTv();
        mBinding.viewMain.imgStar.setOnClickListener(view -> {
            if (epgChannel == null)
                return;
            // The channel is a Realm object, so its favourite flag has to change inside a write
            // transaction.
            MyApp.instance.realm.beginTransaction();
            epgChannel.setFav(!epgChannel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (epgChannel.isFav()) {
                // Ids are stored as strings, so a channel with stream id 42 is kept and removed as
                // "42".
                dataFav.add("" + epgChannel.getStreamId());
                mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                dataFav.remove("" + epgChannel.getStreamId());
                mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star);
            }
            // The whole list is written back after each toggle, so the saved favourites match the
            // Realm flag.
            MyApp.instance.pref.saveFavLiveTv(dataFav);
        });
    }

    /**
     * The dialog can't be cancelled and is dismissed only by setUI or by the failure paths in
     * callAllEpg.
     */
    private void initProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please wait while we install your EPG");
    }

    /**
     * Reached from the close button and from Back when the menu has never been built. Cached
     * categories are reused only when the day's category load flag is also set; otherwise they are
     * downloaded off the main thread.
     */
    private void loadMenuView() {
        if (MyApp.instance.realm.where(CategoryModel.class).findFirst() != null && MyApp.instance.isTodayLoadLiveCategory) {
            setTvGuideAdapter();
        } else {
            new Thread(() -> callLiveCategory()).start();
        }
    }

    /**
     * The dialog is shown before the cached-or-download choice, so it covers both paths until
     * setUI or a failure dismisses it.
     */
    void loadCategory() {
        pd.show();
        // Cached channels are reused only if at least one exists and the day's stream load flag is
        // set. Either missing triggers a fresh download.
        if (MyApp.instance.realm.where(EPGChannel.class).findFirst() != null && MyApp.instance.isTodayLoadLiveStreaming) {
            loadEpg();
        } else {
            new Thread(() -> callLiveStreams()).start();
        }
    }

    private void loadEpg() {
        // The guide download runs at most once per day per process flag. After that, setUI reads
        // the stored events straight from Realm.
        if (!MyApp.instance.isTodayLoadTvGuideStreaming) {
            new Thread(() -> callAllEpg()).start();
        } else {
            setUI();
        }
    }

    /**
     * Builds the category menu from Realm categories whose isVisible is true, then shows it and
     * marks it loaded so later opens only toggle its visibility.
     */
    private void setTvGuideAdapter() {
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<CategoryModel> categoryModels = new ArrayList<>(MyApp.instance.realm.where(CategoryModel.class).equalTo("isVisible", true).findAll());
        CategoryAdapter categoryAdapter = new CategoryAdapter(categoryModels, (categoryModel, position, data) -> {

            // The name is lowercased first, so "XXX Movies" or "Adult Zone" both ask for the
            // password before the category opens.
            String catName = categoryModel.getCategoryName().toLowerCase();
            if (catName.contains("adult") || catName.contains("xxx")) {
                PasswordAlert alert = new PasswordAlert(this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        mBinding.viewMenu.setVisibility(View.GONE);
                        // The category changes only after the password is accepted; onNo leaves
                        // the current guide as it is.
                        currentCategory = categoryModel.getCategoryId();
                        setUI();
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else {
                mBinding.viewMenu.setVisibility(View.GONE);
                currentCategory = categoryModel.getCategoryId();
                setUI();
            }
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(categoryAdapter);
        mBinding.viewMenu.setVisibility(View.VISIBLE);
        isMenuLoaded = true;
    }


    /**
     * Rebuilds the channel list for currentCategory, wires grid clicks, hides both progress
     * indicators, hands the data to the grid and starts the first channel.
     */
    final void setUI() {
        // Example: with currentCategory "5" only channels whose categoryId is "5" are loaded. With
        // an empty value or the ALL id, every stored channel is loaded.
        if (!(TextUtils.isEmpty(currentCategory) || currentCategory.contentEquals("" + Constants.CATEGORY_ALL_ID))) {
            if (currentCategory.contentEquals("" + Constants.CATEGORY_FAVOURITE_ID))
                dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findAll());
            else
                dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId", currentCategory).findAll());
        } else {
            // A copy is made of the Realm results, so later Realm writes don't change
            // dataChannel's size under the grid.
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        }

        // Both click kinds set lastPlayedItemPosition, so the full-screen left and right keys move
        // from the clicked row.
        mBinding.viewMain.epg.setEPGClickListener(new EPGClickListener() {
            @Override
            public void onChannelClicked(int position, EPGChannel channel) {
                lastPlayedItemPosition = position;
                playChannelProtect(channel);
            }

            @Override
            public void onEventClicked(int position, int index, TvGuideEPGEventModel event) {
                // An event click plays the event's channel row. The event itself is not used here.
                lastPlayedItemPosition = position;
                playChannelProtect(dataChannel.get(position));
            }

            @Override
            public void onResetButtonClicked() {
                // Passing true to recalculateAndRedraw is the reset path; setUI's first draw below
                // passes false.
                mBinding.viewMain.epg.recalculateAndRedraw(true);
                Log.e("onResetButtonClicked","true");
            }
        });
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        if (pd.isShowing())
            pd.dismiss();
        // The grid gets a new data wrapper each call, so switching category replaces the whole
        // grid's data.
        EPGDataImpl epgData = new EPGDataImpl(dataChannel);
        mBinding.viewMain.epg.setEPGData(epgData);
        mBinding.viewMain.epg.recalculateAndRedraw(false);
        // An empty channel list throws here. The guide is then shown with nothing new playing.
        try {
            mBinding.viewMain.epg.setSelectedChannel(0);
            playFirstVideo(dataChannel.get(0));
        } catch (Exception ignored) {
        }
    }

    /**
     * The password is asked only when browsing all or favourite channels. A specific adult
     * category was already confirmed when it was chosen from the menu. dataAdult holds category
     * ids, read once when the activity is created.
     */
    private void playChannelProtect(EPGChannel epgModel) {
        // For all and favourite views the password is asked per channel, by matching its
        // categoryId against the adult id list.
        if (TextUtils.isEmpty(currentCategory) || currentCategory.contentEquals("" + Constants.CATEGORY_ALL_ID) || currentCategory.contentEquals("" + Constants.CATEGORY_FAVOURITE_ID)) {
            if (dataAdult.contains(epgModel.getCategoryId())) {
                PasswordAlert alert = new PasswordAlert(this);
                alert.setListener(new PasswordAlert.PwdAlertListener() {
                    @Override
                    public void onYes() {
                        alert.dismiss();
                        playChannel(epgModel);
                    }

                    @Override
                    public void onNo() {
                        alert.dismiss();
                    }
                });
                alert.show();
            } else
                playChannel(epgModel);
        } else {
            playChannel(epgModel);
        }
    }

    /**
     * Clicking the channel that is already playing toggles full screen instead of restarting it.
     * Any other channel updates the state, description, URL, player and star.
     */
    void playChannel(EPGChannel epgModel) {
        if (lastPlayed == epgModel.getStreamId()) {
            toggleFullScreen();
            return;
        }
        // epgChannel and lastPlayed are set before playVideo, so the star button and onResume act
        // on the new channel even if player creation fails.
        epgChannel = epgModel;
        lastPlayed = epgModel.getStreamId();
        setDescription(epgModel, mBinding.viewMain.epg.getLiveEpg());
        // The URL is built from the saved login and the stream id with the "ts" format.
        cont_url = MyApp.instance.getJalriren().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), "" + epgModel.getStreamId(), "ts");
        playVideo();
        // The star icon follows the channel's stored favourite flag each time a channel starts.
        if (epgModel.isFav())
            mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star_fill);
        else
            mBinding.viewMain.imgStar.setImageResource(R.drawable.ic_star);
    }

    /**
     * The first channel is played as a click plays it, so lastPlayed, the description of the
     * programme on air and the star are set too. lastPlayed is cleared first so that the channel
     * restarts even when it is the one already playing.
     */
    private void playFirstVideo(EPGChannel epgModel) {
        lastPlayed = 0;
        playChannelProtect(epgModel);
    }


    /**
     * Fills the info panel. The channel logo loads with the app logo as a thumbnail request shown
     * meanwhile. A null event clears the programme, description and time fields.
     */
    private void setDescription(EPGChannel epgModel, TvGuideEPGEventModel epgEventModel) {
        Glide.with(mBinding.viewMain.imgChannel).load(epgModel.getStreamIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(mBinding.viewMain.imgChannel).load(MyApp.instance.getAppLogo())).into(mBinding.viewMain.imgChannel);
        mBinding.viewMain.lblTitle.setText(epgModel.getName());
        if (epgEventModel == null) {
            mBinding.viewMain.txtProgram.setText("");
            mBinding.viewMain.txtDesc.setText("");
            mBinding.viewMain.txtDateTime.setText("");
        } else {
            mBinding.viewMain.txtProgram.setText(epgEventModel.getTitle());
            mBinding.viewMain.txtDesc.setText(epgEventModel.getDec());
            Date date = new Date();
            date.setTime(epgEventModel.getStartTime().getTime());
            Date edate = new Date();
            edate.setTime(epgEventModel.getEndTime().getTime());
            // Start uses the detail-page format and end the clock format, joined as "start - end".
            String s = Constants.detailPageTimeFormat.format(date);
            String e = Constants.clockFormat.format(edate);
            mBinding.viewMain.txtDateTime.setText(s + " - " + e);
        }
    }

    /**
     * This runs on a worker thread. Realm writes and UI changes are posted to the main thread. Any
     * failure, or a null or empty download, dismisses the progress dialog.
     */
    private void callAllEpg() {
        // This method runs off the main thread, so showing the dialog is posted to it.
        runOnUiThread(() -> pd.show());
        try {
            long startTime = System.nanoTime();
            String result = MyApp.instance.getJalriren().getAllEPG(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            long endTime = System.nanoTime();
            Log.e("BugCheck", "getAllEPG success " + (endTime - startTime));
            // An empty download ends here with the dialog dismissed. isTodayLoadTvGuideStreaming
            // stays false, so the next loadEpg tries again.
            if (result == null || result.length() == 0) {
                runOnUiThread(() -> pd.dismiss());
                return;
            }

            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Namespace awareness is set so that the handler's localName argument is filled in;
            // every element test below compares localName.
            spf.setNamespaceAware(true);
            SAXParser parser = null;
            try {
                parser = spf.newSAXParser();
                DefaultHandler xmlHandler = new DefaultHandler() {

                    // Parser state: value collects text of the current element, and epgModels
                    // gathers every finished programme until the closing tv element.
                    String value = "";
                    boolean isValue = false;

                    String channel = "";
                    String cat_id = "";


                    EPGChannel epgChannel = null;
                    TvGuideEPGEventModel epgEventModel = null;

                    ArrayList<TvGuideEPGEventModel> epgModels = new ArrayList<>();

                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) {
                        // Each opening tag resets the text buffer, so value at a closing tag holds
                        // only that element's own text.
                        isValue = true;
                        value = "";
                        if (localName.equals("programme")) {
                            epgEventModel = new TvGuideEPGEventModel();
                            // Programme attributes are read by position: the first is taken as
                            // start, the second as stop and the third as the channel id.
                            String start_timestamp = attributes.getValue(0);
                            String stop_timestamp = attributes.getValue(1);

                            channel = attributes.getValue(2);
                            epgEventModel.setStart_timestamp(start_timestamp);
                            epgEventModel.setStop_timestamp(stop_timestamp);
                            epgEventModel.setCategoryId(cat_id);
                            // A timestamp that fails to parse leaves that numeric time unset,
                            // while the raw string is still stored.
                            try {
                                long startTime = Constants.epgFormat.parse(start_timestamp).getTime();
                                epgEventModel.setS_timestamp(startTime);
                            } catch (Exception e) {
                            }
                            try {
                                long endTime = Constants.epgFormat.parse(stop_timestamp).getTime();
                                epgEventModel.setE_timestamp(endTime);
                            } catch (Exception e) {
                            }

                            channel = attributes.getValue(2);
                            epgEventModel.setChannel_id(channel);
                            epgEventModel.setChannel(epgChannel);
                        }

                    }

                    @Override
                    public void endElement(String uri, String localName, String qName) {
                        isValue = false;
                        // Title and desc are written onto the programme opened most recently, then
                        // the whole programme is added to the list at its closing tag.
                        if (localName.equalsIgnoreCase("title")) {
                            epgEventModel.setTitle(value);
                        } else if (localName.equalsIgnoreCase("desc")) {
                            epgEventModel.setDec(value);
                        } else if (localName.equalsIgnoreCase("programme")) {
                            epgModels.add(epgEventModel);
                        } else if (localName.equalsIgnoreCase("tv")) {
                            runOnUiThread(() -> {
                                MyApp.instance.realm.beginTransaction();
                                // Old events are deleted before the insert, so the stored guide is
                                // exactly the latest download.
                                MyApp.instance.realm.delete(TvGuideEPGEventModel.class);
                                MyApp.instance.realm.insertOrUpdate(epgModels);
                                MyApp.instance.realm.commitTransaction();
                                MyApp.instance.isTodayLoadTvGuideStreaming = true;
                                setUI();
                            });
                        }
                    }

                    @Override
                    public void characters(char[] ch, int start, int length) {
                        // SAX may deliver one element's text in several chunks, so they are
                        // concatenated rather than replaced.
                        if (isValue)
                            value = value + new String(ch, start, length);
                    }
                };
                // The whole download is held in memory and parsed from a string.
                InputSource inputSource = new InputSource(new StringReader(result));
                parser.parse(inputSource, xmlHandler);
            } catch (ParserConfigurationException | SAXException | IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> pd.dismiss());
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> pd.dismiss());
        }
    }


    /**
     * Runs on a worker thread. It downloads the channel list, stores it in Realm on the main
     * thread, then continues to loadEpg. An exception before that shows its message in a toast and
     * hides the progress view.
     */
    private void callLiveStreams() {
        try {
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
            long startTime = System.nanoTime();
            String result = MyApp.instance.getJalriren().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            long endTime = System.nanoTime();
            Log.e("BugCheck", "getLiveStreams success " + (endTime - startTime));
            Gson gson = new Gson();
            // Every character outside 7-bit ASCII is dropped before parsing, so "Café" becomes
            // "Caf".
            String filtered = result.replaceAll("[^\\x00-\\x7F]", "");
            List<EPGChannel> stalkerLiveModels = new ArrayList<>();
            // The list is first parsed in one Gson call. Any exception, including a null result
            // from an empty body, falls back to parsing object by object.
            try {
                // Try to parse it into a List<...>
                stalkerLiveModels = new ArrayList<>(gson.fromJson(filtered, new TypeToken<List<EPGChannel>>() {
                }.getType()));
            } catch (Exception e) {
                // The list is cleared, so the fallback starts from nothing rather than mixing with
                // a partial first parse.
                stalkerLiveModels.clear();
                // Fall back to parsing the array element by element
                try {
                    // If this array parse fails part way, the channels read so far are kept and
                    // still stored below.
                    JSONArray jsonArray = new JSONArray(filtered);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        stalkerLiveModels.add(new Gson().fromJson(jsonObject.toString(), EPGChannel.class));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            List<EPGChannel> finalStalkerLiveModels = stalkerLiveModels;
            // Realm writes and view changes are posted to the main thread, where this activity's
            // Realm instance is used elsewhere.
            runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                // insertOrUpdate adds or replaces channels by key without deleting first, so
                // channels missing from a new download stay stored.
                MyApp.instance.realm.insertOrUpdate(finalStalkerLiveModels);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveStreaming = true;
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                loadEpg();
            });

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the day's stream flag is not set, so the next loadCategory downloads
            // again.
            runOnUiThread(() -> {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Same worker-thread pattern as callLiveStreams, for categories. Success builds and shows the
     * menu; failure shows a toast and hides the progress view.
     */
    private void callLiveCategory() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            long startTime = System.nanoTime();
            String result = MyApp.instance.getJalriren().getLiveCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            long endTime = System.nanoTime();
            Log.e("BugCheck", "getLiveCategories success " + (endTime - startTime));
            Gson gson = new Gson();
            // Non-ASCII characters are stripped here too, so category names lose accented letters.
            String filtered = result.replaceAll("[^\\x00-\\x7F]", "");
            List<CategoryModel> categoryModels = new ArrayList<>();
            // An "All" entry with CATEGORY_ALL_ID is put first, so choosing it makes setUI load
            // every channel.
            categoryModels.add(new CategoryModel("" + Constants.CATEGORY_ALL_ID, Constants.CATEGORY_ALL, 0));
            categoryModels.addAll(gson.fromJson(filtered, new TypeToken<List<CategoryModel>>() {
            }.getType()));
            runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(categoryModels);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveCategory = true;
                setTvGuideAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show());
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        }
    }


    /**
     * Sets up the surface and padding used by playVideo and toggleFullScreen. On TV the
     * full-screen button is hidden because keys drive full screen.
     */
    private void initPlayer() {
        if (MyApp.instance.isTV)
            mBinding.viewMain.imgFullScreen.setVisibility(View.GONE);

        // This padding is kept so toggleFullScreen can restore it after full screen sets the
        // padding to zero.
        paddingOfPlayerView = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen._4sdp), getResources().getDisplayMetrics());
        mBinding.viewMain.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
        mBinding.viewMain.surfaceView.getHolder().addCallback(this);
        mBinding.viewMain.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        // The surface buffer is fixed to the screen size from MyApp, the same size playVideo gives
        // libVLC's window.
        mBinding.viewMain.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
        // ratio is assigned inside the array expression, for example "1920:1080" on a 1920 by 1080
        // screen.
        resolutions = new String[]{"16:9", "4:3", ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT};
    }


    private void initListener() {
        // The close button toggles the category menu. The first time, the menu is built by
        // loadMenuView.
        mBinding.viewMain.imgClose.setOnClickListener(view -> {
            if (mBinding.viewMenu.getVisibility() == View.GONE) {
                if (isMenuLoaded)
                    mBinding.viewMenu.setVisibility(View.VISIBLE);
                else
                    loadMenuView();
            } else
                mBinding.viewMenu.setVisibility(View.GONE);
        });
        mBinding.viewMain.imgFullScreen.setOnClickListener(view -> toggleFullScreen());
        mBinding.viewMain.surfaceView.setOnClickListener(view -> toggleControllers());
    }

    /**
     * The player is released and the controller tick dropped before the grid's image cache is
     * cleared and the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        releaseMediaPlayer();
        handler.removeCallbacks(mTicker);
        if (mBinding.viewMain.epg != null)
            mBinding.viewMain.epg.clearEPGImageCache();
        super.onDestroy();
    }

    /**
     * Back first leaves full screen. With the menu hidden it opens the menu, loading it the first
     * time. Only when the menu is already showing does Back leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen)
            toggleFullScreen();
        else {
            if (mBinding.viewMenu.getVisibility() == View.GONE) {
                if (isMenuLoaded)
                    mBinding.viewMenu.setVisibility(View.VISIBLE);
                else
                    loadMenuView();
            } else
                super.onBackPressed();
        }
    }


    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {

    }

    /**
     * The player's layout params are saved before it is stretched to match_parent and
     * restored when full screen is left. Entering full screen also hides the category menu.
     */
    public void toggleFullScreen() {
        // Leaving full screen puts back the title, icon, padding and the layout params saved on
        // entry.
        if (isFullScreen) {
            mBinding.viewMain.viewTitle.setVisibility(View.VISIBLE);
            mBinding.viewMain.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
            mBinding.viewMain.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
            mBinding.viewMain.viewPlayer.setLayoutParams(lp);
        } else {
            mBinding.viewMenu.setVisibility(View.GONE);
            mBinding.viewMain.viewPlayer.setPadding(0, 0, 0, 0);
            mBinding.viewMain.viewTitle.setVisibility(View.GONE);
            mBinding.viewMain.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
            // The current params are saved before they are replaced, or exiting full screen would
            // have nothing to restore.
            lp = (ConstraintLayout.LayoutParams) mBinding.viewMain.viewPlayer.getLayoutParams();
            mBinding.viewMain.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        isFullScreen = !isFullScreen;
    }

    /**
     * Each call discards the previous player and libVLC instance and builds new ones for cont_url,
     * then starts the progress poll and the controller countdown.
     */
    public void playVideo() {
        // Releasing first keeps one player per activity and cancels the old progress poll.
        releaseMediaPlayer();
        try {
            ArrayList<String> options = new ArrayList<>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            options.add("0");
            options.add("--subsdec-encoding");
            // A new LibVLC is created per play and freed in releaseMediaPlayer.
            libvlc = new LibVLC(this, options);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);
            // The aspect ratio is forced to the screen's width to height, the same value as ratio.
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);
            final IVLCVout vlcVout = mMediaPlayer.getVLCVout();
            vlcVout.setVideoView(mBinding.viewMain.surfaceView);
            vlcVout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcVout.addCallback(this);
            vlcVout.attachViews();
            // Any exception while building or starting the player ends in the catch below, which
            // shows a toast.
            Media m = new Media(libvlc, Uri.parse(cont_url));
            mMediaPlayer.setMedia(m);
            mMediaPlayer.play();
            // Starts the progress poll and restarts the controller countdown, so the controls show
            // their timers for a new stream.
            mediaSeekTo();
        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {

    }


    private void mediaSeekTo() {
        updateProgressBar();
        updateTimer();
    }

    /**
     * The first poll runs after 100 ms; mUpdateTimeTask then reposts itself every 500 ms.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * The progress poll repeats every 500 ms and stops once mMediaPlayer is released.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mMediaPlayer != null) {
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();
                mBinding.viewMain.lblEndTime.setText("" + Utils.milliSecondsToTimer(totalDuration));
                mBinding.viewMain.lblStartTime.setText("" + Utils.milliSecondsToTimer(currentDuration));
                // The bar gets whatever Utils.getProgressPercentage returns for the current time
                // and total length.
                int progress = (Utils.getProgressPercentage(currentDuration, totalDuration));
                mBinding.viewMain.seekbar.setProgress(progress);
                // Reposting only while a player exists is what ends the loop after release.
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Removing the pending tick first stops two countdowns from running at once when controls are
     * shown again.
     */
    private void updateTimer() {
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * Hides the controllers about ten seconds after this call. Example: the first run takes
     * maxTime from 10 to 9, and each later run, one second apart, takes one more. The run at
     * roughly ten seconds sees 0 and hides them.
     */
    private void startTimer() {
        maxTime = 10;
        mTicker = () -> {
            if (maxTime < 1)
                hideControllers();
            else
                runNextTicker();
        };
        // The first tick runs now on the calling thread; later ticks are posted to handler.
        mTicker.run();
    }

    private void runNextTicker() {
        maxTime--;
        // postAtTime uses the uptime clock, so the next tick is one second of uptime ahead.
        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(mTicker, next);
    }

    /**
     * The progress poll is cancelled, and the player is stopped, detached from its views, released
     * and nulled before libvlc. A second call returns early because libvlc is already null.
     */
    public void releaseMediaPlayer() {
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (libvlc == null) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        libvlc.release();
        libvlc = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The poll is paused while the new time is set and then restarted. Utils.progressToTimer gets
     * the bar value and the stream length, and its result becomes the player time.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        long totalDuration = mMediaPlayer.getLength();
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);
        mMediaPlayer.setTime(currentPosition);
        updateProgressBar();
    }


    /**
     * Player events reach the activity through a weak reference, so the listener alone does not
     * keep the activity in memory.
     */
    private class MediaPlayerListener implements MediaPlayer.EventListener {
        private WeakReference<TvGuideActivity> mOwner;

        public MediaPlayerListener(TvGuideActivity owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            TvGuideActivity player = mOwner.get();

            switch (event.type) {
                // onResume rebuilds the URL from lastPlayed and calls playVideo, which builds a
                // fresh player for the same channel.
                case MediaPlayer.Event.EndReached:
                    // restart the live stream when it ends
                    player.onResume();
                    break;
                case MediaPlayer.Event.EncounteredError:
                    Toast.makeText(player, "Not able to play video", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /**
     * With 5 channels, position 4 is the last, so Right there does nothing. Otherwise the index
     * moves first and the new channel goes through the password check.
     */
    public void playNextChannel() {
        if (lastPlayedItemPosition < dataChannel.size() - 1)
            playChannelProtect(dataChannel.get(++lastPlayedItemPosition));
    }

    /**
     * Position 0 has no previous channel, so Left there does nothing.
     */
    public void playPreviousChannel() {
        if (lastPlayedItemPosition > 0)
            playChannelProtect(dataChannel.get(--lastPlayedItemPosition));
    }

    /**
     * Key routing works in this order: Back, then the open menu, then full-screen playback keys,
     * then the EPG grid, also while no player exists yet.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Times are read up front, with 0 when no player exists.
            long timeCurrent = mMediaPlayer == null ? 0 : mMediaPlayer.getTime();
            long timeMax = mMediaPlayer == null ? 0 : mMediaPlayer.getLength();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    // Back is handled here and reported as not consumed.
                    return false;
                } else if (mBinding.viewMenu.getVisibility() == View.VISIBLE) {
                    // While the menu is open, keys go to the normal view dispatch so the category
                    // list can take focus and clicks.
                    super.dispatchKeyEvent(event);
                    return false;
                } else if (isFullScreen) {
                    // In full screen, center toggles pause and play, and left and right change
                    // channel. Each of these shows the controllers again. Every full-screen key
                    // then also reaches the super dispatch at the end.
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_BACK:
                            hideControllers();
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            // This is the one branch that calls the player without a null check;
                            // an exception ends in the outer catch and the key goes to the super
                            // dispatch.
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.pause();
                                mBinding.viewMain.imgPlay.setImageResource(R.drawable.ic_play);
                            } else {
                                mMediaPlayer.play();
                                mBinding.viewMain.imgPlay.setImageResource(R.drawable.ic_pause);
                            }
                            showControllers();
                            break;
                        // The channel change goes through playChannelProtect, so adult channels in
                        // all or favourite views still ask for the password.
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            playPreviousChannel();
                            updateProgressBar();
                            showControllers();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            playNextChannel();
                            updateProgressBar();
                            showControllers();
                            break;
                    }
                } else {
                    // Outside full screen and with the menu closed, the grid gets the key only
                    // once it has data with a channel at index 0. Otherwise the key is reported as
                    // not consumed.
                    if (mBinding.viewMain.epg == null)
                        return false;
                    try {
                        if (mBinding.viewMain.epg.isDataSet && mBinding.viewMain.epg.getEpgData() != null && mBinding.viewMain.epg.getEpgData().getChannel(0) != null) {
                            return mBinding.viewMain.epg.dispatchKeyEvent(event);
                        }
                    } catch (Exception ignored) {

                    }
                    return false;
                }
            }
        } catch (Exception ignored) {
        }
        // Key-up events and keys passed through by the full-screen branch or an exception reach
        // the default dispatch here.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Used by the countdown when it reaches zero and by the full-screen key handling.
     */
    private void hideControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.VISIBLE)
            mBinding.viewMain.viewController.setVisibility(View.GONE);
    }

    private void showControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.GONE)
            mBinding.viewMain.viewController.setVisibility(View.VISIBLE);
        updateTimer();
    }

    /**
     * A tap on the video hides visible controllers. When they are hidden, it shows them and
     * restarts the ten-second countdown.
     */
    private void toggleControllers() {
        if (mBinding.viewMain.viewController.getVisibility() == View.VISIBLE)
            mBinding.viewMain.viewController.setVisibility(View.GONE);
        else
            showControllers();
    }


    /**
     * The player is released whenever the activity leaves the foreground; onResume rebuilds it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start lastPlayed is 0, so nothing plays here; setUI starts the first channel
        // instead. After a pause the channel last played is rebuilt from its stream id.
        if (lastPlayed != 0) {
            cont_url = MyApp.instance.getJalriren().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), "" + lastPlayed, "ts");
            playVideo();
        }
    }


    private void checkAddedRecent(EPGChannel model) {
    }
}
