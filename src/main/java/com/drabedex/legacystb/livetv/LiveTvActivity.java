/*
 * Plays live TV channels through libVLC on a screen that also lists the channels of one category
 * and shows the short EPG of the focused or chosen channel. Channels come from Realm, or from a
 * live-streams API load first when Realm is empty or the app flag says so. Choosing a channel goes
 * through notifyData, which starts an EPG fetch on a worker thread and calls playVideo; playVideo
 * tears down and rebuilds the LibVLC instance and MediaPlayer every time. Several Handlers run on
 * the main thread: a 500 ms progress poll, a 10-second controller auto-hide countdown, a clock
 * label, and a 2-second EPG debounce for focus changes. In full screen the D-pad switches
 * channels, pauses and opens the menu, while onPause releases the player and onResume calls
 * playVideo again.
 */
package com.drabedex.legacystb.livetv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.adapter.ChannelAdapter;
import com.drabedex.legacystb.catchup.CatchupActivity;
import com.drabedex.legacystb.databinding.ActivityLiveTvNewBinding;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.setting.PasswordAlert;
import com.drabedex.legacystb.setting.SearchAlert;
import com.drabedex.legacystb.setting.SettingModel;
import com.drabedex.legacystb.utils.ApiCaller;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.OSDDlg;
import com.drabedex.legacystb.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Acts as its own focus listener to tint the control buttons, as the seekbar listener for seeking,
 * and as the libVLC vout callback that receives video geometry for sizing the surface.
 */
