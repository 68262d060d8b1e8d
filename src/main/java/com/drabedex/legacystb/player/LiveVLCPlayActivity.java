/*
 * Plays a recorded catch-up programme for a live channel with LibVLC on a full-screen surface.
 * onCreate builds the stream URL from the channel id, the EPG event's start time and its length in
 * minutes. playVideo then creates a fresh LibVLC instance and player and starts playback, a seek
 * bar refresh every 500 ms, and a countdown that hides the controls after about ten seconds.
 * releaseMediaPlayer tears the player down in onPause and onDestroy, on leaving, and on back. The
 * player is rebuilt from the start of the URL in each onResume after the first and when the
 * stream's end is reached. Remote keys pause or resume playback and close the controls or the
 * screen.
 */
package com.drabedex.legacystb.player;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityMoviePlayerBinding;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.utils.Constants;
import com.drabedex.legacystb.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class LiveVLCPlayActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

    private static final String TAG = "VLCPlayActivity";
    private int mHeight;
    private int mWidth;
    private MediaPlayer mMediaPlayer = null;
    private LibVLC libvlc;
    /**
     * Runs the seek bar refresh task; handler below runs only the control-hiding countdown.
     */
    Handler mHandler = new Handler();
    ActivityMoviePlayerBinding mBinding;
    Handler handler = new Handler();
    String cont_url;
    long media_position;
    int current_resolution = 0;
    private String[] resolutions;
    MediaPlayer.TrackDescription[] tracks;
    MediaPlayer.TrackDescription[] subTracks;
    boolean first = true;
    /**
     * True until the first onResume, which skips playback because onCreate already started it.
     * After that it is false, so later resumes rebuild the player.
     */
    boolean is_create = true;
    private View.OnLayoutChangeListener mOnLayoutChangeListener = null;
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
    private static int CURRENT_SIZE;
    private final int TIME_SKIP = 30;
    /**
     * Seconds left before the controls hide, reset to 10 by each startTimer call.
     */
    int maxTime;
    /**
     * The current countdown step, kept so updateTimer can cancel a pending one.
     */
    Runnable mTicker;
    private String ratio;
int duration;
    EPGEvent epgEvent;
