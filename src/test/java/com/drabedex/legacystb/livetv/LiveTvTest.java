package com.drabedex.legacystb.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.adapter.ChannelAdapter;
import com.drabedex.legacystb.catchup.CatchupActivity;
import com.drabedex.legacystb.initialization.Initialize;
import com.drabedex.legacystb.login.LoginActivity;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.setting.MenuHomeAlert;
import com.drabedex.legacystb.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Live TV, and its favourite list. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * Stream address prefix: server URL, "/live/", user name and password; a channel's stream is
     * this plus its id and ".ts", for example LIVE + "101.ts".
     */
    static final String LIVE = "http://iptv-server.example:80/live/demo/demo123/";

    /** Signs in as demo through the app's screens and returns the home screen it opens. */
    public static Activity home() throws Exception {
        Activity screen = Screens.open(Initialize.class, null);
        while (!(screen instanceof LoginActivity)) {
            screen = Screens.openNext();
        }
        ((EditText) screen.findViewById(R.id.edt_id)).setText("demo");
        ((EditText) screen.findViewById(R.id.edt_pass)).setText("demo123");
        screen.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        Activity home = Screens.openNext();
        // Unlike HomeTest.openHome, this also works when no start-up dialog appears.
        Dialog hub = ShadowDialog.getLatestDialog();
        if (hub != null) {
            hub.dismiss();
        }
        return home;
    }

    /** Signs in as demo the way LoginAuthMulti and LoginActivity leave the app. */
    public static void signIn() {
        MyApp.instance.getJalriren().setUrl("http://iptv-server.example:80");
        LoginModel login = new LoginModel();
        login.setUser_name("demo");
        login.setPassword("demo123");
        MyApp.instance.loginModel = login;
    }

    static void click(RecyclerView list, int position) {
        // There is no scrolling here, so the position must already be laid out, or the holder is
        // null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    static String playing(Object screen) {
        // Reads the private field by name, so renaming mMediaPlayer breaks this; gives null when
        // there is no player or it is not playing.
        MediaPlayer player = ReflectionHelpers.getField(screen, "mMediaPlayer");
        return player != null && player.isPlaying() ? player.getMedia().getUri().toString() : null;
    }

    @Test
    public void playsChannelOfCategory() throws Exception {
        Activity home = home();
        // Position 2 of the home list opens the live category whose channels are News One and News
        // Two.
        click(home.findViewById(R.id.menuRecyclerview), 2);
        Activity live = Screens.openNext();
        RecyclerView channels = live.findViewById(R.id.menuRecyclerview);
        assertEquals("News One\nNews Two\n", Screens.text(channels));

        click(channels, 0);
        assertEquals(LIVE + "101.ts", playing(live));
        assertEquals(4, ((RecyclerView) live.findViewById(R.id.programs_recyclerview)).getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MediaPlayer first = ReflectionHelpers.getField(live, "mMediaPlayer");
        // A second click on the channel that is playing switches to full screen.
        click(channels, 0);
        assertTrue(((LiveTvActivity) live).isFullScreen);
        List<EPGEvent> shown = new ArrayList<>(((LiveTvActivity) live).epgEvents);
        // Notes the threads that exist now, so that only those started by the key press are waited
        // for.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // "Thread-" is the default name Java gives unnamed threads; each new one is joined for
            // at most 5 seconds.
            if (!before.contains(t) && t.getName().startsWith("Thread-")) t.join(5000);
        }
        // The new channel's programmes replace the list only on the main thread.
        assertEquals(shown, ((LiveTvActivity) live).epgEvents);
        // Running the main looper applies the new channel's programmes and its playback.
        Screens.settle();
        assertEquals(LIVE + "102.ts", playing(live));
        assertTrue(first.isReleased());
        // The first channel's tracks are not offered for the second one.
        live.findViewById(R.id.btn_audio).performClick();
        assertEquals("No audio tracks or not loading yet", ShadowToast.getTextOfLatestToast());

        // OK on the audio dialog applies the audio choice shown, not the subtitle one made before.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.pickThenConfirm(live, R.id.btn_subtitle, R.id.btn_audio);
        assertEquals(-1, ((MediaPlayer) ReflectionHelpers.getField(live, "mMediaPlayer")).getAudioTrack());

        live.onBackPressed();
        live.findViewById(R.id.view_btn_catchup).performClick();
        Activity catchup = Screens.openNext();
        assertEquals(CatchupActivity.class, catchup.getClass());
        assertTrue(Screens.text(catchup).contains("News One"));
    }

    @Test
    public void menuAndPictureRatioWorkBeforeAnyChannelPlays() throws Exception {
        signIn();
        Activity live = Screens.open(LiveTvActivity.class, new Intent().putExtra("categoryId", "1"));
        // Picture ratio and the menu key must work while no player exists yet.
        live.findViewById(R.id.btn_resolution).performClick();
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MenuHomeAlert);
    }

    @Test
    public void favouritesKeepTheirIdsAsTextAndLeaveForGood() throws Exception {
        signIn();
        // News One was made a favourite in an earlier session (other screens store the id as text).
        MyApp.instance.pref.saveFavLiveTv(Arrays.asList("101"));
        Activity live = Screens.open(LiveTvActivity.class,
                new Intent().putExtra("categoryId", "1"));
        RecyclerView channels = live.findViewById(R.id.menuRecyclerview);
        click(channels, 0);
        live.findViewById(R.id.img_star).performClick();
        click(channels, 1);
        live.findViewById(R.id.img_star).performClick();
        // Starring News One again removes it and News Two is added, and the ids stay JSON strings
        // under "favLiveTv_0".
        assertEquals("[\"102\"]", RuntimeEnvironment.getApplication()
                .getSharedPreferences("data_pref", Context.MODE_PRIVATE).getString("favLiveTv_0", ""));

        // After a restart the channels are fetched again and the saved favourites applied.
        MyApp.instance.isTodayLoadLiveStreaming = false;
        Activity favourites = Screens.open(LiveTvActivity.class,
                new Intent().putExtra("categoryId", "" + Constants.CATEGORY_FAVOURITE_ID));
        assertEquals("News Two\n", Screens.text(favourites.findViewById(R.id.menuRecyclerview)));
    }

    @Test
    public void searchLeavesNoOtherChannelSelected() {
        signIn();
        Activity live = Screens.open(LiveTvActivity.class, new Intent().putExtra("categoryId", "1"));
        RecyclerView channels = live.findViewById(R.id.menuRecyclerview);
        click(channels, 0);
        ((ChannelAdapter) channels.getAdapter()).getFilter().filter("Two");
        Screens.settle();
        // After filtering, row 0 is News Two, which is not the channel that was clicked, so its
        // play icon stays hidden.
        assertEquals(View.GONE, channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_play_icon).getVisibility());
    }
}
