/*
 * Plays catch-up recordings of one channel's past programmes, listed by day. On create, the
 * channel is read from CatchUpFragment's static field; notifyData loads its EPG on an io thread
 * through getEpg, groups the events into day entries and fills the date list, whose clicks swap
 * the programme list. Clicking a programme builds a catch-up URL from its start and length, and
 * playVideo builds a new LibVLC player on the surface; clicking the same programme again toggles
 * full screen. now_mil, start_mil, duration_time and cont_url are shared by the programme click,
 * rewind, forward and the progress updater, which shift or read them. Two handlers run the timers:
 * mHandler redraws progress every 500 ms, and handler counts ten one-second ticks before hiding
 * the controls.
 */
package com.drabedex.legacystb.catchup;

import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityCatchupDetailBinding;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.utils.OSDDlg;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Registers itself as seek bar, surface holder and VLC output callback. The surface holder and VLC
 * output callbacks have empty bodies, so the surface is drawn on only through the VLC output that
 * playVideo attaches.
 */
public class CatchupDetail extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, IVLCVout.Callback {

    ActivityCatchupDetailBinding mBinding;
    private ProgramsCatchUpAdapter epgAdapter;
    private DateAdapter dateAdapter;
    /**
     * Chooses the grouping in notifyData: true uses getCatchupModelsYet, which links each event to
     * its previous one and keys days on the catch-up start time, while false uses
     * getCatchupModels.
     */
    boolean isCatchYet = true;
    /**
     * Day titles made with this format are compared as strings, so two events fall in one group
     * only when they format to the same day in the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM, yyyy");
    public EPGChannel epgChannel;

    private boolean isFullScreen;
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Created once with the activity and attached to every new player that playVideo builds.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);
    /**
     * Computed in initPlayer and reapplied by toggleFullScreen when leaving full screen, which
     * sets the padding to zero.
     */
    private int paddingOfPlayerView = 0;

