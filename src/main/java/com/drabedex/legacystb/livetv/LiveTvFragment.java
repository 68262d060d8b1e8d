package com.drabedex.legacystb.livetv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.catchup.CatchupActivity;
import com.drabedex.legacystb.databinding.FgLiveTvBinding;
import com.drabedex.legacystb.initialization.HomeActivity;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.utils.OSDDlg;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * LiveTvActivity's player and short-EPG panel inside the old home screen. HomeActivity hands it
 * the clicked and focused channels, releases and restarts its player, and owns full screen.
 */
public class LiveTvFragment extends Fragment {

    FgLiveTvBinding mBinding;
    public EPGChannel epgChannel;

    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer;
    private String contentUri;
    /**
     * Audio delay in microseconds, as passed to LibVLC. It is 0 for a new stream.
     */
    private long delay_time = 0;
    /**
     * The player's own params are saved on entering full screen and put back on leaving it. This
     * stays null until the first entry.
     */
    private ConstraintLayout.LayoutParams lp;

    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never reassigned.
     */
    private final List<EPGEvent> epgEvents = new ArrayList<>();
    private Integer epgStreamId;
    /**
     * A no-arg Handler binds to the looper of the constructing thread, and loadEpg posts its
     * results through it, so that thread must be the UI thread.
     */
    private final Handler handlerEpg = new Handler();
    /**
     * Reads epgStreamId when it runs, so only the last focused channel is loaded.
     */
    private final Runnable runnableEpg = () -> new Thread(() -> loadEpg(epgStreamId)).start();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned root to container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fg_live_tv, container, false);
        mBinding.programsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.programsRecyclerview.setAdapter(new LiveTvProgramsAdapter(epgEvents));
        // The controller overlay comes and goes with a click on the picture.
        mBinding.surfaceView.setOnClickListener(v -> mBinding.viewController.setVisibility(
                mBinding.viewController.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBinding.imgFullScreen.setOnClickListener(v -> toggleFullScreen());
        mBinding.imgAudioDelay.setOnClickListener(v -> openDelayDialog());
        mBinding.imgStar.setOnClickListener(v -> {
            if (epgChannel != null) addToFav();
        });
        mBinding.imgPlay.setOnClickListener(v -> {
            // Before the first playVideo there is no player, so the button does nothing.
            if (mMediaPlayer == null) return;
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mBinding.imgPlay.setImageResource(R.drawable.ic_play);
            } else {
                mMediaPlayer.play();
                mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
            }
        });
        mBinding.viewBtnCatchup.setOnClickListener(v -> {
            if (epgChannel == null) return;
            Intent intent = new Intent(getActivity(), CatchupActivity.class);
            intent.putExtra("categoryId", epgChannel.getCategoryId());
            startActivity(intent);
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A channel given by modifyData before the view existed starts now.
        if (epgChannel != null)
            showChannel();
    }

    /**
     * Only stores the channel. Playback starts in onViewCreated, or with a later notifyData or
     * playVideo.
     */
    public void modifyData(EPGChannel channel) {
        this.epgChannel = channel;
    }

    /**
     * The channel already playing toggles full screen instead of restarting, as in LiveTvActivity.
     */
    public void notifyData(EPGChannel channel) {
        // Compares intValue, since == on two Integer objects compares references, not values.
        if (epgChannel != null && epgChannel.getStreamId().intValue() == channel.getStreamId().intValue()) {
            toggleFullScreen();
            return;
        }
        epgChannel = channel;
        showChannel();
    }

    private void showChannel() {
        // Drops any delayed load from focus changes, then loads the clicked channel at once.
        handlerEpg.removeCallbacks(runnableEpg);
        epgStreamId = epgChannel.getStreamId();
        runnableEpg.run();
        mBinding.lblTitle.setText(epgChannel.getName());
        mBinding.txtTitle.setText(epgChannel.getName());
        Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannel);
        Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannelLogo);
        mBinding.imgStar.setImageResource(epgChannel.isFav() ? R.drawable.ic_star_fill : R.drawable.ic_star);
        playVideo();
    }

    /**
     * A focused channel's programmes load after a 2 s pause, so scrolling makes one request.
     */
    public void notifyEpgTime(EPGChannel channel) {
        handlerEpg.removeCallbacks(runnableEpg);
        // Before the view exists only the channel to load is recorded.
        if (mBinding != null)
            mBinding.lblTitle.setText(channel.getName());
        epgStreamId = channel.getStreamId();
        // For example, five focus changes 300 ms apart give one request, 2000 ms after the last
        // one.
        handlerEpg.postDelayed(runnableEpg, 2000);
    }

    /**
     * Worker thread; the list is replaced on the UI thread. No EPG or a bad reply keeps the list.
     */
    private void loadEpg(Integer streamId) {
        try {
            // Non-ASCII characters are removed before parsing, so they never reach programme
            // titles. A null streamId is sent as "null".
            String response = MyApp.instance.getJalriren()
                    .getShortEPG(MyApp.instance.loginModel.getUser_name(),
                            MyApp.instance.loginModel.getPassword(),
                            "" + streamId, 4L).replaceAll("[^\\x00-\\x7F]", "");
            // This marker means the server has no listing, so the current list is kept.
            if (response.contains("null_error_response")) {
                return;
            }
            List<EPGEvent> events = new Gson().fromJson(new JSONObject(response).getJSONArray("epg_listings").toString(),
                    new TypeToken<List<EPGEvent>>() {}.getType());
            // The list is changed only on the handler's thread, together with
            // notifyDataSetChanged, so the adapter never sees a half-filled list.
            handlerEpg.post(() -> {
                epgEvents.clear();
                epgEvents.addAll(events);
                if (mBinding != null)
                    mBinding.programsRecyclerview.getAdapter().notifyDataSetChanged();
            });
        } catch (Exception e) {
            // Network, JSON or missing epg_listings failures all leave the list as it was.
            e.printStackTrace();
        }
    }

    public void playVideo() {
        if (epgChannel == null || mBinding == null) {
            return;
        }
        // Any previous player and LibVLC instance are released before new ones are built.
        releaseMediaPlayer();
        mBinding.defLay.setVisibility(View.GONE);
        mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
        String oldUrl = contentUri;
        contentUri = MyApp.instance.getJalriren()
                .buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(),
                        MyApp.instance.loginModel.getPassword(),
                        epgChannel.getStreamId() + "", "ts");
        // The audio delay is kept only while the same stream is replayed.
        if (oldUrl == null || !oldUrl.contentEquals(contentUri)) {
            // The delay is reset only when the stream URL changes. Replaying the same channel, as
            // after EndReached, keeps it.
            delay_time = 0;
        }
        try {
            ArrayList<String> options = new ArrayList<>();
            options.add("--aout=opensles");
            options.add("--audio-time-stretch");
            options.add("-vvv");
            libvlc = new LibVLC(getActivity(), options);
            mMediaPlayer = new MediaPlayer(libvlc);
            // Applied before play so the new player starts with the kept delay.
            mMediaPlayer.setAudioDelay(delay_time);
            // A live stream ending is a dropout, so it is started again; an error shows "No Signal".
            mMediaPlayer.setEventListener(event -> {
                if (event.type == MediaPlayer.Event.EndReached) {
                    playVideo();
                } else if (event.type == MediaPlayer.Event.EncounteredError) {
                    mBinding.defLay.setVisibility(View.VISIBLE);
                }
            });
            // Passed as "width:height", for example "1920:1080".
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);
            IVLCVout vout = mMediaPlayer.getVLCVout();
            vout.setVideoView(mBinding.surfaceView);
            vout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            // The video view and window size must be set before attachViews.
            vout.attachViews();
            Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            // The player keeps its own reference to the media, so this one is released straight
            // after setMedia.
            media.release();
            mMediaPlayer.play();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    public void releaseMediaPlayer() {
        // A null libvlc means there is nothing to release, so repeated calls return here.
        if (libvlc == null) {
            return;
        }
        // The order is stop, detach the surface, release the player, then release LibVLC last,
        // since the player was built from it.
        mMediaPlayer.stop();
        mMediaPlayer.getVLCVout().detachViews();
        mMediaPlayer.release();
        mMediaPlayer = null;
        libvlc.release();
        libvlc = null;
    }

    /**
     * HomeActivity grows its container to the whole screen; here the player fills the fragment
     * and the programme panel is hidden. The player's own params are kept to be put back.
     */
    public void toggleFullScreen() {
        // The fragment must be hosted in HomeActivity, or this cast fails.
        HomeActivity home = (HomeActivity) getActivity();
        home.toggleFullScreen();
        // home.toggleFullScreen ran first, so this reads the new state.
        if (home.isFullScreen) {
            lp = (ConstraintLayout.LayoutParams) mBinding.viewPlayer.getLayoutParams();
            mBinding.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            mBinding.viewEpgTimes.setVisibility(View.GONE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        } else {
            mBinding.viewPlayer.setLayoutParams(lp);
            mBinding.viewEpgTimes.setVisibility(View.VISIBLE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
        }
    }

    /**
     * The dialog works in milliseconds; LibVLC's audio delay is in microseconds.
     */
    public void openDelayDialog() {
        // The dialog gets milliseconds. For example, 250000 µs shows as 250, and choosing 300
        // stores 300000.
        new OSDDlg(getActivity(), delay_time / 1000, (dialog, delay) -> {
            // With no player, the chosen delay is dropped.
            if (mMediaPlayer != null) {
                delay_time = delay * 1000;
                mMediaPlayer.setAudioDelay(delay_time);
            }
        }).show();
    }

    /**
     * Toggles the flag on the stored channel and keeps the favourite id list in prefs in step.
     */
    public void addToFav() {
        List<String> dataFav = MyApp.instance.pref.getFavLiveTv();
        // The stored channel's flag is changed only inside this Realm write transaction.
        MyApp.instance.realm.beginTransaction();
        epgChannel.setFav(!epgChannel.isFav());
        MyApp.instance.realm.commitTransaction();
        if (epgChannel.isFav()) {
            // Ids are kept as decimal strings, so stream 42 is "42", and remove matches by equals
            // on that string.
            dataFav.add("" + epgChannel.getStreamId());
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            dataFav.remove("" + epgChannel.getStreamId());
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
        MyApp.instance.pref.saveFavLiveTv(dataFav);
    }
}
