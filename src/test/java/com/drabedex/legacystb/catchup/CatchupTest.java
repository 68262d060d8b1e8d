package com.drabedex.legacystb.catchup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.HomeActivity;
import com.drabedex.legacystb.livetv.LiveTvTest;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.provider.ShadowApiClient;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.videolan.libvlc.MediaPlayer;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Catch-up channels, a channel's past programmes and their player. */
@RunWith(RobolectricTestRunner.class)
public class CatchupTest {
    /**
     * Forwarding moves group 2 on by 60 000 ms and lowers group 1 by one.
     */
    static final Pattern URL = Pattern.compile(
            "http://iptv-server.example:80/timeshift/demo/demo123/(\\d+)/(\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d)/101.ts");

    static Matcher playing(Activity detail) {
        // Read by field name, so renaming mMediaPlayer in the screen breaks these tests; the same
        // holds for mHandler and mUpdateTimeTask below.
        MediaPlayer player = ReflectionHelpers.getField(detail, "mMediaPlayer");
        Matcher m = URL.matcher(player.getMedia().getUri().toString());
        // The URI is the failure message, so a failure shows what was played.
        assertTrue(player.getMedia().getUri().toString(), player.isPlaying() && m.matches());
        return m;
    }

    static RecyclerView.ViewHolder row(Activity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void playsPastProgramme() throws Exception {
        // Outside touch mode, requestFocus below works as it does with a remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity home = LiveTvTest.home();
        row(home, R.id.menuRecyclerview, 2).itemView.performClick();
        Activity live = Screens.openNext();
        live.findViewById(R.id.view_btn_catchup).performClick();
        Activity catchup = Screens.openNext();
        row(catchup, R.id.recyclerview, 0).itemView.performClick();
        Activity detail = Screens.openNext();

        // Second date, then the third programme of that day.
        row(detail, R.id.dateRecyclerView, 1).itemView.performClick();
        Screens.settle();
        RecyclerView.ViewHolder programme = row(detail, R.id.epg_recyclerview, 2);
        // Focusing a programme fills the header with its title and description.
        programme.itemView.requestFocus();
        String title = ((TextView) programme.itemView.findViewById(R.id.name)).getText().toString();
        assertEquals(title, ((TextView) detail.findViewById(R.id.txt_program)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_desc)).getText().length() > 0);

        programme.itemView.performClick();
        Screens.settle();
        Matcher url = playing(detail);
        assertEquals("30", url.group(1));
        assertTrue(Constants.catchupFormat.parse(url.group(2)).before(new Date()));
    }

    @Test
    public void rewindAndForwardMoveTheWindowByAMinute() throws Exception {
        LiveTvTest.signIn();
        // Set before the screen is built, because the detail screen takes its channel from this
        // static field.
        CatchUpFragment.epgChannel = new Gson().fromJson("{\"stream_id\":101,\"name\":\"News One\"}", EPGChannel.class);
        ActivityController<CatchupDetail> screen = Robolectric.buildActivity(CatchupDetail.class).setup();
        Screens.settle();
        Activity detail = screen.get();
        // Aspect ratio and play before any programme is chosen.
        detail.findViewById(R.id.btn_resolution).performClick();
        detail.findViewById(R.id.btn_play).performClick();
        row(detail, R.id.epg_recyclerview, 0).itemView.performClick();
        Screens.settle();
        Date start = Constants.catchupFormat.parse(playing(detail).group(2));

        // A subtitle picked, then the audio dialog confirmed untouched: the saved audio track stays.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.pickThenConfirm(detail, R.id.btn_subtitle, R.id.btn_audio);
        assertEquals(0, detail.getSharedPreferences("PREF_AUDIO_TRACK", Context.MODE_PRIVATE).getInt("AUDIO_TRACK", 0));

        MediaPlayer first = ReflectionHelpers.getField(detail, "mMediaPlayer");
        detail.findViewById(R.id.btn_forward).performClick();
        Screens.settle();
        // Forwarding replaces the player and releases the old one.
        assertTrue(first.isReleased());
        Matcher url = playing(detail);
        assertEquals("29", url.group(1));
        // For example, a start of 10:00 becomes 10:01 while group 1 goes from 30 to 29; rewinding
        // restores both.
        assertEquals(Constants.catchupFormat.format(new Date(start.getTime() + 60000)), url.group(2));
        detail.findViewById(R.id.btn_rewind).performClick();
        Screens.settle();
        url = playing(detail);
        assertEquals("30", url.group(1));
        assertEquals(Constants.catchupFormat.format(start), url.group(2));

        // After destroy, the update task must no longer be queued on the handler.
        screen.pause().stop().destroy();
        Handler handler = ReflectionHelpers.getField(detail, "mHandler");
        assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(detail, "mUpdateTimeTask")));
    }

    @Test
    public void listsTheLastDayWhenAllProgrammesArePast() throws Exception {
        LiveTvTest.signIn();
        CatchUpFragment.epgChannel = new Gson().fromJson("{\"stream_id\":101,\"name\":\"News One\"}", EPGChannel.class);
        Activity detail = Screens.open(CatchupDetail.class, null);
        // Two programmes, both in the past and on different days, must give two day entries.
        List<EPGEvent> events = new Gson().fromJson("[{\"start\":\"2026-01-01 10:00:00\",\"start_timestamp\":\"1\"},"
                + "{\"start\":\"2026-01-02 10:00:00\",\"start_timestamp\":\"2\"}]", new TypeToken<List<EPGEvent>>() {}.getType());
        List<CatchupModel> days = ReflectionHelpers.callInstanceMethod(detail, "getCatchupModelsYet",
                ClassParameter.from(List.class, events));
        assertEquals(2, days.size());
    }

    @Test
    public void leavingWhileChannelsLoadDoesNotCrash() throws Exception {
        LiveTvTest.signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.settle();
        row(home.get(), R.id.menu_recyclerview, 4).itemView.performClick();
        Screens.settle();
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A crash on a worker thread is recorded here instead of ending the run; the old handler
        // is put back below.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The provider stand-in answers only once the lock is free, so the screen is gone by then.
        synchronized (ShadowApiClient.class) {
            row(home.get(), R.id.menu_recyclerview, 4).itemView.performClick();
            ShadowLooper.idleMainLooper();
            home.pause().stop().destroy();
        }
        Screens.settle();
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertNull(crash[0]);
    }

    @Test
    public void listsArchiveChannelsOfTheChosenCategory() throws Exception {
        LiveTvTest.signIn();
        Activity home = Screens.open(HomeActivity.class, null);
        row(home, R.id.menu_recyclerview, 4).itemView.performClick();
        Screens.settle();
        row(home, R.id.menu_recyclerview, 4).itemView.performClick();
        Screens.settle();
        // Only the one archive channel of the chosen category is listed.
        assertEquals("Sport Live\n", Screens.text(home.findViewById(R.id.container)));
    }
}