    private Disposable epgSubscription;
    private String epgStreamId;
    private String ratio;
    private String[] resolutions;
    /**
     * Posts mUpdateTimeTask, the 500 ms progress redraw.
     */
    Handler mHandler = new Handler();
    /**
     * Posts mTicker, the countdown that hides the controls.
     */
    Handler handler = new Handler();
    /**
     * The programme being played. Its id is compared with the next clicked programme to tell a
     * repeat click, which toggles full screen, from a new choice.
     */
    EPGEvent lastPlayed = null;
    /**
     * now_mil is the wall-clock base that elapsed minutes are measured from, start_mil is the
     * stream start in milliseconds, and duration_time is the stream length in seconds. Rewind and
     * forward move all three by one minute.
     */
    long now_mil, start_mil, duration_time;
    String cont_url;
    /**
     * Index into resolutions. The resolution button advances it, and it keeps its value when
     * playVideo builds a new player.
     */
    int current_resolution = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catchup_detail);
        // The channel comes from a static field of CatchUpFragment, so that field must be set
        // before this activity starts. epgStreamId below and notifyData both dereference it.
        epgChannel = CatchUpFragment.epgChannel;
        // Gives the progress updater a base before any programme is picked. Each programme click
        // resets it.
        now_mil = System.currentTimeMillis();
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        epgStreamId = "" + epgChannel.getStreamId();

        // A date click records lstDateIndex, which the D-pad handler uses to return focus to this
        // date, and shows that day's events in the programme list.
        dateAdapter = new DateAdapter(new ArrayList<>(), (model, position) -> {
            try {
                lstDateIndex = position;
                epgAdapter.setEpgModels(model.getEpgEvents());
            } catch (Exception e) {
                Log.e("Dev", "Error: notify epg instance date change");
            }
            return null;
        });
        mBinding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.dateRecyclerView.setAdapter(dateAdapter);


        epgAdapter = new ProgramsCatchUpAdapter(new ArrayList<>(), (position, lastPlayed) -> {
            // A second click on the programme already playing only toggles full screen and leaves
            // the player running.
            if (this.lastPlayed != null && this.lastPlayed.getId().contentEquals(lastPlayed.getId())) {
                toggleFullScreen();
            } else {
                CatchupDetail.this.lstEpgIndex = position;
                CatchupDetail.this.lastPlayed = lastPlayed;
                // The length passed to the URL is in whole minutes. For example, an event running
                // from 21:00 to 22:30 gives 5,400,000 ms, then /1000 and /60 give 90.
                cont_url = MyApp.instance.getJalriren().buildCatchupStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgStreamId, Constants.catchupFormat.format(lastPlayed.getStartTime()), (lastPlayed.getEndTime().getTime()-lastPlayed.getStartTime().getTime())/1000/60);
                // The new window starts now. start_mil is the event start, and duration_time is
                // the same length in seconds, 5400 in the example above, so the updater shows 0
                // minutes ago and 90 left.
                now_mil = System.currentTimeMillis();
                start_mil = (lastPlayed.getStartTime().getTime());
                duration_time = (this.lastPlayed.getEndTime().getTime()-this.lastPlayed.getStartTime().getTime())/1000;
                // Titles and descriptions arrive Base64-encoded and are decoded with the platform
                // default charset.
                mBinding.txtTitle.setText(new String(Base64.decode(lastPlayed.getTitle(), Base64.DEFAULT)));
                mBinding.txtDec.setText(new String(Base64.decode(lastPlayed.getDec(), Base64.DEFAULT)));
                playVideo();
            }
            return null;
        }, (position, epgModel) -> {
            try {
                setDescription(epgModel);
            } catch (Exception e) {
            }
            return null;
        });
        mBinding.epgRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.epgRecyclerview.setAdapter(epgAdapter);

        // Listeners and the surface are set up before the EPG load starts, so the views are wired
        // when results arrive.
        initListener();
        initPlayer();
        notifyData(epgChannel);
    }

    private void initPlayer() {
        // On TV the full-screen button is hidden. Full screen is then reached by clicking the
        // playing programme again.
        if (MyApp.instance.isTV) {
            mBinding.imgFullScreen.setVisibility(View.GONE);
        }

        paddingOfPlayerView = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen._4sdp), getResources().getDisplayMetrics());
        // Windowed mode uses this padding around the player. toggleFullScreen removes it and puts
        // it back.
        mBinding.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);

        mBinding.surfaceView.getHolder().addCallback(this);
        mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
        // The third aspect choice is the screen size as a ratio. For example, a 1920 by 1080
        // screen gives "1920:1080", so the button cycles through 16:9, 4:3 and 1920:1080.
        ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT;
        resolutions = new String[] {"16:9", "4:3", ratio};
    }

    public void notifyData(EPGChannel epgChannel) {
        this.epgChannel = epgChannel;
        Glide.with(this).load(this.epgChannel.getStreamIcon()).into(mBinding.imgChannel);
        mBinding.lblTitle.setText(this.epgChannel.getName());

        // getEpg runs on an io thread and never throws, because it returns an empty list on any
        // failure. The grouping and list updates below run on the main thread.
        epgSubscription = Observable.fromCallable(this::getEpg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(epgEvents -> {
                    // Hides the spinner that getEpg showed at the start of the load.
                    runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
                    List<CatchupModel> catchupModels;
                    if (CatchupDetail.this.isCatchYet) {
                        catchupModels = getCatchupModelsYet(epgEvents);
                    } else {
                        catchupModels = getCatchupModels(epgEvents);
                    }
                    CatchupDetail.this.dateAdapter.setList(catchupModels);
                    // The first day's programmes are shown by default. With no day entries, the
                    // programme list keeps its current content.
                    if (!catchupModels.isEmpty()) {
                        CatchupDetail.this.epgAdapter.setEpgModels(catchupModels.get(0).getEpgEvents());
                    }
                    // Both grouping methods sort the list in place, so this shows the earliest
                    // event by start_timestamp. An empty list gives the "No Information"
                    // placeholders.
                    setDescription(epgEvents.isEmpty() ? null : epgEvents.get(0));
                });

        if (this.epgChannel.isFav()) {
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
    }

    private List<EPGEvent> getEpg() {
        // getEpg runs off the main thread, so the spinner has to be posted to the UI thread.
        runOnUiThread(() -> {
            mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        });
        try {
            String response = MyApp.instance.getJalriren().getAllEPGOfStream(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgStreamId);
            Log.e(getClass().getSimpleName(), response);
            Gson gson = new Gson();
            // Every non-ASCII character is removed before parsing. The Base64-encoded titles and
            // descriptions are pure ASCII, so they pass through unchanged.
            response = response.replaceAll("[^\\x00-\\x7F]", "");
            List<EPGEvent> epgEvents;
            // A response containing this marker, a JSON error or any other exception each give an
            // empty list rather than an error.
            if (response.contains("null_error_response")) {
                return new ArrayList<>();
            } else {
                Log.e("response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a JSON object with an "epg_listings" array. Gson maps each element
                    // of the array to an EPGEvent.
                    JSONArray jsonArray = jsonObject.getJSONArray("epg_listings");
                    // The copy is a mutable ArrayList, which the grouping methods sort in place.
                    epgEvents = new ArrayList<>(gson.fromJson(jsonArray.toString(), new TypeToken<List<EPGEvent>>() {}.getType()));
                    return epgEvents;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private List<CatchupModel> getCatchupModels(List<EPGEvent> list) {
        // Sorts the caller's list in place by start_timestamp. The loop relies on this order to
        // keep each day's events contiguous.
        Collections.sort(list, (lhs, rhs) -> lhs.getStart_timestamp().compareTo(rhs.getStart_timestamp()));
        List<CatchupModel> catchupModels = new ArrayList<>();
        List<EPGEvent> epgEvents = new ArrayList<>();
        String dateTitle = null;
        Date currentDate = new Date();
        for (EPGEvent epgModel : list) {
            Date epgDate = new Date();
            epgDate.setTime(epgModel.getStartTime().getTime());
            String title = simpleDateFormat.format(epgDate);
            // The first event opens the first group.
            if (dateTitle == null) {
                epgEvents = new ArrayList<>();
                dateTitle = title;
            }
            // A group is added to the result only when an event with a different day title is
            // reached. For example, sorted past events on days A, A and B give one entry, A with
            // two events, because no later title follows B.
            if (!title.equals(dateTitle)) {
                CatchupModel catchupModel = new CatchupModel();
                catchupModel.setName(dateTitle);
                catchupModel.setEpgEvents(epgEvents);
                catchupModels.add(catchupModel);
                epgEvents = new ArrayList<>();
                dateTitle = title;
            }
            // The first event that starts after now ends the loop. Its day has already become
            // dateTitle, but its group is not added.
            if (currentDate.before(epgDate)) {
                break;
            } else {
                epgEvents.add(epgModel);
            }
        }
        return catchupModels;
    }

    private List<CatchupModel> getCatchupModelsYet(List<EPGEvent> list) {
        // Null or empty input returns an empty list before sorting, so notifyData then shows the
        // placeholders.
        if (list == null || list.size() == 0) return new ArrayList<>();
        Collections.sort(list, (lhs, rhs) -> lhs.getStart_timestamp().compareTo(rhs.getStart_timestamp()));
        List<CatchupModel> catchupModels = new ArrayList<>();
        List<EPGEvent> epgEvents = new ArrayList<>();
        String dateTitle = null;
        Calendar currentCalendar = Calendar.getInstance();
        // The first event's previous event wraps around to the last event of the sorted list.
        // After that, each past event becomes the previous event of the one that follows.
        EPGEvent previousEvent = list.get(list.size() - 1);
        for (EPGEvent epgModel : list) {
            epgModel.setPreviousEvent(previousEvent);
            Calendar epgCalendar = Calendar.getInstance();
            // Day titles and the past-or-future test use getStartTimeCatchup, while sorting uses
            // start_timestamp.
            epgCalendar.setTime(epgModel.getStartTimeCatchup());
            String title = simpleDateFormat.format(epgCalendar.getTime());
            if (dateTitle == null) {
                epgEvents = new ArrayList<>();
                dateTitle = title;
                Log.e("FragmentCatchupDetail", "initialize");
            }
            // A day's group is added to the result when an event from another day arrives, when a
            // future event ends the loop, or after the loop when every event is in the past.
            if (!title.equals(dateTitle)) {
                CatchupModel catchupModel = new CatchupModel();
                catchupModel.setName(dateTitle);
                catchupModel.setEpgEvents(epgEvents);
                Log.e("FragmentCatchupDetail", dateTitle + " " + epgEvents.size());
                catchupModels.add(catchupModel);
                epgEvents = new ArrayList<>();
                dateTitle = title;
            }
            Log.e("-->", currentCalendar.getTimeInMillis() + "  -  " + epgCalendar.getTimeInMillis());
            // An event starting exactly now counts as past. Example: events e1 and e2 on day A, e3
            // and e4 on day B, with only e4 in the future. e3 closes group A [e1, e2], e4 gets e3
            // as its previous event, then closes group B [e3] and returns two entries. If the
            // first event is already in the future, the result is a single empty group under its
            // day.
            if (currentCalendar.getTimeInMillis() >= epgCalendar.getTimeInMillis()) {
                previousEvent = epgModel;
                epgEvents.add(epgModel);
            } else {
                CatchupModel catchupModel = new CatchupModel();
                catchupModel.setName(dateTitle);
                catchupModel.setEpgEvents(epgEvents);
                Log.e("FragmentCatchupDetail", "Exit");
                catchupModels.add(catchupModel);
                return catchupModels;
            }
        }
        CatchupModel catchupModel = new CatchupModel();
        catchupModel.setName(dateTitle);
        catchupModel.setEpgEvents(epgEvents);
        catchupModels.add(catchupModel);
        return catchupModels;
    }

    private void setDescription(EPGEvent epgEvent) {
        if (epgEvent != null) {
            Date epgDate = new Date();
            epgDate.setTime(epgEvent.getStartTime().getTime());
            Date date2 = new Date();
            date2.setTime(epgEvent.getEndTime().getTime());
            // The start time uses the detail-page format and the end time only the clock format.
            mBinding.txtDateTime.setText(Constants.detailPageTimeFormat.format(epgDate) + " - " + Constants.clockFormat.format(date2));
            mBinding.txtProgram.setText(new String(Base64.decode(epgEvent.getTitle(), Base64.DEFAULT)));
            mBinding.txtDesc.setText(new String(Base64.decode(epgEvent.getDec(), Base64.DEFAULT)));
        } else {
            // Null, which notifyData passes for an empty EPG, fills the panel with placeholders.
            mBinding.txtDateTime.setText("-");
            mBinding.txtProgram.setText("No Information");
            mBinding.txtDesc.setText("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing stops a pending EPG result from reaching the views once the activity is no
        // longer visible.
        if (epgSubscription != null && !epgSubscription.isDisposed()) {
            epgSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes again in case the activity is destroyed without a matching stop. The isDisposed
        // check keeps a repeat harmless.
        if (epgSubscription != null && !epgSubscription.isDisposed()) {
            epgSubscription.dispose();
        }
        // Stops the 500 ms progress chain before releasing the player it reads.
        mHandler.removeCallbacks(mUpdateTimeTask);
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only returns to windowed mode.
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    private void initListener() {
        // Close goes through onBackPressed, so in full screen it first leaves full screen.
        mBinding.imgClose.setOnClickListener(view -> onBackPressed());
        mBinding.imgFullScreen.setOnClickListener(view -> toggleFullScreen());

        mBinding.surfaceView.setOnClickListener(view -> {
            toggleControllers();
        });

        // fav
        mBinding.imgStar.setVisibility(View.GONE);
        mBinding.imgStar.setOnClickListener(view -> {
            List<String> favLiveTvModels = MyApp.instance.pref.getFavLiveTv();
            // The favourite flag is flipped inside a realm transaction. The preference list of
            // stream ids is then updated to match and saved.
            MyApp.instance.realm.beginTransaction();
            epgChannel.setFav(!epgChannel.isFav());
            MyApp.instance.realm.commitTransaction();

            if (epgChannel.isFav()) {
                favLiveTvModels.add("" + epgChannel.getStreamId());
                mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                favLiveTvModels.remove("" + epgChannel.getStreamId());
                mBinding.imgStar.setImageResource(R.drawable.ic_star);
            }
            MyApp.instance.pref.saveFavLiveTv(favLiveTvModels);
        });
        mBinding.btnRewind.setOnClickListener(view -> rewindVideo());
        mBinding.btnForward.setOnClickListener(view -> forwardVideo());
        mBinding.btnResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 0, 1, 2, 0 over resolutions. The index still advances when no player
                // exists.
                current_resolution++;
                if (current_resolution == resolutions.length) {
                    current_resolution = 0;
                }
                if (mMediaPlayer != null)
                    mMediaPlayer.setAspectRatio(resolutions[current_resolution]);
            }
        });
        mBinding.btnAudio.setOnClickListener(view -> {
            // tracks and subTracks are filled by mUpdateTimeTask after playback starts, so before
            // that both buttons only show a toast.
            if (tracks != null) {
                if (tracks.length > 0) {
                    showAudioTracksList();
                } else {
                    Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();
            }
        });
        mBinding.btnSubtitle.setOnClickListener(view -> {
            if (subTracks != null) {
                if (subTracks.length > 0) {
                    showSubTracksList();
                } else {
                    Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();
            }
        });
        mBinding.btnPlay.setOnClickListener(view -> playPauseVideo());
    }

    public void toggleFullScreen() {
        // Leaving full screen restores padding and the layout params saved on entry. Because
        // isFullScreen starts false, the first call always enters full screen and saves lp first.
        if (isFullScreen) {
            mBinding.viewTitle.setVisibility(View.VISIBLE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
            mBinding.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
            mBinding.viewPlayer.setLayoutParams(lp);
            isFullScreen = false;
            mBinding.viewPlayInfo.setVisibility(View.GONE);
        } else {
            mBinding.viewPlayer.setPadding(0, 0, 0, 0);
            mBinding.viewTitle.setVisibility(View.GONE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
            // Saves the windowed layout params so they can be restored when leaving full screen.
            lp = (ConstraintLayout.LayoutParams) mBinding.viewPlayer.getLayoutParams();
            mBinding.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            isFullScreen = true;
        }
    }

    /**
     * Windowed layout params of the player view, saved when entering full screen.
     */
    ConstraintLayout.LayoutParams lp;

    public void playVideo() {
        if (this.epgChannel == null) return;
        // Each call tears down the previous player and LibVLC instance and builds new ones.
        // cont_url must already be set by a programme click, rewind or forward.
        releaseMediaPlayer();
        checkAddedRecent(this.epgChannel);
        try {
            ArrayList<String> options = new ArrayList<String>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            options.add("0");
            options.add("--subsdec-encoding");

            libvlc = new LibVLC(this, options);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);
            // Aspect ratio is reset to the screen ratio on every new player, whatever resolution
            // choice was made before.
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);

            final IVLCVout vout = mMediaPlayer.getVLCVout();
            vout.setVideoView(mBinding.surfaceView);
            vout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vout.addCallback(this);
            // The video view, window size and callback are set before the views are attached.
            vout.attachViews();

            Media m = new Media(this.libvlc, Uri.parse(cont_url));
            mMediaPlayer.setMedia(m);
            m.release();
            mMediaPlayer.play();
            // Despite its name, mediaSeekTo performs no seek. It restarts the progress redraw and
            // the controls' countdown for the new player.
            mediaSeekTo();
        } catch (Exception ex) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    private void mediaSeekTo() {
        updateProgressBar();
        updateTimer();
    }

    public void updateProgressBar() {
        // Removing first keeps a single chain running, because mUpdateTimeTask reposts itself
        // every 500 ms and each extra post would start another chain.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void updateTimer() {
        // Cancels any pending tick so only one countdown runs.
        handler.removeCallbacks(mTicker);
        startTimer();
    }
    private void startTimer() {
        maxTime = 10;
        // The first run happens at once. Each run with maxTime of 1 or more takes one away and
        // reposts one second later, so from 10 the runs at 0 through 9 seconds count down to 0,
        // and the run at about 10 seconds hides the controls.
        mTicker = () -> {
            if (maxTime < 1) {
                hideControllers();
                return;
            }
            runNextTicker();
        };
        mTicker.run();
    }
    Runnable mTicker;
    int maxTime;

    private void runNextTicker() {
        maxTime--;
        long next = SystemClock.uptimeMillis() + 1000;
        // Scheduled against uptimeMillis, the clock that postAtTime uses.
        handler.postAtTime(mTicker, next);
    }

    /**
     * When libvlc is null, nothing is released, because the player is created only together with
     * libvlc. The player is stopped, detached and released before libvlc is released.
     */
    public void releaseMediaPlayer() {
        if (libvlc == null)
            return;

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
        }
        libvlc.release();
        // Clearing libvlc makes a second call return at once.
        libvlc = null;
    }

    public void modifyData(EPGChannel epgChannel) {
        this.epgChannel = epgChannel;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Pauses the redraw while the position is set, then restarts it.
        mHandler.removeCallbacks(mUpdateTimeTask);
        long totalDuration = mMediaPlayer.getLength();
        // Utils.progressToTimer turns the bar's progress and the player length into the position
        // passed to setTime.
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);
        mMediaPlayer.setTime(currentPosition);
        updateProgressBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Only key-down events are acted on. Every event, handled or not, is still passed to
            // super at the end, so Back, for example, both hides the controls and reaches
            // onBackPressed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int keyCode = event.getKeyCode();

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        hideControllers();
                        break;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // In full screen, left and right seek by one minute. In windowed mode,
                        // they move focus from the programme list back to the last clicked date.
                        if (isFullScreen) {
                            forwardVideo();
                        } else {
                            if (mBinding.epgRecyclerview.getFocusedChild() != null) {
                                mBinding.epgRecyclerview.clearFocus();
                                try {
                                    Log.e("Dev", "lastIndex" + lstDateIndex);
                                    // getChildAt indexes only the attached children. If it returns
                                    // null, the exception falls back to focusing the date list
                                    // itself.
                                    mBinding.dateRecyclerView.getChildAt(lstDateIndex).requestFocus();
                                } catch (Exception e) {
                                    mBinding.dateRecyclerView.requestFocus();
                                }
                            }
                        }
                        break;

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (isFullScreen) {
                            rewindVideo();
                        } else {
                            if (mBinding.epgRecyclerview.getFocusedChild() != null) {
                                mBinding.epgRecyclerview.clearFocus();
                                try {
                                    Log.e("Dev", "lastIndex" + lstDateIndex);
                                    mBinding.dateRecyclerView.getChildAt(lstDateIndex).requestFocus();
                                } catch (Exception e) {
                                    mBinding.dateRecyclerView.requestFocus();
                                }
                            }

                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER: {
                        // Centre toggles play and pause only in full screen.
                        if (isFullScreen) {
                            playPauseVideo();
                        }
                    }
                    break;

                }
            }
        } catch (Exception e) {

        }
        return super.dispatchKeyEvent(event);
    }

    private void playPauseVideo() {
        if (mMediaPlayer == null) return;
        // The button icon shows the action available after the toggle. The controls are then shown
        // and their countdown restarted.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mBinding.btnPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.btnPlay.setImageResource(R.drawable.ic_pause);
        }
        showControllers();
    }

    private void rewindVideo() {
        mHandler.removeCallbacks(mTicker);
        // Rewinding moves the elapsed base one minute later, so it is refused when that would pass
        // the current time. For example, a programme clicked 30 s ago gives 30000 - 60000 < 0,
        // which is refused. After 5 minutes, the rewind gives 240000 > 0 and goes ahead.
        long diff_now = System.currentTimeMillis() - (now_mil + 60 *1000);
        if(diff_now <= 0)
        {
            showControllers();
            return;
        }
        // Elapsed minutes drop by one, the stream starts a minute earlier and runs a minute
        // longer. For example, 5400 s becomes 5460 s, and 5460 / 60 gives 91 minutes in the URL.
        now_mil = now_mil + 60 *1000;
        start_mil = start_mil - 60 *1000;
        duration_time = duration_time + 60;
        // Builds a fresh URL from the shifted window. playVideo then replaces the player.
        cont_url = MyApp.instance.getJalriren().buildCatchupStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgStreamId, getFromCatchDate(start_mil), duration_time / 60);
        playVideo();
        updateProgressBar();
        startTimer();
        showControllers();
    }

    private String getFromCatchDate(long millis) {
        // Formats milliseconds with the same catch-up format that the programme click uses for its
        // start.
        Date epgDate = new Date();
        epgDate.setTime(millis);
        return Constants.catchupFormat.format(epgDate);
    }

    private String getFromDate1(long millis) {
        Date epgDate = new Date();
        epgDate.setTime(millis);
        // Formats a time as month-day and hours:minutes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return dateFormat.format(epgDate);
    }

    private void forwardVideo() {
        mHandler.removeCallbacks(mTicker);
        // The mirror of rewind, with no guard: elapsed minutes grow by one, the start moves a
        // minute later, and 5400 s becomes 5340 s, which is 89 minutes in the URL.
        now_mil = now_mil - 60 *1000;
        start_mil = start_mil + 60 *1000;
        duration_time = duration_time - 60;
        cont_url = MyApp.instance.getJalriren().buildCatchupStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgStreamId, getFromCatchDate(start_mil), duration_time / 60);
        playVideo();
        updateProgressBar();
        startTimer();
        showControllers();
    }

    @Override
    public void onSurfacesCreated(IVLCVout ivlcVout) { }

    @Override
    public void onSurfacesDestroyed(IVLCVout ivlcVout) { }

    private void checkAddedRecent(EPGChannel model) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) { }
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) { }
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) { }

    private static class MediaPlayerListener implements MediaPlayer.EventListener {
        /**
         * A weak reference, so the listener held by the player does not keep the activity
         * reachable.
         */
        private WeakReference<CatchupDetail> mOwner;

        public MediaPlayerListener(CatchupDetail owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            CatchupDetail player = mOwner.get();

            switch(event.type) {
                // At the end of the stream the player is rebuilt on the same cont_url, so the same
                // window plays again from its start.
                case MediaPlayer.Event.EndReached:
                    player.releaseMediaPlayer();
                    player.playVideo();
                    break;
                // Errors only show a toast. Buffering and every other event are ignored.
                case MediaPlayer.Event.EncounteredError:
                    Toast.makeText(player, "Not able to play video", Toast.LENGTH_SHORT).show();
                    break;
                case MediaPlayer.Event.Buffering:
                default:
                    break;
            }
        }
    }

    /**
     * lstDateIndex is written by the date click and read by the D-pad focus handling. lstEpgIndex
     * is written on each new programme click.
     */
    int lstDateIndex = 0;
    int lstEpgIndex = 0;

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Returns without reposting, which ends the chain until updateProgressBar starts it
            // again.
            if(mMediaPlayer == null){
                return;
            }
            // Track lists are read only while both are still null. After one is non-null, later
            // players reuse these arrays.
            if(tracks == null && subTracks == null) {
                tracks = mMediaPlayer.getAudioTracks();
                subTracks = mMediaPlayer.getSpuTracks();
            }

            // Minutes since now_mil. Rewind and forward move now_mil, which shifts this by a
            // minute each time.
            long currentDuration = System.currentTimeMillis() - now_mil;
            long totalDuration = duration_time;

            // Shows the current wall-clock time, not the stream position.
            mBinding.playTxtDate.setText(Constants.playerTimeFormat.format(new Date()));

            // Worked example: 25 minutes elapsed and duration_time 5400 s give minutesAgo 25,
            // minutesLeft 90-25 = 65, minutesTotal 90 and progress 27. minutesTotal is 0 only when
            // the window is under one minute, and that case is guarded.
            int minutesAgo = (int)(currentDuration/1000/60);
            int minutesLeft = (int)(totalDuration/60 - minutesAgo);
            int minutesTotal = minutesAgo + minutesLeft;
            int percent = 0;
            if(minutesTotal != 0) percent = minutesAgo* 100/minutesTotal;
            mBinding.seekbar.setProgress(percent);
            mBinding.lblStartTime.setText("Started "+minutesAgo+" mins ago");
            mBinding.lblEndTime.setText("+"+minutesLeft+"min");
            // Running this thread again after 500 milliseconds
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Filled by mUpdateTimeTask and read by the audio and subtitle buttons and dialogs.
     */
    MediaPlayer.TrackDescription [] tracks;
    MediaPlayer.TrackDescription [] subTracks;
    int selected_track = 0;

    private void showAudioTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Audio track");

        List<String> sources = new ArrayList<>();
        // Dialog rows follow the array order, so a row's position is also the index into tracks.
        for (int i = 0; i < tracks.length; i++) {
            sources.add(tracks[i].name);
        }

        // selected_track is shared by the audio and subtitle dialogs. It starts at the saved
        // preference shown as checked (an index beyond this stream's track count, saved by another
        // player, falls to its last track) and keeps the last "which" tapped in this dialog.
        selected_track = Math.min(getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt("AUDIO_TRACK", 0), tracks.length - 1);
        builder.setSingleChoiceItems(sources.toArray(new String[]{}), selected_track, (dialogInterface, which) -> selected_track = which);

        // The saved value is the row position, not the track id. The id applied to the player is
        // looked up from that position.
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
            editor.putInt("AUDIO_TRACK", selected_track);
            editor.commit();

            mMediaPlayer.setAudioTrack(tracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    private void showSubTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Subtitle");

        List<String> sources = new ArrayList<>();
        for (int i = 0; i < subTracks.length; i++) {
            sources.add(subTracks[i].name);
        }

        // Same clamping as for audio, using its own preference file. For example, a saved 3 with
        // two subtitle tracks gives min(3, 1) = 1. The button only opens this dialog when the
        // array is non-empty, so the minimum is never below 0.
        selected_track = Math.min(getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt("SUB_TRACK", 0), subTracks.length - 1);
        builder.setSingleChoiceItems(sources.toArray(new String[]{}), selected_track, (dialogInterface, which) -> selected_track = which);

        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
            editor.putInt("SUB_TRACK", selected_track);
            editor.commit();

            mMediaPlayer.setSpuTrack(subTracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
    /**
     * Holds the delay value from the dialog multiplied by 1000. Dividing by 1000 when the dialog
     * reopens shows the last value entered, so 2 is stored as 2000 and shown as 2.
     */
    long delay_time = 0;
    private void showAudioStream() {
        new OSDDlg(this, delay_time/1000, (dialog, delay) -> {
            // With no player, the dialog result is dropped and delay_time keeps its old value.
            if(mMediaPlayer != null) {
                delay_time = delay * 1000;
                mMediaPlayer.setAudioDelay(delay_time);
            }
        }).show();
    }

    private void hideControllers() {
        // Acts only on VISIBLE, so a controller view that is INVISIBLE is left as it is.
        if(mBinding.viewController.getVisibility() == View.VISIBLE)
        {
            mBinding.viewController.setVisibility(View.GONE);
        }
    }

    private void showControllers() {
        // Visibility changes only when the controls are GONE. The play-info bar appears only in
        // full screen. The countdown restarts on every call, even when the controls were already
        // showing.
        if(mBinding.viewController.getVisibility() == View.GONE)
        {
            mBinding.viewController.setVisibility(View.VISIBLE);
            if(isFullScreen) {
                mBinding.viewPlayInfo.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewPlayInfo.setVisibility(View.GONE);
            }
        }
        updateTimer();
    }
    private void toggleControllers() {
        // Used by surface taps. A tap on visible controls hides them at once, ahead of the
        // countdown.
        if(mBinding.viewController.getVisibility() == View.VISIBLE)
        {
            hideControllers();
        }
        else
        {
            showControllers();
        }
    }
}
