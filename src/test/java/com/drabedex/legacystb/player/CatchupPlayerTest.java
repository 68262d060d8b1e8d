package com.drabedex.legacystb.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.EmptyActivity;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.videolan.libvlc.MediaPlayer;

import java.lang.reflect.Field;

/** The players nothing in the app starts: the catch-up programme player and the two empty screens. */
@RunWith(RobolectricTestRunner.class)
public class CatchupPlayerTest {

    /** Given a channel and one of its past programmes, the player plays that programme's catch-up window. */
    @Test
    public void playsTheCatchupUrlOfTheGivenProgramme() throws Exception {
        LoginModel login = new LoginModel();
        login.setUser_name("demo");
        login.setPassword("demo123");
        MyApp.instance.loginModel = login;
        // Both the credentials and the url go into the timeshift URL, so both are set before the
        // player starts.
        MyApp.instance.getJalriren().setUrl("http://iptv-server.example:80");
        // The programme as the app reads it from the channel's full EPG (CatchupDetail.getEpg).
        String listings = JsonParser.parseString(MyApp.instance.getJalriren().getAllEPGOfStream("demo", "demo123", "101"))
                .getAsJsonObject().getAsJsonArray("epg_listings").get(0).toString();
        // Parsed into EPGEvent so "dataObj" carries the same type the app passes.
        EPGEvent programme = new Gson().fromJson(listings, EPGEvent.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVLCPlayActivity.class)
                .putExtra("stream_id", "101").putExtra("dataObj", programme);
        LiveVLCPlayActivity player = Screens.open(LiveVLCPlayActivity.class, intent);

        Field field = LiveVLCPlayActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        MediaPlayer media = (MediaPlayer) field.get(player);
        // Timeshift URL: server, user, password, a fixed 30, the programme start in catchupFormat,
        // then the stream id with .ts.
        assertEquals("http://iptv-server.example:80/timeshift/demo/demo123/30/"
                + Constants.catchupFormat.format(programme.getStartTime()) + "/101.ts", media.getMedia().getUri().toString());
        assertTrue(media.isPlaying());
        // The password sits in the URL; no log line may repeat it.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("demo123"));
        }

        player.findViewById(R.id.img_close).performClick();
        assertTrue(media.isReleased());
        Field poll = LiveVLCPlayActivity.class.getDeclaredField("mUpdateTimeTask");
        poll.setAccessible(true);
        // Closing must also remove the time poll, not only release the player.
        assertFalse(player.mHandler.hasCallbacks((Runnable) poll.get(player)));
    }

    @Test
    public void emptyScreensLoad() {
        // These screens show nothing; the test only checks that they start without finishing.
        assertFalse(Screens.open(EmptyActivity.class, null).isFinishing());
        assertFalse(Screens.open(PlayerObjActivity.class, null).isFinishing());
    }
}