public class LiveTvActivity extends AppCompatActivity implements View.OnFocusChangeListener, SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

    /**
     * Data-binding object for activity_live_tv_new; every view in this class is reached through
     * it.
     */
    ActivityLiveTvNewBinding mBinding;

    /**
     * ratio is set in onCreate to the screen's width:height; contentUri keeps the last built
     * stream URL, which playVideo compares against to decide whether the audio delay is reset.
     */
    private String ratio, contentUri;

    /**
     * Created fresh by each playVideo call and released and nulled by releaseMediaPlayer; null
     * means no player exists.
     */
    private LibVLC libvlc;
    /**
     * The channel currently chosen; notifyData compares against it to detect a repeat choice, and
     * the favourite star and menu entry act on it.
     */
    public EPGChannel epgChannel;

    private MediaPlayer mMediaPlayer = null;
    /**
     * Built once and reused for every new MediaPlayer that playVideo creates.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);

    /**
     * Read only by playChannel, which skips playback for one category while this is 0.
     */
    private int categoryPos = 0;
    private int channelPos = 0;
    private int playChanelPos = 0;
    /**
     * Index into resolutions, advanced and wrapped by the resolution button.
     */
    int current_resolution = 0;
    /**
     * Three aspect-ratio strings; the third is the screen ratio built in onCreate.
     */
    private String[] resolutions;

    private LiveTvProgramsAdapter liveTvProgramsAdapter;
    /**
     * Holds the channels in adapter order; lastPlayedItemPosition indexes into it for next and
     * previous channel.
     */
    List<EPGChannel> dataChannel;
    /**
     * Same list instance the programs adapter was built with; loadEpg clears and refills it in
     * place on the UI thread, so swapping in a new list would leave the adapter showing the old
     * one.
     */
    List<EPGEvent> epgEvents = new ArrayList<>();

    private int streamId = 0;
    private int paddingOfPlayerView = 0;
    /**
     * mHandler carries only the progress poll, so removeCallbacks on it cannot disturb the
     * controller countdown or the clock posted through the other handler.
     */
    Handler mHandler = new Handler();
    /**
     * Runs the controller countdown ticker and the first post of the clock runnable.
     */
    Handler handler = new Handler();

    /**
     * The clock runnable reposts itself only while this is true; playVideo clears it and hides the
     * clock label.
     */
    boolean isTimer = true;


    /**
     * Decides what left, right, centre and up keys do and whether showControllers shows anything
     * on TV.
     */
    public boolean isFullScreen = false;
    private final int TIME_SKIP = 30;
    /**
     * Audio delay kept at 1000 times the value the delay dialog works with; reset to 0 whenever
     * playVideo builds a different stream URL.
     */
    private long delay_time = 0;
    /**
     * Kept in a field so the delay countdown can dismiss the same dialog.
     */
    OSDDlg osdDlg;
    /**
     * Filled by the progress poll on its first run after a player starts; the audio and subtitle
     * buttons treat null as not loaded yet.
     */
    MediaPlayer.TrackDescription[] tracks,subTracks;
    /**
     * Polls the player every 500 ms while it exists and keeps the time labels and seekbar in step
     * with it. It stops rescheduling itself once mMediaPlayer is null. Tracks are fetched while
     * both arrays are null; releaseMediaPlayer clears them, so each channel fetches its own.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mMediaPlayer != null) {
                if (tracks == null && subTracks == null) {
                    tracks = mMediaPlayer.getAudioTracks();
                    subTracks = mMediaPlayer.getSpuTracks();
                }
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();

                // Displaying Total Duration time
                mBinding.lblEndTime.setText(""+Utils.milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                mBinding.lblStartTime.setText(""+Utils.milliSecondsToTimer(currentDuration));

                // Updating progress bar
                int progress = (Utils.getProgressPercentage(currentDuration, totalDuration));
                mBinding.seekbar.setProgress(progress);

                // Running this thread after 500 milliseconds
                mHandler.postDelayed(this, 500);
            }
        }
    };



    /**
     * Stream id for the debounced EPG fetch; runnableEpg reads it when it fires, so the last value
     * set before the delay wins.
     */
    Integer epgStreamId;
    Handler handlerEpg = new Handler();
    /**
     * Starts a worker thread so loadEpg's blocking call stays off the main thread; loadEpg posts
     * its results back with runOnUiThread.
     */
    Runnable runnableEpg = () -> new Thread(() -> loadEpg(epgStreamId)).start();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both policies only log violations, so a detected disk or network access on the main
        // thread does not stop the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build());

        // Full screen without status bar, and the screen stays on while the activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_tv_new);


        MyApp.instance.setAppBgImage(mBinding.imgBg);
        mBinding.viewOverlap1.setBackgroundResource(R.color.colorBgOverlap);
        initListener();

        // On TV the full-screen icon is hidden because full screen is reached by key or by
        // clicking the surface.
        if (MyApp.instance.isTV) {
            mBinding.imgFullScreen.setVisibility(View.GONE);
        }

        // On touch devices the channel image works as a back button.
        if (!MyApp.instance.isTV) {
            mBinding.imgChannel.setOnClickListener(v -> {
                onBackPressed();
            });
        }
        paddingOfPlayerView = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen._4sdp), getResources().getDisplayMetrics());
        mBinding.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);

        // The activity receives surface callbacks; the buffer is fixed to the app's stored screen
        // size in RGBX_8888.
        mBinding.surfaceView.getHolder().addCallback(this);
        mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
        // The third entry also assigns ratio; with a 1920 by 1080 screen both become "1920:1080".
        resolutions = new String[] {"16:9","4:3", ratio = MyApp.SCREEN_WIDTH+":"+MyApp.SCREEN_HEIGHT};


        // One-column grid over epgEvents; notifyEpgTime uses two columns only when it has to build
        // a new adapter.
        liveTvProgramsAdapter = new LiveTvProgramsAdapter(epgEvents);
        mBinding.programsRecyclerview.setLayoutManager(new GridLayoutManager(LiveTvActivity.this, 1));
        mBinding.programsRecyclerview.setAdapter(liveTvProgramsAdapter);

        // Favourite stream ids as strings, kept in step with Realm by addToFav.
        dataFav = MyApp.instance.pref.getFavLiveTv();

        // Ignored until a channel has been chosen, since addToFav works on epgChannel.
        mBinding.imgStar.setOnClickListener(v -> {
            if (epgChannel == null) {
                return;
            }
            addToFav();
        });

        // Opens catch-up with the same categoryId extra this screen was started with.
        mBinding.viewBtnCatchup.setOnClickListener(v->{
            Intent intent = new Intent(this,CatchupActivity.class);
            intent.putExtra("categoryId", getIntent().getStringExtra("categoryId"));
            startActivity(intent);
        });
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        loadChannel();

        mBinding.imgSearch.setOnClickListener(v->openSearchDialog());

        initTestingBtn();
    }

    /**
     * btn1 moves focus to the channel list; btn3 highlights the catch-up button and focuses it.
     */
    private void initTestingBtn() {
        mBinding.btn1.setOnClickListener(v->{
            mBinding.menuRecyclerview.requestFocus();
        });
        mBinding.btn2.setOnClickListener(v->{
        });
        mBinding.btn3.setOnClickListener(v->{
            mBinding.viewBtnCatchup.setBackgroundColor(getResources().getColor(R.color.epg_event_layout_background_current));
            mBinding.viewBtnCatchup.requestFocus();
        });
    }

    /**
     * The chosen channel goes through notifyData exactly like a list click, so picking the channel
     * already playing toggles full screen instead of restarting it.
     */
    void openSearchDialog() {
        SearchAlert searchAlert = new SearchAlert(this);
        searchAlert.setListener(channel -> {
            notifyData(channel);
            searchAlert.dismiss();
        });
        searchAlert.show();
    }

    /**
     * Loads from the network on a worker thread when Realm holds no channel at all or the app flag
     * isTodayLoadLiveStreaming is false; otherwise builds the list from Realm straight away on the
     * calling thread.
     */
    private void loadChannel() {
        String categoryId = getIntent().getStringExtra("categoryId");

        EPGChannel channel = MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (channel == null || !MyApp.instance.isTodayLoadLiveStreaming) {
            new Thread(() -> callLiveStreams(categoryId)).start();
        } else {
            setChannelAdapter(categoryId);
        }
    }

    /**
     * Chooses rows by categoryId: the favourite id gives channels with isFav true, the all id
     * gives every channel, and any other id gives channels with that categoryId. Results are
     * copied into an ArrayList. The first adapter callback handles a click and the second passes
     * the channel to notifyEpgTime; both return null as the adapter's callback type requires a
     * value.
     */
    private void setChannelAdapter(String categoryId) {
        List adultList = MyApp.instance.pref.getAdultCategory();
        if (categoryId.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findAll());
        } else if (!categoryId.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId", categoryId).findAll());
        } else {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        }

        ChannelAdapter channelAdapter = new ChannelAdapter(dataChannel, (channel, pos) -> {
            // Recorded before any password prompt, so full-screen left and right step from this
            // row even when the prompt is declined.
            lastPlayedItemPosition = pos;
            // A password is asked only in the all and favourites lists, and only when the
            // channel's category is in the list from getAdultCategory; inside a single category
            // the click plays directly.
            if (categoryId.contentEquals(Constants.CATEGORY_ALL_ID + "") || categoryId.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
                if (adultList.contains(channel.getCategoryId())) {
                    PasswordAlert alert = new PasswordAlert(LiveTvActivity.this);
                    alert.setListener(new PasswordAlert.PwdAlertListener() {
                        @Override
                        public void onYes() {
                            alert.dismiss();
                            notifyData(channel);
                        }

                        @Override
                        public void onNo() {
                            alert.dismiss();
                        }
                    });

                    alert.show();

                } else {
                    notifyData(channel);
                }
            } else {
                notifyData(channel);
            }
            return null;
        }, (channel, pos) -> {
            notifyEpgTime(channel);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(channelAdapter);
    }

    /**
     * Runs on the worker thread from loadChannel, so the progress view is shown through
     * runOnUiThread; on failure the exception message is toasted and the list stays unbuilt.
     */
    private void callLiveStreams(String categoryId) {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadLiveStreams(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                setChannelAdapter(categoryId);
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(LiveTvActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Debounces EPG loading: each call cancels the pending fetch and schedules a new one 2 s
     * later. Focusing channel A at 0 s and B at 1 s fetches only B, at 3 s. The title is updated
     * at once.
     */
    public void notifyEpgTime(EPGChannel channel) {
        handlerEpg.removeCallbacks(runnableEpg);
        try {
            mBinding.lblTitle.setText(channel.getName());
        } catch (Exception e) {
        }

        if (mBinding == null || mBinding.programsRecyclerview == null) {
            return;
        }
        // Rebuilds the programs adapter over the same epgEvents list if none exists, here with two
        // columns.
        if (liveTvProgramsAdapter == null) {
            liveTvProgramsAdapter = new LiveTvProgramsAdapter(epgEvents);
            mBinding.programsRecyclerview.setLayoutManager(new GridLayoutManager(LiveTvActivity.this, 2));
            mBinding.programsRecyclerview.setAdapter(liveTvProgramsAdapter);
        }
        epgStreamId = channel.getStreamId();
        handlerEpg.postDelayed(runnableEpg, 2000);

    }

    /**
     * Stream ids of favourite channels as strings, read from and saved to preferences.
     */
    List dataFav;

    /**
     * Flips isFav inside a Realm transaction, as Realm objects can only be changed within one,
     * then mirrors the change into dataFav and saves it. Stream 42 is stored as "42";
     * remove(Object) drops the equal string. Callers check epgChannel for null first.
     */
    public void addToFav() {
        MyApp.instance.realm.beginTransaction();
        epgChannel.setFav(!epgChannel.isFav());
        MyApp.instance.realm.commitTransaction();
        if (epgChannel.isFav()) {
            dataFav.add("" + epgChannel.getStreamId());
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            dataFav.remove("" + epgChannel.getStreamId());
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
        MyApp.instance.pref.saveFavLiveTv(dataFav);
    }

    /**
     * Runs on a worker thread. Requests the short EPG with the stored login, the stream id as text
     * and 4L, strips the response, and on success replaces epgEvents on the UI thread. Any failure
     * is only printed, and the old listings stay. Overlapping fetches are not cancelled, so
     * whichever finishes last fills the list.
     */
    private void loadEpg(Integer streamId) {
        String responseEPG;
        try {
            responseEPG = MyApp.instance.getJalriren()
                    .getShortEPG(MyApp.instance.loginModel.getUser_name(),
                            MyApp.instance.loginModel.getPassword(),
                            "" + streamId, 4L);

            Log.e(getClass().getSimpleName(), responseEPG);
            Gson gson = new Gson();
            // Removes every character outside 0x00 to 0x7F before parsing, so "Café" becomes
            // "Caf".
            String response = responseEPG.replaceAll("[^\\x00-\\x7F]", "");
            // A response containing this marker ends the fetch with no change to the listings.
            if(response.contains("null_error_response")){return;}
            Log.e("response", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("epg_listings");
                // Gson maps the epg_listings array straight onto EPGEvent objects.
                List<EPGEvent> events = gson.fromJson(jsonArray.toString(), new TypeToken<List<EPGEvent>>() {
                }.getType());

                // epgEvents is read by the adapter on the UI thread, so it is only changed there.
                runOnUiThread(() -> {
                    epgEvents.clear();
                    epgEvents.addAll(events);
                    mBinding.programsRecyclerview.getAdapter().notifyDataSetChanged();
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Choosing the channel already held toggles full screen and returns. Stream ids are compared
     * with intValue because getStreamId returns an Integer, and == on two Integer objects compares
     * references, which fails for values outside the small cached range.
     */
    public void notifyData(EPGChannel channel) {
        if (this.epgChannel != null && this.epgChannel.getStreamId().intValue() == channel.getStreamId().intValue()) {
            toggleFullScreen();
            return;
        }
        this.epgChannel = channel;
        streamId = epgChannel.getStreamId();

        // The thread reads the streamId field when it runs, not when it is started.
        new Thread(() -> loadEpg(streamId)).start();

        if (MyApp.instance.isTV) {
            // The logo is loaded into imgChannel only on TV; on touch devices that image is the
            // back button.
            Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannel);
        }
        mBinding.lblTitle.setText(epgChannel.getName());
        playChannel();
        if (epgChannel.isFav()) {
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
    }

    /**
     * parseInt throws NumberFormatException if the channel's categoryId is not numeric. Playback
     * is skipped only for Constants.CATEGORY_XXX_ID while categoryPos is 0.
     */
    private void playChannel() {
        if (Integer.parseInt(epgChannel.getCategoryId()) == Constants.CATEGORY_XXX_ID && categoryPos == 0) {

        } else {
            playVideo();
        }
    }

    int lastPlayedItemPosition = 0;
    /**
     * Stops at the last row: with five channels and position 4 nothing happens.
     */
    public void playNextChannel() {
        if (lastPlayedItemPosition < dataChannel.size() - 1) {
            lastPlayedItemPosition += 1;
            notifyData(dataChannel.get(lastPlayedItemPosition));
        }
    }

    /**
     * Stops at row 0 in the same way.
     */
    public void playPreviousChannel() {
        if (lastPlayedItemPosition > 0) {
            lastPlayedItemPosition -= 1;
            notifyData(dataChannel.get(lastPlayedItemPosition));
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.getTime();
                mMediaPlayer.getLength();
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MENU:
                        openMenu();
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (isFullScreen) {
                            playPreviousChannel();
                            updateProgressBar();
                            showControllers();
                        } else {
                            mBinding.menuRecyclerview.requestFocus();
                        }
                        break;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (isFullScreen) {
                            playNextChannel();
                            updateProgressBar();
                            showControllers();
                        } else {
                            mBinding.viewBtnCatchup.requestFocus();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER: {
                        if (isFullScreen && mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.pause();
                                mBinding.imgPlay.setImageResource(R.drawable.ic_play);
                            } else {
                                mMediaPlayer.play();
                                mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
                            }
                            showControllers();
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_UP: {
                        if (isFullScreen) {
                            openMenu();
                        }
                    }
                    break;

                    // Controllers are hidden first; the default handling then reaches
                    // onBackPressed, which leaves full screen before leaving the screen.
                    case KeyEvent.KEYCODE_BACK: {
                        hideControllers();
                        break;
                    }
                }
            }
        }catch (Exception e){
            Log.e("Error",e.getMessage());
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Starts the 500 ms progress poll after 100 ms; the poll ends by itself once mMediaPlayer is
     * null.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Removing the pending tick first keeps a single countdown chain running.
     */
    private void updateTimer() {
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * Shows logo, name and the description of the first listing in epgEvents, decoded from Base64
     * into UTF-8 text. An empty list or bad Base64 throws inside the try and clears the
     * description.
     */
    private void notifyPlayerInfo() {

        Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannelLogo);
        try {
            mBinding.txtTitle.setText(epgChannel.getName());
            mBinding.txtDec.setText(new String(Base64.decode(epgEvents.get(0).getDec(), Base64.DEFAULT), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.txtDec.setText("");
        }
    }

    /**
     * If reading the stream id throws, the channel is dropped and nothing plays. Otherwise hides
     * the error layout, releases any old player, builds a "ts" stream URL with the stored login
     * and starts a new player. Replaying the same channel, as onResume and the end-of-stream
     * restart do, keeps the audio delay because the URL does not change.
     */
    public void playVideo() {

        try {
            int id = epgChannel.getStreamId();
        }catch (Exception e){
            epgChannel = null;
        }
        if (epgChannel == null) {
            return;
        }

        if (mBinding.defLay.getVisibility() == View.VISIBLE) {
            mBinding.defLay.setVisibility(View.GONE);
        }
        releaseMediaPlayer();
        notifyPlayerInfo();
        isTimer = false;
        mBinding.lblCurrentTime.setVisibility(View.GONE);
        String oldUrl = contentUri;
        contentUri = MyApp.instance.getJalriren()
                .buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(),
                        MyApp.instance.loginModel.getPassword(),
                        epgChannel.getStreamId() + "", "ts");
        if (oldUrl == null || !oldUrl.contentEquals(contentUri)) {
            delay_time = 0;
        }
        checkAddedRecent(epgChannel);
        try {
            ArrayList<String> options = new ArrayList<>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            options.add("0");
            options.add("--subsdec-encoding");
            libvlc = new LibVLC(this, options);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setAudioDelay(delay_time);
            mMediaPlayer.setEventListener(mPlayerListener);
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":"+MyApp.SCREEN_HEIGHT);
            // The view and window size are set before attachViews, and the callback is added so
            // onNewVideoLayout receives the video geometry.
            final IVLCVout vout = mMediaPlayer.getVLCVout();
            vout.setVideoView(mBinding.surfaceView);
            vout.setWindowSize(MyApp.SCREEN_WIDTH,MyApp.SCREEN_HEIGHT);
            vout.addCallback(this);
            vout.attachViews();
            Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            // The player keeps its own reference to the media after setMedia, so the local one is
            // released at once.
            media.release();
            mMediaPlayer.play();
            mediaSeekTo();
        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the progress poll and restarts the controller auto-hide countdown for the new stream.
     */
    private void mediaSeekTo() {
        updateProgressBar();
        updateTimer();
    }

    /**
     * Seconds left in the controller countdown.
     */
    int maxTime;
    Runnable mTicker;

    /**
     * Runs the ticker at once and then once per second. From 10, runs at 0 to 9 s count down to 0,
     * and the run at 10 s finds 0 and hides the controllers, so they stay about ten seconds after
     * the last restart.
     */
    private void startTimer() {
        maxTime = 10;
        mTicker = () -> {
            if (maxTime < 1) {
                // end of timer
                hideControllers();
            } else {
                runNextTicker();
            }
        };

        mTicker.run();
    }

    /**
     * postAtTime takes uptimeMillis, the clock the Handler schedules by.
     */
    private void runNextTicker() {
        maxTime--;
        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(mTicker, next);
    }


    /**
     * Does nothing when libvlc is null. mMediaPlayer is cleared, so the progress task stops
     * polling, and the track lists go with the player.
     */
    public void releaseMediaPlayer() {
        if (libvlc == null) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().removeCallback(this);
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        tracks = subTracks = null;
        libvlc.release();
        libvlc = null;
    }

    /**
     * Holds the activity through a WeakReference so the native player's listener does not keep the
     * activity alive.
     */
    private static class MediaPlayerListener implements MediaPlayer.EventListener {

        private WeakReference<LiveTvActivity> mOwner;

        public MediaPlayerListener(LiveTvActivity owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            final LiveTvActivity player = mOwner.get();

            switch (event.type) {
                // At the end of the stream the player is rebuilt on the same URL, so a live stream
                // that ends restarts with the same audio delay.
                case MediaPlayer.Event.EndReached:
                    player.releaseMediaPlayer();
                    Log.e("Video", "EndReached");
                    player.playVideo();
                    break;
                case MediaPlayer.Event.EncounteredError:
                    Log.e("Video", "EncounteredError");
                    // Shows the error layout, which playVideo hides again on the next start.
                    player.mBinding.defLay.setVisibility(View.VISIBLE);
                    break;
                case MediaPlayer.Event.Playing:
                    Log.e("Video", "Playing");
                    break;
                case MediaPlayer.Event.Paused:
                    Log.e("Video", "Paused");
                    break;
                case MediaPlayer.Event.Stopped:
                    Log.e("Video", "Stopped");
                    break;
                default:
                    break;
            }
        }

    }

    private void hideControllers() {
        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the controllers only in full screen or on non-TV devices, and each call restarts the
     * 10-second auto-hide.
     */
    private void showControllers() {
        if (isFullScreen || !MyApp.instance.isTV) {
            if (mBinding.viewController.getVisibility() == View.GONE) {
                mBinding.viewController.setVisibility(View.VISIBLE);
            }
            updateTimer();
        }
    }

    /**
     * Wires control clicks and registers this activity as focus listener for the controls that
     * onFocusChange recolours.
     */
    private void initListener() {
        mBinding.imgFullScreen.setOnClickListener(v -> {
            toggleFullScreen();
        });

        mBinding.imgAudioDelay.setOnClickListener(v -> {
            openDelayDialog();
        });

        mBinding.imgPlay.setOnClickListener(v -> {
            playPauseVideo();
        });

        mBinding.btnResolution.setOnClickListener(v -> {
            // Wraps through the resolutions array. Without a player there is nothing to change.
            if (mMediaPlayer == null) {
                return;
            }
            current_resolution += 1;
            if (current_resolution == resolutions.length) {
                current_resolution = 0;
            }
            mMediaPlayer.setAspectRatio(resolutions[current_resolution]);
        });

        // tracks stays null until the progress poll's first run after playback starts, so an early
        // press gets the same toast as a stream with no audio tracks.
        mBinding.btnAudio.setOnClickListener(v->{
            if(tracks!=null) {
                if (tracks.length > 0) {
                    showAudioTracksList();
                } else {
                    Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();

                }
            }else{
                Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();
            }
        });
        mBinding.btnSubtitle.setOnClickListener(v->{
            if(subTracks!=null) {
                if (subTracks.length > 0) {
                    showSubTracksList();
                } else {
                    Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();

                }
            }else{
                Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();
            }
        });
        // Toggles the controllers; on TV a click outside full screen also enters it.
        mBinding.surfaceView.setOnClickListener(v -> {
            toggleControllers();
            if (MyApp.instance.isTV && !isFullScreen) {
                toggleFullScreen();
            }
        });
        mBinding.btnForward.setOnFocusChangeListener(this);
        mBinding.btnRewind.setOnFocusChangeListener(this);
        mBinding.imgPlay.setOnFocusChangeListener(this);
        mBinding.btnResolution.setOnFocusChangeListener(this);
        mBinding.btnSubtitle.setOnFocusChangeListener(this);
        mBinding.btnAudio.setOnFocusChangeListener(this);
        mBinding.viewBtnCatchup.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.img_audio_delay:
                mBinding.imgAudioDelay.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_forward:
                mBinding.btnForward.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_rewind:
                mBinding.btnRewind.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.img_play:
                mBinding.imgPlay.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_resolution:
                mBinding.btnResolution.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_subtitle:
                mBinding.btnSubtitle.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_audio:
                mBinding.btnAudio.setColorFilter(ContextCompat.getColor(getBaseContext(), hasFocus ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.view_btn_catchup:
                if (hasFocus) {
                    mBinding.viewBtnCatchup.setBackgroundResource(R.drawable.dw_bg_livetv_catchup_btn_disable);
                } else {
                    mBinding.viewBtnCatchup.setBackgroundResource(R.drawable.dw_bg_livetv_catchup_btn);
                }
                break;
        }
    }

    /**
     * The icon shows the action the next press will take: play while paused, pause while playing.
     */
    private void playPauseVideo() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mBinding.imgPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
        }
    }
    /**
     * The choice currently marked in whichever track dialog is open; the audio and subtitle
     * dialogs share it.
     */
    int selected_track;
    /**
     * Called only when tracks is non-empty; with zero tracks the clamp below would give -1.
     */
    private void showAudioTracksList() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Audio track");
        List<String> track_list = new ArrayList<>();
        for (int i = 0; i < tracks.length; i++) {
            track_list.add(tracks[i].name);
        }
        // The saved choice is shared across all channels; an index beyond this channel's track
        // count falls to its last track. selected_track starts at the choice shown, so OK applies it.
        selected_track = Math.min(getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt("AUDIO_TRACK", 0), tracks.length - 1);
        alertDialog.setSingleChoiceItems(track_list.toArray(new String[0]), selected_track, (dialog, which) -> selected_track = which);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
            editor.putInt("AUDIO_TRACK",selected_track);
            editor.commit();
            // The dialog position is mapped to the track's own id, which need not equal its
            // position in the list.
            mMediaPlayer.setAudioTrack(tracks[selected_track].id);
        });
        alertDialog.setNegativeButton("Cancel", null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
    /**
     * Same flow as the audio dialog, with its own preference file and key, and the choice applied
     * with setSpuTrack.
     */
    private void showSubTracksList() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Subtitle");
        List<String> track_list = new ArrayList<>();
        for (int i = 0; i < subTracks.length; i++) {
            track_list.add(subTracks[i].name);
        }
        selected_track = Math.min(getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt("SUB_TRACK", 0), subTracks.length - 1);
        alertDialog.setSingleChoiceItems(track_list.toArray(new String[0]), selected_track, (dialog, which) -> selected_track = which);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
            editor.putInt("SUB_TRACK",selected_track);
            editor.commit();
            mMediaPlayer.setSpuTrack(subTracks[selected_track].id);
        });
        alertDialog.setNegativeButton("Cancel", null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
    /**
     * The dialog gets the stored delay divided by 1000 and its callback multiplies back: a reply
     * of 2 stores 2000, and reopening shows 2 again. Replies are ignored while no player exists.
     */
    public void openDelayDialog() {
        osdDlg = new OSDDlg(this, delay_time / 1000, (dialog, delay) -> {
            if (mMediaPlayer != null) {
                delay_time = delay * 1000;
                mMediaPlayer.setAudioDelay(delay_time);
            }
        });
        osdDlg.show();
    }


    /**
     * Restarts the 5-second countdown that closes the delay dialog, removing any pending tick
     * first.
     */
    private void delayTimer() {
        delay_handler.removeCallbacks(delayTicker);
        updateDelayTimer();
    }
    int delay_max;
    /**
     * Same scheme as startTimer with five ticks: the run about five seconds after the start finds
     * 0 and dismisses osdDlg if showing, so osdDlg must have been created first.
     */
    private void updateDelayTimer() {
        delay_max = 5;
        delayTicker = () -> {
            Log.e("delay_time", String.valueOf(delay_max));
            if (delay_max < 1) {
                // end of timer
                if (osdDlg.isShowing()) {
                    osdDlg.dismiss();
                }
            } else {
                runNextDelayTicker();
            }
        };

        delayTicker.run();
    }
    Runnable delayTicker;
    Handler delay_handler = new Handler();
    private void runNextDelayTicker() {
        delay_max--;
        long next = SystemClock.uptimeMillis() + 1000;
        delay_handler.postAtTime(delayTicker, next);
    }

    /**
     * Hides when visible; otherwise defers to showControllers, which on TV outside full screen
     * shows nothing.
     */
    private void toggleControllers() {
        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        } else {
            showControllers();
        }
    }

    /**
     * Layout params of the player view saved on entering full screen and restored on leaving.
     */
    ConstraintLayout.LayoutParams lp;

    /**
     * isFullScreen starts false, so the first call always enters full screen and saves lp before
     * any exit uses it. Entering hides the EPG panel and stretches the player to the parent with
     * no padding; leaving restores the saved params, shows the panel and returns focus to the
     * channel list.
     */
    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;
            mBinding.viewEpgTimes.setVisibility(View.VISIBLE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
            mBinding.viewPlayer.setLayoutParams(lp);
            mBinding.menuRecyclerview.requestFocus();
            mBinding.menuRecyclerview.getAdapter().notifyDataSetChanged();
        } else {
            isFullScreen = true;
            mBinding.viewEpgTimes.setVisibility(View.GONE);

            lp = (ConstraintLayout.LayoutParams) mBinding.viewPlayer.getLayoutParams();
            mBinding.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
            ));
            mBinding.viewPlayer.setPadding(0, 0, 0, 0);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * removeCallbacks drops every pending poll, so after the seek exactly one poll chain resumes.
     * The seekbar percentage is turned into a time with Utils.progressToTimer over the stream
     * length.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // remove message Handler from updating progress bar
        mHandler.removeCallbacks(mUpdateTimeTask);

        long totalDuration = mMediaPlayer.getLength();
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

        mMediaPlayer.setTime(currentPosition);

        updateProgressBar();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Video geometry from the last onNewVideoLayout, read by updateVideoSurfaces.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    private int mVideoVisibleHeight = 0;
    private int mVideoVisibleWidth = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;

    /**
     * Stores the geometry libVLC reports and resizes the surface to match.
     */
    @Override
    public void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        Log.e("log","onNewVideoLayout");
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        updateVideoSurfaces();
    }

    @Override
    public void onSurfacesCreated(IVLCVout vout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vout) {
    }

    /**
     * Sizes the surface to the decor view. When the video size is not known yet, the surface fills
     * the window and placement is left to the player through changeMediaPlayerLayout.
     */
    private void updateVideoSurfaces() {
        int sw = getWindow().getDecorView().getWidth();
        int sh = getWindow().getDecorView().getHeight();

        // sanity check
        if (sw * sh == 0) {
            Log.e("TAG", "Invalid surface size");
            return;
        }

        mMediaPlayer.getVLCVout().setWindowSize(sw, sh);

        ViewGroup.LayoutParams lp = mBinding.surfaceView.getLayoutParams();
        if (mVideoWidth * mVideoHeight == 0) {
            /* Case of OpenGL vout: handles the placement of the video using MediaPlayer API */
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.surfaceView.setLayoutParams(lp);
            changeMediaPlayerLayout(sw, sh);
            return;
        }

        // When the surface fills its parent, the player's own aspect and scale are reset so
        // placement is done only through the view's layout params.
        if (lp.width == lp.height && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            /* We handle the placement of the video using Android View LayoutParams */
            mMediaPlayer.setAspectRatio(null);
            mMediaPlayer.setScale(0);
        }

        double dw = sw, dh = sh;
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Swaps the window sides when the decor size disagrees with the reported orientation.
        if (sw > sh && isPortrait || sw < sh && !isPortrait) {
            dw = sh;
            dh = sw;
        }

        // compute the aspect ratio
        double ar, vw;
        // Equal SAR terms mean square pixels. Otherwise the width is stretched: 720 by 576 visible
        // with SAR 16:15 gives vw 768 and ar 768/576, about 1.333.
        if (mVideoSarDen == mVideoSarNum) {
            /* No indication about the density, assuming 1:1 */
            vw = mVideoVisibleWidth;
            ar = (double) mVideoVisibleWidth / (double) mVideoVisibleHeight;
        } else {
            /* Use the specified aspect ratio */
            vw = mVideoVisibleWidth * (double) mVideoSarNum / mVideoSarDen;
            ar = vw / mVideoVisibleHeight;
        }

        // compute the display aspect ratio
        double dar = dw / dh;

        // CURRENT_SIZE starts at best fit. For best fit on a 1920 by 1080 window (dar about 1.778)
        // with ar 1.333, dar is not below ar, so dw becomes 1080 × 1.333 = 1440, leaving bars left
        // and right.
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_FIT_SCREEN:
                if (dar >= ar)
                    dh = dw / ar; /* horizontal */
                else
                    dw = dh * ar; /* vertical */
                break;
            case SURFACE_FILL:
                break;
            case SURFACE_16_9:
                ar = 16.0 / 9.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_4_3:
                ar = 4.0 / 3.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_ORIGINAL:
                dh = mVideoVisibleHeight;
                dw = vw;
                break;
        }

        // set display size
        lp.width = (int) Math.ceil(dw * mVideoWidth / mVideoVisibleWidth);
        lp.height = (int) Math.ceil(dh * mVideoHeight / mVideoVisibleHeight);
        mBinding.surfaceView.setLayoutParams(lp);
        mBinding.surfaceView.invalidate();
    }

    /**
     * Display modes shared by the view-based sizing and the player-based placement.
     */
    private static final int SURFACE_BEST_FIT = 0;
    private static final int SURFACE_FIT_SCREEN = 1;
    private static final int SURFACE_FILL = 2;
    private static final int SURFACE_16_9 = 3;
    private static final int SURFACE_4_3 = 4;
    private static final int SURFACE_ORIGINAL = 5;
    private static int CURRENT_SIZE = SURFACE_BEST_FIT;

    /**
     * Places the video through the player's aspect and scale when the surface fills the window.
     * For fit-screen on 1920 by 1080 with a 1440 by 1080 track, dar 1.778 is at least ar 1.333, so
     * scale is 1920/1440, about 1.333, filling the width and cropping top and bottom.
     */
    private void changeMediaPlayerLayout(int displayW, int displayH) {
        /* Change the video placement using the MediaPlayer API */
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_FIT_SCREEN:
            case SURFACE_FILL: {
                Media.VideoTrack vtrack = mMediaPlayer.getCurrentVideoTrack();
                if (vtrack == null)
                    return;
                // Tracks rotated by 90 degrees have their width and height swapped before the
                // ratio is taken.
                final boolean videoSwapped = vtrack.orientation == Media.VideoTrack.Orientation.LeftBottom
                        || vtrack.orientation == Media.VideoTrack.Orientation.RightTop;
                if (CURRENT_SIZE == SURFACE_FIT_SCREEN) {
                    int videoW = vtrack.width;
                    int videoH = vtrack.height;

                    if (videoSwapped) {
                        int swap = videoW;
                        videoW = videoH;
                        videoH = swap;
                    }
                    if (vtrack.sarNum != vtrack.sarDen)
                        videoW = videoW * vtrack.sarNum / vtrack.sarDen;

                    float ar = videoW / (float) videoH;
                    float dar = displayW / (float) displayH;

                    float scale;
                    if (dar >= ar)
                        scale = displayW / (float) videoW; /* horizontal */
                    else
                        scale = displayH / (float) videoH; /* vertical */
                    mMediaPlayer.setScale(scale);
                    mMediaPlayer.setAspectRatio(null);
                } else {
                    mMediaPlayer.setScale(0);
                    mMediaPlayer.setAspectRatio(!videoSwapped ? "" + displayW + ":" + displayH
                            : "" + displayH + ":" + displayW);
                }
                break;
            }
            case SURFACE_16_9:
                mMediaPlayer.setAspectRatio("16:9");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_4_3:
                mMediaPlayer.setAspectRatio("4:3");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_ORIGINAL:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
        playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isTimer = false;
        handler.removeCallbacks(runnable);
        releaseMediaPlayer();
    }

    /**
     * Sets the clock label to the current time in Constants.currentTimeFormat and reposts itself
     * every second through a new Handler while isTimer is true; any exception ends the chain
     * silently.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            try {
                String currentTime = Constants.currentTimeFormat.format(Calendar.getInstance().getTime());
                mBinding.lblCurrentTime.setText(currentTime);
                if (isTimer) {
                    new Handler().postDelayed(this, 1000);
                }
            }catch (Exception e){

            }
        }
    };

    /**
     * Lists Search, full-screen toggle and Audio Delay, plus a favourite entry at position 3 when
     * a channel is chosen. Position 3 toggles the favourite and replaces its label in place,
     * keeping the dialog open; the other entries dismiss it. remove(3) is the index overload and
     * drops that fourth entry.
     */
    private void openMenu() {
        List<SettingModel> dataList = new ArrayList<>();

        SettingModel m1 = new SettingModel("Search", 0);
        SettingModel m2 = new SettingModel(isFullScreen?"Exit Full Screen":"Full Screen", 0);
        SettingModel m3 = new SettingModel("Audio Delay", 0);
        dataList.add(m1);
        dataList.add(m2);
        dataList.add(m3);
        MenuHomeAlert menuHomeAlert = new MenuHomeAlert(this);
        menuHomeAlert.setListener(position -> {
            if (position == 0) {
                openSearchDialog();
                menuHomeAlert.dismiss();
            }else if(position==1){
                toggleFullScreen();
                menuHomeAlert.dismiss();
            } else if(position==2){
                openDelayDialog();
                menuHomeAlert.dismiss();
            } else if(position==3){
                if (epgChannel == null) {
                    return;
                }
                addToFav();
                dataList.remove(3);
                if (epgChannel.isFav()) {
                    dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
                } else {
                    dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
                }
                menuHomeAlert.setDataList(dataList);
            }
        });
        if (epgChannel != null) {
            if (epgChannel.isFav()) {
                dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
            } else {
                dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
            }
        }
        menuHomeAlert.setDataList(dataList);
        menuHomeAlert.show();
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    private void checkAddedRecent(EPGChannel epgChannel) {
    }
}