String streamId;

    /**
     * Refresh step for the time labels and seek bar. It reposts itself every 500 ms and stops only
     * when removeCallbacks is called, as in releaseMediaPlayer and onStopTrackingTouch.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mMediaPlayer != null) {
                // Audio and subtitle track lists are fetched on the first run, while both are
                // null, and kept afterwards.
                if (tracks == null && subTracks == null) {
                    first = false;
                    tracks = mMediaPlayer.getAudioTracks();
                    subTracks = mMediaPlayer.getSpuTracks();
                }
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();
                mBinding.lblEndTime.setText("" + Utils.milliSecondsToTimer(totalDuration));
                mBinding.lblStartTime.setText("" + Utils.milliSecondsToTimer(currentDuration));
                // Utils turns the two millisecond values into the seek bar's progress value.
                int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
                mBinding.seekbar.setProgress(progress);
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Created with the activity and set on every new player; it holds the activity only weakly.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_player);
        // Applied before anything else so that later disk and network use on the main thread is
        // logged.
        setThreadLogger();
        setSurfaceView();
        // Screen size is read before playVideo, which passes it as the video output's window size.
        mHeight = MyApp.SCREEN_HEIGHT;
        mWidth = MyApp.SCREEN_WIDTH;
        initListener();
        Intent intent=getIntent();
        streamId=intent.getStringExtra("stream_id");
        // The EPG event must be present, because its start and end times feed the URL just below.
        epgEvent=(EPGEvent)intent.getSerializableExtra("dataObj");
        // The last argument is the event length in whole minutes. For 20:00 to 21:30 the
        // difference is 5,400,000 ms; /1000 gives 5400 s and /60 gives 90. An event of 90 min 40 s
        // also gives 90, because long division drops the remainder.
        cont_url= MyApp.instance.getJalriren().buildCatchupStreamURL(MyApp.instance.loginModel.getUser_name(),MyApp.instance.loginModel.getPassword(),streamId, Constants.catchupFormat.format(epgEvent.getStartTime()),(epgEvent.getEndTime().getTime()-epgEvent.getStartTime().getTime())/1000/60);
        duration= (int) ((epgEvent.getEndTime().getTime()-epgEvent.getStartTime().getTime())/1000);
        // With no URL the screen closes before any player is created.
        if (TextUtils.isEmpty(cont_url)) {
            finish();
            return;
        }
        FullScreencall();
        playVideo(cont_url);
    }

    private void initListener() {
        mBinding.seekbar.setOnSeekBarChangeListener(this);
        // The icon shows the action the next press will take, so a paused player shows play.
        mBinding.imgPlay.setOnClickListener((view) -> {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mBinding.imgPlay.setImageResource(R.drawable.ic_play);
            } else {
                mMediaPlayer.play();
                mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
            }
        });
        mBinding.imgClose.setOnClickListener((it)->{
            // Reuses onUserLeaveHint, which releases the player and finishes the activity.
            onUserLeaveHint();
        });

    }

    private void setSurfaceView() {
        // Sets the RGBX_8888 format and a fixed buffer of screen size; onResume sets both again
        // before each replay.
        mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
        resolutions = new String[]{"16:9", "4:3", MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT};
        ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT;
        setSurfaceUpdateListener();
    }


    private void setSurfaceUpdateListener() {
        mBinding.surfaceView.setOnClickListener((it) -> {
            toggleControllers();
        });
    }

    private void setThreadLogger() {
        // Both policies only log violations, so nothing crashes. The thread policy covers the
        // calling main thread, and the VM policy covers the whole process.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build());

    }


    private void playVideo(String content_url) {
        Log.e("url", "playVideo");
        // The spinner stays until the listener sees the Playing event.
        mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        hideControllers();
        // Any earlier player and LibVLC instance are released first, so only one pair exists at a
        // time.
        releaseMediaPlayer();
        toggleFullscreen(true);


        try {

            // Command-line style options handed to LibVLC as given; -vvv asks for verbose logging.
            ArrayList<String> options = new ArrayList<>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            options.add("0");
            options.add("--subsdec-encoding");
            libvlc = new LibVLC(this, options);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);
            // Forces the picture to the screen's shape instead of the video's own ratio, for
            // example "1920:1080" on a 1920x1080 screen.
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);
            final IVLCVout vout = mMediaPlayer.getVLCVout();
            // The surface is set and the views attached before play, so the video has somewhere to
            // draw. attachViews(this) also registers onNewVideoLayout.
            vout.setVideoView(mBinding.surfaceView);
            vout.setWindowSize(mWidth, mHeight);
            vout.addCallback(this);
            vout.attachViews(this);
            Log.e(TAG, "playVideo");
            final Media media = new Media(libvlc, Uri.parse(content_url));
            mMediaPlayer.setMedia(media);
            // The player keeps its own reference once the media is set, so the local one is
            // released at once.
            media.release();
            mMediaPlayer.play();
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
            // Despite the name, this does not seek; it starts the progress refresh and the hide
            // countdown.
            mediaSeekTo();
        } catch (Exception e) {
            // On failure only a toast is shown, and the spinner is left visible.
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    private void mediaSeekTo() {
        updateProgressBar();
        updateTimer();
    }

    public void updateProgressBar() {
        // The first refresh runs 100 ms after playback starts; the task then reschedules itself.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void updateTimer() {
        // Cancels a pending tick so two countdowns never run at once, which means every call
        // restarts the full ten seconds.
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    // Counts down once per second and hides the controls when it runs out
    private void startTimer() {
        // The first step runs at once: 10 drops to 9 and the next step is due in 1 s. On the
        // eleventh run, about 10 s later, maxTime is 0 and the controls hide.
        maxTime = 10;
        (mTicker = new Runnable() {
            public void run() {

                if (maxTime < 1) {
                    hideControllers();
                } else {
                    runNextTicker();
                }

            }
        }).run();
    }

    private void runNextTicker() {
        maxTime--;
        long next = SystemClock.uptimeMillis() + 1000;
        // postAtTime needs a time on the uptimeMillis clock, so the next step is based on it.
        handler.postAtTime(mTicker, next);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only resumes after the first rebuild the player. The position is not kept, so playback
        // starts again at the beginning of the catch-up URL.
        if (!is_create) {
            if (libvlc != null)
                releaseMediaPlayer();
            mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
            mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            playVideo(cont_url);
        } else {
            is_create = false;
        }
    }

    private void toggleFullscreen(boolean fullscreen) {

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
        // Releases the player on every pause; onResume creates a new one.
        releaseMediaPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the saved audio and subtitle track choices to 0. commit writes them synchronously
        // before the activity goes.
        SharedPreferences.Editor editor = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
        editor.putInt("AUDIO_TRACK", 0);
        editor.commit();
        SharedPreferences.Editor editor1 = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
        editor1.putInt("SUB_TRACK", 0);
        editor1.commit();
        // Returns at once if onPause already released the player.
        releaseMediaPlayer();
    }

    @Override
    protected void onUserLeaveHint() {
        // Android calls this when the user leaves for another app, for example with Home, and the
        // close button calls it too. Both paths release the player and finish.
        releaseMediaPlayer();
        finish();
        super.onUserLeaveHint();

    }

    private void releaseMediaPlayer() {
        // A null libvlc marks that no live player exists, which makes repeated calls harmless.
        if (libvlc == null)
            return;
        // The refresh task is removed first, so it stops querying the player being released.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mMediaPlayer.stop();
        mMediaPlayer.getVLCVout().removeCallback(this);
        mMediaPlayer.getVLCVout().detachViews();
        mMediaPlayer.release();
        libvlc.release();
        libvlc = null;

    }

    @Override
    public void onNewVideoLayout(final IVLCVout vout, final int width, final int height, final int visibleWidth, final int visibleHeight, final int sarNum, final int sarDen) {
        // Stores the decoded and visible video size and the sample aspect ratio that VLC reports.
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Refresh is paused so it does not overwrite the dragged position, then restarted after
        // the seek.
        mHandler.removeCallbacks(mUpdateTimeTask);
        long totalDuration = mMediaPlayer.getLength();
        // Utils converts the progress value back to a time in ms against the total length, and the
        // player jumps there.
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);
        mMediaPlayer.setTime(currentPosition);
        updateProgressBar();
    }

    @Override
    public void onSurfacesCreated(IVLCVout ivlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout ivlcVout) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Any exception is swallowed and the key goes to default handling, for example a null
        // player after creation failed.
        try {
            long currentTime = mMediaPlayer.getTime();
            long length = mMediaPlayer.getLength();


            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int keyCode = event.getKeyCode();
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // A first BACK with the controls visible only hides them and consumes the
                        // key. A BACK with the controls hidden releases the player, finishes, and
                        // still passes the key on.
                        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
                            mBinding.viewController.setVisibility(View.GONE);
                            return true;
                        }
                        releaseMediaPlayer();
                        finish();
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // The centre key toggles play and pause and shows the controls, which
                        // restarts the ten-second countdown.
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                            mBinding.imgPlay.setImageResource(R.drawable.ic_play);
                        } else {
                            mMediaPlayer.play();
                            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
                        }
                        showControllers();
                        return true;

                }
            }
        } catch (Exception e) {

        }


        return super.dispatchKeyEvent(event);
    }

    private void replayUrl(long delta_time) {

    }

    public void FullScreencall() {
        // Sticky immersive mode exists only from KitKat on, so older versions just hide the
        // navigation bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //for newer api versions
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Event listener that reaches the activity through a WeakReference, so the listener alone does
     * not keep the activity reachable.
     */
    private static class MediaPlayerListener implements MediaPlayer.EventListener {

        private WeakReference<LiveVLCPlayActivity> mOwner;

        public MediaPlayerListener(LiveVLCPlayActivity owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            LiveVLCPlayActivity player = mOwner.get();

            switch (event.type) {
                case MediaPlayer.Event.EndReached:
                    // At the end the player is released and onResume is called directly with
                    // is_create false. That builds a new player and plays the programme again from
                    // the start.
                    player.releaseMediaPlayer();
                    player.is_create = false;
                    player.onResume();
                    Log.e("Video", "EndReached");
                    break;
                case MediaPlayer.Event.EncounteredError:
                    Log.e("Video", "EncounteredError");
                    // On a stream error the user is told, and the screen is closed through the
                    // back action.
                    Toast.makeText(player, "Video can not stream", Toast.LENGTH_SHORT).show();
                    player.onBackPressed();
                    break;
                case MediaPlayer.Event.Playing:
                    Log.e("Video", "Playing");
                    // The first Playing event hides the spinner that playVideo showed.
                    if (player.mBinding.layoutProgress.progressView.getVisibility() == View.VISIBLE) {
                        player.mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                    }
                    break;
                // The remaining events are only logged.
                case MediaPlayer.Event.Paused:
                    Log.e("Video", "Paused");
                    break;
                case MediaPlayer.Event.Stopped:
                    Log.e("Video", "Stopped");
                    break;
                case MediaPlayer.Event.Buffering:
                    Log.e("Video", "Buffering");
                    break;
                case MediaPlayer.Event.PositionChanged:
                    Log.e("Video", "PositionChanged");
                    break;
                case MediaPlayer.Event.TimeChanged:
                    Log.e("Video", "TimeChanged");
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
     * Shows the controls if they are hidden and always restarts the hide countdown.
     */
    private void showControllers() {
        if (mBinding.viewController.getVisibility() == View.GONE) {
            mBinding.viewController.setVisibility(View.VISIBLE);
        }
        updateTimer();

    }


    /**
     * A tap on the surface flips the controls, and only showing them starts a new countdown.
     * Hiding leaves any pending tick in place, and its later hide finds nothing to do.
     */
    private void toggleControllers() {
        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        } else {
            mBinding.viewController.setVisibility(View.VISIBLE);
            updateTimer();
        }
    }
}
