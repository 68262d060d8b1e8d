/*
 * Plays a single video stream full screen with libVLC on a remote-driven device. onCreate takes
 * the stream URL from the intent, either as a direct "url" extra or built from the login
 * credentials plus "s_id" and "ext" for a "series" or "movie" action, and hands it to playVideo,
 * which builds a fresh LibVLC and MediaPlayer bound to the surface view. A controls overlay is
 * driven by clicks and D-pad keys and hides itself after about ten seconds, while a separate 500
 * ms poll feeds the time labels and seek bar. The libvlc field marks whether a player exists:
 * onPause releases the player and later resumes rebuild it from cont_url. For movies and series,
 * releasing with save stores the playback time per stream id, and mediaSeekTo offers to resume
 * from it.
 */
package com.drabedex.legacystb.player;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityVlcPlayerBinding;
import com.drabedex.legacystb.models.PositionModel;
import com.drabedex.legacystb.setting.MediaDlg;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.setting.SettingModel;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Implements the focus listener to tint the control buttons, the seek bar listener to seek on
 * release, and the libVLC vout callbacks to receive video layout changes.
 */
public class VLCPlayActivity extends AppCompatActivity implements View.OnFocusChangeListener,
        SeekBar.OnSeekBarChangeListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener{
    private static final String TAG = "VLCPlayActivity";
    ActivityVlcPlayerBinding mBinding;
    private MediaPlayer mMediaPlayer = null;
    private LibVLC libvlc;

    /**
     * Runs the progress poll mUpdateTimeTask; releaseMediaPlayer and onStopTrackingTouch remove
     * that task from it.
     */
    Handler mHandler = new Handler();
    /**
     * Runs only the controls auto-hide ticker mTicker.
     */
    Handler handler=new Handler();
    /**
     * Index into resolutions. It is incremented before being applied, so with three entries the
     * clicks go 0 to 1 ("4:3"), then 2 (screen ratio), then back to 0 ("16:9").
     */
    int current_resolution = 0;
    boolean first = true;
    /**
     * True only until the first onResume after onCreate. While it is false, onResume rebuilds the
     * player, and EndReached clears it before calling onResume.
     */
    boolean is_create = true;
    /**
     * Replaced by a new Runnable on each startTimer, so removeCallbacks in updateTimer targets the
     * latest ticker only.
     */
    Runnable mTicker;

    private View.OnLayoutChangeListener mOnLayoutChangeListener = null;
    /**
     * These six fields hold the latest layout reported by onNewVideoLayout.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    private int mVideoVisibleHeight = 0;
    private int mVideoVisibleWidth = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;

    private static final int SURFACE_BEST_FIT = 0;
    private static final int SURFACE_FIT_SCREEN = 1;
    private static final int SURFACE_FILL = 2;
    private static final int SURFACE_16_9 = 3;
    private static final int SURFACE_4_3 = 4;
    private static final int SURFACE_ORIGINAL = 5;
    private static int CURRENT_SIZE = SURFACE_BEST_FIT;

    /**
     * Screen size from MyApp, captured in onCreate and passed to setWindowSize in playVideo.
     */
    private int mHeight;
    private int mWidth;

    /**
     * Screen ratio as "width:height", e.g. a 1920 by 1080 screen gives "1920:1080". It is the
     * third aspect choice.
     */
    private String ratio;
    /**
     * Skip step in seconds, multiplied by 1000 wherever it is compared with player times in
     * milliseconds, giving 30000 ms.
     */
    private final int TIME_SKIP = 30;

    private String[] resolutions;

    /**
     * Shared by the audio and subtitle dialogs; each dialog reloads it from its own preference
     * before showing.
     */
    int selected_track = 0;

    /**
     * Resolved stream URL, kept so onResume and EndReached can replay it after the player is
     * released.
     */
    String cont_url;
    long media_position;
    /**
     * Seconds left before the controls hide; counted down by runNextTicker.
     */
    int maxTime;
    /**
     * Key for the saved position list; only set when the "s_id" extra is non-empty.
     */
    String streamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the screen awake for the whole playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vlc_player);

        // Turns on StrictMode for all checks with log-only penalties, so violations are written to
        // the log and do not crash.
        setThreadLogger();
        // Must run before playVideo and before any resolution click, because it builds the
        // resolutions array.
        setSurfaceView();

        mHeight = MyApp.SCREEN_HEIGHT;
        mWidth = MyApp.SCREEN_WIDTH;

        initListener();

        Intent intent = getIntent();
        if (intent.hasExtra("s_id") && !TextUtils.isEmpty(intent.getStringExtra("s_id"))) {
            streamId = intent.getStringExtra("s_id");
        }
        // A non-empty "url" extra wins. Otherwise a URL is built only when "s_id", "ext" and
        // "action" are all non-empty.
        if (intent.hasExtra("url") && !TextUtils.isEmpty(intent.getStringExtra("url"))) {
            cont_url = getIntent().getStringExtra("url");
        } else if (!TextUtils.isEmpty(intent.getStringExtra("s_id")) && !TextUtils.isEmpty(intent.getStringExtra("ext")) && !TextUtils.isEmpty(intent.getStringExtra("action"))) {
            Log.e(TAG,intent.getStringExtra("action"));
            // Only "series" and "movie" build a URL. Any other action leaves cont_url null, and
            // the check below finishes the activity.
            if (intent.getStringExtra("action").contentEquals("series")) {
                cont_url = MyApp.instance.getJalriren().buildSeriesStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), intent.getStringExtra("s_id"), intent.getStringExtra("ext"));
            } else if (intent.getStringExtra("action").contentEquals("movie")) {
                cont_url = MyApp.instance.getJalriren().buildMovieStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), intent.getStringExtra("s_id"), intent.getStringExtra("ext"));
            }
        }

        // Without a URL there is nothing to play.
        if (TextUtils.isEmpty(cont_url)) {
            // Returning here also skips FullScreencall and playVideo, so no player is created.
            finish();
            return;
        }
        // The extra defaults to true, so the star stays visible unless the caller passes false
        // explicitly.
        if (!intent.getBooleanExtra("imgfav", true)) {
            mBinding.imgStar.setVisibility(View.GONE);
        }
        FullScreencall();
        playVideo(cont_url);
    }

    private void initListener() {
        // Only onStopTrackingTouch acts on the seek bar; dragging itself changes nothing until
        // release.
        mBinding.seekbar.setOnSeekBarChangeListener(this);

        mBinding.btnRewind.setOnClickListener(view -> {
            playRewind();
        });
        mBinding.btnForward.setOnClickListener(view -> {
            playForward();
        });
        mBinding.btnPlay.setOnClickListener(view -> {
            playPauseVideo();
        });
        mBinding.btnResolution.setOnClickListener(view -> {
            // Ignores clicks until playVideo has created a player.
            if (mMediaPlayer == null)
                return;

            current_resolution++;
            if (current_resolution == resolutions.length)
                current_resolution = 0;
            mMediaPlayer.setAspectRatio(resolutions[current_resolution]);
        });

        mBinding.btnAudio.setOnClickListener(view -> {
            // tracks stays null until the first progress poll fetches it, so an early click only
            // shows the toast.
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

        // Routed through onUserLeaveHint so the close button saves the position and finishes, like
        // leaving the app.
        mBinding.imgClose.setOnClickListener(view -> {
            onUserLeaveHint();
        });

        // All six control buttons share onFocusChange for their focus tint.
        mBinding.btnForward.setOnFocusChangeListener(this);
        mBinding.btnRewind.setOnFocusChangeListener(this);
        mBinding.btnPlay.setOnFocusChangeListener(this);
        mBinding.btnResolution.setOnFocusChangeListener(this);
        mBinding.btnSubtitle.setOnFocusChangeListener(this);
        mBinding.btnAudio.setOnFocusChangeListener(this);
    }


    /**
     * Jumps back 30 s, clamped near the start. For example, 45000 ms becomes 15000 ms, and 20000
     * ms becomes 1 ms because it is under 30000.
     */
    private void playRewind() {
        long playerTime = mMediaPlayer.getTime();
        if (playerTime < TIME_SKIP * 1000) {
            mMediaPlayer.setTime(1);
        } else {
            long pos = playerTime - (TIME_SKIP * 1000);
            mMediaPlayer.setTime(pos);
        }
        // Restarts the progress poll and shows the controls, which also restarts their ten-second
        // hide countdown.
        updateProgressBar();
        showControllers();
    }

    /**
     * Jumps forward 30 s. A length of 0 means the length is unknown, so no seek happens. For a
     * medium shorter than 30 s but longer than 10 ms, the target is just before the end: a length
     * of 20000 gives 19990. Otherwise the target is the current time plus 30000, e.g. 100000
     * becomes 130000.
     */
    private void playForward() {
        long pos = mMediaPlayer.getTime();
        long maxpos = mMediaPlayer.getLength();
        if (maxpos == 0) {

        } else {
            if (maxpos < TIME_SKIP * 1000 && maxpos > 10)
                mMediaPlayer.setTime(maxpos - 10);
            else
                mMediaPlayer.setTime(pos + (TIME_SKIP * 1000));
        }
        updateProgressBar();
        showControllers();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.btn_forward:
                mBinding.btnForward.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
            case R.id.btn_rewind:
                mBinding.btnRewind.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
            case R.id.btn_play:
                mBinding.btnPlay.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
            case R.id.btn_resolution:
                mBinding.btnResolution.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
            case R.id.btn_subtitle:
                mBinding.btnSubtitle.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
            case R.id.btn_audio:
                mBinding.btnAudio.setColorFilter(ContextCompat.getColor(getBaseContext(), (!hasFocus ? R.color.colorWhite : R.color.colorAccent)));
                break;
        }
    }

    /**
     * The icon shows the action the next press will take: play while paused, pause while playing.
     */
    private void playPauseVideo() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mBinding.btnPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.btnPlay.setImageResource(R.drawable.ic_pause);
        }
    }


    /**
     * Sets the video surface to RGBX at the screen size and builds the aspect choices: 16:9, 4:3
     * and the screen's own ratio.
     */
    private void setSurfaceView() {
        mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);

        ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT;
        resolutions = new String[]{"16:9", "4:3", ratio};

        setSurfaceUpdateListener();

        // The subtitle surface is placed above the video surface and made transparent, so only the
        // subtitle pixels cover the video.
        mBinding.surfaceViewSubtitles.setZOrderMediaOverlay(true);
        mBinding.surfaceViewSubtitles.getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * Both arrays are filled by the progress poll while both are still null, so each is fetched
     * once per activity instance.
     */
    MediaPlayer.TrackDescription[] tracks;
    MediaPlayer.TrackDescription[] subTracks;
    private void showAudioTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Audio track");

        ArrayList<String> trackNames = new ArrayList<String>();
        for (int i = 0; i < tracks.length; i++)
            trackNames.add(tracks[i].name);

        // The preselected item is the last saved index, which onDestroy resets to 0; an index
        // beyond this medium's track count (the live players share it) falls to its last track.
        // The selected_track field shared with the subtitle dialog starts at it, so OK pressed
        // without choosing an item applies the item shown.
        selected_track = Math.min(getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt("AUDIO_TRACK", 0), tracks.length - 1);
        builder.setSingleChoiceItems(trackNames.toArray(new String[trackNames.size()]), selected_track, (dialogInterface, which) -> {
            selected_track = which;
        });
        // Saves the chosen index and applies the track's id from libVLC, not its position in the
        // list.
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
            editor.putInt("AUDIO_TRACK", selected_track);
            editor.commit();
            // Uses the track's id from the tracks array, because setAudioTrack takes a libVLC
            // track id rather than the list index.
            mMediaPlayer.setAudioTrack(tracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }


    private void showSubTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Subtitle");

        ArrayList<String> trackNames = new ArrayList<String>();

        for (int i = 0; i < subTracks.length; i++)
            trackNames.add(subTracks[i].name);

        // Loads the saved subtitle index the same way the audio dialog does, clamped to the last
        // entry of subTracks.
        selected_track = Math.min(getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt("SUB_TRACK", 0), subTracks.length - 1);
        builder.setSingleChoiceItems(trackNames.toArray(new String[trackNames.size()]), selected_track, (dialogInterface, which) -> {
            selected_track = which;
        });
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            SharedPreferences.Editor editor = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
            editor.putInt("SUB_TRACK", selected_track);
            editor.commit();
            // Uses the subtitle track's id, as the audio dialog does with audio tracks.
            mMediaPlayer.setSpuTrack(subTracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);

        builder.create().show();
    }

    private void setSurfaceUpdateListener() {

        // Tapping the video shows or hides the controls.
        mBinding.surfaceView.setOnClickListener(view -> {
            toggleControllers();
        });

    }

    private void setThreadLogger() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build());
    }

    /**
     * Builds a new player for url. Any existing one is released first without saving, and a new
     * LibVLC is created on every call.
     */
    private void playVideo(String url) {
        // The spinner stays up until the listener receives the Playing event.
        mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        hideControllers();

        // Unsaved release, so a rebuild from onResume or EndReached does not overwrite the stored
        // position.
        releaseMediaPlayer(false);

        toggleFullscreen(true);

        try {
            final ArrayList<String> args = new ArrayList<>();
            args.add("--aout=opensles");
            args.add("--audio-time-stretch"); // time stretching
            args.add("-vvv"); // verbosity
            args.add("0");
            args.add("--subsdec-encoding");

            libvlc = new LibVLC(this, args);

            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);

            // The initial aspect is the screen ratio; the resolution button then cycles from index
            // 0.
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);
            IVLCVout vout = mMediaPlayer.getVLCVout();
            // The surface view is attached as the video output with the screen size. Layout
            // changes arrive in onNewVideoLayout.
            vout.setVideoView(mBinding.surfaceView);
            vout.setWindowSize(mWidth, mHeight);
            vout.addCallback(this);
            vout.attachViews(this);

            Log.e(TAG, "playVideo");
            Media m = new Media(libvlc, Uri.parse(url));
            mMediaPlayer.setMedia(m);
            m.release();
            mMediaPlayer.play();
            mBinding.btnPlay.setImageResource(R.drawable.ic_pause);

            // Called after play() so the resume dialog's seek acts on the running player; it also
            // starts the progress poll and the controls timer.
            mediaSeekTo();
        } catch (Exception ex) {
            // Any failure while building the player only shows a toast; the spinner is left
            // visible.
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Event listener from media player
     */
    private static class MediaPlayerListener implements MediaPlayer.EventListener {
        /**
         * Weak reference, so the listener held by the player does not keep the activity reachable.
         */
        private WeakReference<VLCPlayActivity> mOwner;

        public MediaPlayerListener(VLCPlayActivity owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            VLCPlayActivity player = mOwner.get();
            switch (event.type) {
                case MediaPlayer.Event.EndReached:
                    // The player is released without saving, is_create is cleared, and onResume is
                    // called directly, so the same cont_url is built and played again from the
                    // start.
                    player.releaseMediaPlayer(false);
                    player.is_create = false;
                    player.onResume();
                    Log.e("Video", "EndReached");
                    break;
                case MediaPlayer.Event.Playing:
                    Log.e("Video", "Playing");
                    // The first Playing event hides the loading spinner that playVideo showed.
                    if (player.mBinding.layoutProgress.progressView.getVisibility() == View.VISIBLE) {
                        player.mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                    }
                    break;
                case MediaPlayer.Event.Paused:
                    Log.e("Video", "Paused");
                    break;
                case MediaPlayer.Event.Stopped:
                    Log.e("Video", "Stopped");
                    break;
                case MediaPlayer.Event.EncounteredError:
                    Log.e("Video", "EncounteredError");
                    // Errors only show a short toast; the player is left as it is.
                    Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
                    break;
                case MediaPlayer.Event.TimeChanged:
                    Log.e("Video", "TimeChanged");
                    break;
                case MediaPlayer.Event.PositionChanged:
                    Log.e("Video", "PositionChanged");
                    break;
                case MediaPlayer.Event.Buffering:
                    Log.e("Video", "Buffering");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Saved positions from the app preference, one entry per stream id, written back by
     * releaseMediaPlayer.
     */
    List<PositionModel> positionModels;

    /**
     * For movies and series, looks up a saved position for streamId. On a match it shows a dialog
     * that either resumes 5 s before that point or plays from the start. In every branch the
     * progress poll and the controls timer are started.
     */
    private void mediaSeekTo() {
        if("movie".equals(getIntent().getStringExtra("action")) || "series".equals(getIntent().getStringExtra("action"))) {
            positionModels = (List<PositionModel>) MyApp.instance.getPreference().get(Constants.getMEDIA_POSITION());
            if (positionModels != null && !TextUtils.isEmpty(streamId)) {
                for (int i = 0; i < positionModels.size(); i++) {
                    if(streamId.equals(positionModels.get(i).getStreamId())) {
                        final int position = i;
                        MediaDlg mediaDlg = new MediaDlg(this, new MediaDlg.DialogUpdateListener() {
                            @Override
                            public void OnUpdateNowClick(Dialog dialog) {
                                dialog.dismiss();
                                long savedPosition = positionModels.get(position).getPosition();
                                // Backs off 5 s so the viewer sees a little context. A saved 65000
                                // ms resumes at 60000, and anything under 5000 resumes at 0.
                                if(savedPosition < 5 * 1000)
                                    mMediaPlayer.setTime(0);
                                else
                                    mMediaPlayer.setTime((int)(savedPosition - 5 * 1000));
                                updateProgressBar();
                                updateTimer();
                            }

                            @Override
                            public void OnUpdateSkipClick(Dialog dialog) {
                                dialog.dismiss();
                                updateProgressBar();
                                updateTimer();
                            }
                        });
                        mediaDlg.show();
                        break;
                    }
                    // Reached only on the last entry without a match, because a match breaks out
                    // of the loop first; the poll and timer are then started without a dialog.
                    if(i == positionModels.size() - 1) {
                        updateProgressBar();
                        updateTimer();
                    }
                }
            }else {
                updateProgressBar();
                updateTimer();
            }
        }else {
            updateProgressBar();
            updateTimer();
        }
    }

    /**
     * Update timer for player controllers
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {

            // Runs only while a player exists. It reposts itself every 500 ms until release or a
            // seek removes it.
            if (mMediaPlayer != null) {
                // Tracks are fetched only while both arrays are null, so once either is set they
                // are not fetched again.
                if (tracks == null && subTracks == null) {
                    first = false;
                    tracks = mMediaPlayer.getAudioTracks();
                    subTracks = mMediaPlayer.getSpuTracks();
                }
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();

                // Displaying Total Duration time
                mBinding.lblEndTime.setText("" + Utils.milliSecondsToTimer(totalDuration));

                // Displaying time completed playing
                mBinding.lblStartTime.setText("" + Utils.milliSecondsToTimer(currentDuration));

                // Updating progress bar
                int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
                mBinding.seekbar.setProgress(progress);

                // Running this thread after 500 milliseconds
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Schedules the first poll after 100 ms; each run then reposts itself.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Cancels the pending tick and restarts the countdown at 10, so each interaction keeps the
     * controls up for another ten seconds.
     */
    private void updateTimer(){
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * Runs the first tick at once. With 10 to start, ten one-second steps bring maxTime to 0, and
     * the next tick hides the controls.
     */
    private void startTimer() {
        maxTime=10;
        mTicker=new Runnable() {
            @Override
            public void run() {
                if (maxTime<1){
                    hideControllers();
                }else{
                    runNextTicker();
                }
            }
        };
        mTicker.run();
    }

    private void runNextTicker() {
        // Decrements before scheduling, so the check in run sees 9 one second after start.
        maxTime--;
        long next=SystemClock.uptimeMillis()+1000L;
        handler.postAtTime(mTicker,next);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate only clears the flag, because onCreate already started
        // playback. Later resumes follow an onPause release, so the player is rebuilt from
        // cont_url.
        if (!is_create) {
            if (libvlc != null) {
                releaseMediaPlayer(false);
            }
            // Reapplies the surface format and size before the player is rebuilt.
            mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
            mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            playVideo(cont_url);
        }else {
            is_create = false;
        }
    }

    /**
     * Switch fullscreen for player
     *
     */
    private void toggleFullscreen(boolean fullscreen) {
        // Sets or clears the fullscreen bit on the current window attributes, then reapplies them.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the position and releases the player whenever the activity leaves the foreground.
        // onResume then rebuilds it.
        releaseMediaPlayer(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets both saved track indices to 0, so the next player opens its dialogs at the first
        // track.
        SharedPreferences.Editor editor = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
        editor.putInt("AUDIO_TRACK", 0);
        editor.commit();
        SharedPreferences.Editor editor2 = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
        editor2.putInt("SUB_TRACK", 0);
        editor2.commit();
        // Returns early if onPause already released, because libvlc is then null.
        releaseMediaPlayer(true);
    }

    @Override
    protected void onUserLeaveHint() {
        // Saves the position and releases the player before finishing.
        releaseMediaPlayer(true);
        finish();
        super.onUserLeaveHint();
    }

    private void releaseMediaPlayer(boolean save) {
        // A null libvlc means nothing is playing, which makes repeated calls from onPause,
        // onDestroy and key handling harmless.
        if (libvlc == null)
            return;
        if(save) {
            // Saves only for movies and series that have a stream id; other streams keep no
            // position.
            if(!TextUtils.isEmpty(streamId) && ("movie".equals(getIntent().getStringExtra("action")) || "series".equals(getIntent().getStringExtra("action")))){
                // The player time in milliseconds, which mediaSeekTo later backs off by 5 s.
                media_position = mMediaPlayer.getTime();
                PositionModel positionModel = new PositionModel();
                positionModel.setPosition(media_position);
                positionModel.setStreamId(streamId);

                positionModels = (List<PositionModel>)MyApp.instance.getPreference().get(Constants.getMEDIA_POSITION());
                if(positionModels != null){
                    for(int i = 0; i < positionModels.size(); i++){
                        // Removes the first entry for this stream id and appends the new one, so
                        // the newest position ends up last in the list.
                        if(streamId.equals(positionModels.get(i).getStreamId())){
                            positionModels.remove(i);
                            break;
                        }
                    }
                    positionModels.add(positionModel);
                }else {
                    positionModels = new ArrayList<>();
                    positionModels.add(positionModel);
                }
                MyApp.instance.getPreference().put(Constants.getMEDIA_POSITION(), positionModels);
            }
        }

        // Stops the progress poll and the player and detaches the views before releasing the player
        // and libvlc. libvlc is set to null last because every other caller uses that field as the
        // "player exists" flag.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mMediaPlayer.stop();
        mMediaPlayer.getVLCVout().removeCallback(this);
        mMediaPlayer.getVLCVout().detachViews();
        mMediaPlayer.release();
        libvlc.release();
        libvlc = null;
    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {

    }

    @Override public void onSurfacesDestroyed(IVLCVout ivlcVout) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Stops the poll so it cannot overwrite the bar mid-seek, turns the bar progress into
        // milliseconds of the total length, seeks, then restarts the poll.
        mHandler.removeCallbacks(mUpdateTimeTask);
        long totalDuration = mMediaPlayer.getLength();
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

        mMediaPlayer.setTime(currentPosition);

        updateProgressBar();
    }

    /**
     * A field initializer, so it exists before onCreate calls playVideo, which registers it.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent evt) {
        try {
            // Acts only on ACTION_DOWN so each key press is handled once. Every key but the centre
            // key is still passed to super afterwards.
            if (evt.getAction() == KeyEvent.ACTION_DOWN) {
                switch (evt.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK:
                        // Back with the controls visible only hides them and consumes the key;
                        // otherwise it saves, releases and finishes.
                        if (mBinding.viewController.getVisibility()== View.VISIBLE){
                            mBinding.viewController.setVisibility(View.GONE);
                            return true;
                        }
                        releaseMediaPlayer(true);
                        finish();
                        break;

                    case KeyEvent.KEYCODE_DPAD_UP:
                    // Up and Menu both open the options menu.
                    case KeyEvent.KEYCODE_MENU:
                            openMenu();
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        playPauseVideo();
                        showControllers();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        playForward();
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        playRewind();
                        break;
                }
            }
        } catch (Exception ex) {
        }
        return super.dispatchKeyEvent(evt);
    }

    /**
     * Below API 19, navigation is hidden until the next touch. From API 19 on, navigation is
     * hidden in sticky immersive mode.
     */
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //for higher api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Hides the overlay only if it is currently visible.
     */
    private void hideControllers() {
        if(mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        }
    }

    private void showControllers() {
        // Always restarts the countdown, even when the controls are already visible.
        if(mBinding.viewController.getVisibility() == View.GONE) {
            mBinding.viewController.setVisibility(View.VISIBLE);
        }
        updateTimer();
    }

    private void toggleControllers() {
        // The countdown restarts only when the controls are shown; hiding leaves any pending tick
        // to run.
        if(mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        }else {
            mBinding.viewController.setVisibility(View.VISIBLE);
            updateTimer();
        }
    }
    /**
     * Builds a three-item menu that forwards to the matching buttons. The resolution item keeps
     * the menu open, so repeated picks cycle through the aspects, while the audio and subtitle
     * items dismiss it after opening their dialogs.
     */
    private void openMenu() {

        List<SettingModel> list = new ArrayList<>();
        MenuHomeAlert menuHomeAlert = new MenuHomeAlert(this);
        list.add(new SettingModel("Change Resolution", 0));
        list.add(new SettingModel("Audio Track", 0));
        list.add(new SettingModel("Subtitle", 0));

        menuHomeAlert.setListener(index -> {
            if (index == 0) {
                mBinding.btnResolution.performClick();
            } else if (index == 1) {
                mBinding.btnAudio.performClick();
                menuHomeAlert.dismiss();

            } else if (index == 2) {
                mBinding.btnSubtitle.performClick();
                menuHomeAlert.dismiss();
            }


        });

        menuHomeAlert.setDataList(list);
        menuHomeAlert.show();
    }
}
