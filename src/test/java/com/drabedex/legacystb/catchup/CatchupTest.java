package com.drabedex.legacystb.catchup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.HomeActivity;
import com.drabedex.legacystb.livetv.LiveTvTest;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 5: catch-up channels, a channel's past programmes and their player. */
@RunWith(RobolectricTestRunner.class)
public class CatchupTest {
    static final Pattern URL = Pattern.compile(
            "http://iptv-server.example:80/timeshift/demo/demo123/(\\d+)/(\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d)/101.ts");

    static Matcher playing(Activity detail) {
        MediaPlayer player = ReflectionHelpers.getField(detail, "mMediaPlayer");
        Matcher m = URL.matcher(player.getMedia().getUri().toString());
        assertTrue(player.getMedia().getUri().toString(), player.isPlaying() && m.matches());
        return m;
    }

    static RecyclerView.ViewHolder row(Activity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void playsPastProgramme() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity home = LiveTvTest.home();
        row(home, R.id.menuRecyclerview, 2).itemView.performClick();
        Activity live = Screens.openNext();
        live.findViewById(R.id.view_btn_catchup).performClick();
        Activity catchup = Screens.openNext();
        row(catchup, R.id.recyclerview, 0).itemView.performClick();
        Activity detail = Screens.openNext();

        row(detail, R.id.dateRecyclerView, 1).itemView.performClick();
        Screens.settle();
        RecyclerView.ViewHolder programme = row(detail, R.id.epg_recyclerview, 2);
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
        CatchUpFragment.epgChannel = new Gson().fromJson("{\"stream_id\":101,\"name\":\"News One\"}", EPGChannel.class);
        Activity detail = Screens.open(CatchupDetail.class, null);
        row(detail, R.id.epg_recyclerview, 0).itemView.performClick();
        Screens.settle();
        Date start = Constants.catchupFormat.parse(playing(detail).group(2));

        detail.findViewById(R.id.btn_forward).performClick();
        Screens.settle();
        Matcher url = playing(detail);
        assertEquals("29", url.group(1));
        assertEquals(Constants.catchupFormat.format(new Date(start.getTime() + 60000)), url.group(2));
        detail.findViewById(R.id.btn_rewind).performClick();
        Screens.settle();
        url = playing(detail);
        assertEquals("30", url.group(1));
        assertEquals(Constants.catchupFormat.format(start), url.group(2));
    }

    @Test
    public void listsArchiveChannelsOfTheChosenCategory() throws Exception {
        LiveTvTest.signIn();
        Activity home = Screens.open(HomeActivity.class, null);
        row(home, R.id.menu_recyclerview, 4).itemView.performClick();
        Screens.settle();
        row(home, R.id.menu_recyclerview, 4).itemView.performClick();
        Screens.settle();
        assertEquals("Sport Live\n", Screens.text(home.findViewById(R.id.container)));
    }
}
