package com.drabedex.legacystb.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.provider.ShadowApiClient;
import com.drabedex.legacystb.tvguide.epg.EPG;
import com.drabedex.legacystb.tvguide.epg.EPGData;
import com.drabedex.legacystb.utils.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.videolan.libvlc.MediaPlayer;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import jalriren.ApiClient;

/** The TV guide: the grid of the provider's channels and programmes with its player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class TvGuideTest {

    @Before
    public void signIn() {
        LoginModel login = new LoginModel();
        login.setUser_name("demo");
        login.setPassword("demo123");
        MyApp.instance.loginModel = login;
        // live() builds stream URLs from this address and the user name and password above, so the
        // three change together.
        MyApp.instance.getJalriren().setUrl("http://iptv-server.example:80");
    }

    /** Home's guide entry opens the grid; the first channel plays; a programme click plays its channel. */
    @Test
    public void guideShowsProgrammesAndPlaysTheClickedProgrammesChannel() throws Exception {
        HomeActivityNew home = Screens.open(HomeActivityNew.class, null);
        // Three moves right from entry 0 reach the guide entry, 3.
        for (int i = 0; i < 3; i++)
            home.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        home.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_CENTER));
        Activity guide = Screens.openNext();
        EPG epg = guide.findViewById(R.id.epg);

        assertEquals(channels(null), names(epg.getEpgData()));
        assertFalse(epg.getEpgData().getEvents(0).isEmpty());
        // Without a click the first channel, stream 101, plays.
        assertEquals(live(101), playing(guide));
        // The description tells of the programme on air, not of a later one.
        TvGuideEPGEventModel onAir = epg.getLiveEpg();
        assertTrue(onAir.getStart() <= System.currentTimeMillis() && System.currentTimeMillis() < onAir.getEnd());
        assertEquals(onAir.getTitle(), ((TextView) guide.findViewById(R.id.txt_program)).getText().toString());

        // Two rows down is the channel with stream 201 in provider.json.
        press(guide, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(live(201), playing(guide));
        assertEquals("Toon Time", ((TextView) guide.findViewById(R.id.lbl_title)).getText().toString());

        // A second click on the playing channel goes full screen, where RIGHT steps to the next channel.
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.GONE, guide.findViewById(R.id.view_title).getVisibility());
        press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(live(301), playing(guide));
    }

    /** Each channel's row holds its own programmes (matched by EPG id), and getEvent gives the asked one. */
    @Test
    public void programmesLandOnTheirChannel() throws Exception {
        Activity guide = Screens.open(TvGuideActivity.class, null);
        EPGData data = ((EPG) guide.findViewById(R.id.epg)).getEpgData();
        int position = 0;
        for (JsonElement c : provider().getAsJsonArray("channels")) {
            TreeSet<String> shows = new TreeSet<>(), titles = new TreeSet<>();
            // A channel with an empty EPG id expects no programmes, even if its shows list holds
            // some.
            if (!c.getAsJsonObject().get("epg_channel_id").getAsString().isEmpty())
                for (JsonElement show : c.getAsJsonObject().getAsJsonArray("shows"))
                    shows.add(show.getAsJsonArray().get(0).getAsString());
            // The grid is expected to keep the provider's channel order.
            for (TvGuideEPGEventModel event : data.getEvents(position++))
                titles.add(event.getTitle());
            // Sets compare titles without order or duplicates; the channel name labels a failure.
            assertEquals(c.getAsJsonObject().get("name").getAsString(), shows, titles);
        }
        // getEvent gives the same instance as the list, not a copy.
        assertSame(data.getEvents(2).get(3), data.getEvent(2, 3));
    }

    /** The category menu (Back) keeps only the chosen category's channels; a locked name asks the password first. */
    @Test
    public void categoryFilterKeepsOnlyItsChannels() throws Exception {
        Activity guide = Screens.open(TvGuideActivity.class, null);
        EPG epg = guide.findViewById(R.id.epg);

        // Back opens the category menu.
        press(guide, KeyEvent.KEYCODE_BACK);
        category(guide, "Sports").performClick();
        Screens.settle();
        // Choosing a category filters the grid and plays its first channel (301 for Sports,
        // category 3).
        assertEquals(channels("3"), names(epg.getEpgData()));
        assertEquals(View.GONE, guide.findViewById(R.id.view_menu).getVisibility());
        assertEquals(live(301), playing(guide));

        press(guide, KeyEvent.KEYCODE_BACK);
        category(guide, "Adult Night").performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The grid stays unchanged until the password is given.
        assertEquals(channels("3"), names(epg.getEpgData()));
        ((EditText) alert.findViewById(R.id.edt_pwd)).setText("0000");
        alert.findViewById(R.id.btn_ok).performClick();
        Screens.settle();
        assertEquals(channels("4"), names(epg.getEpgData()));
    }

    /** With no favourite the star does nothing; a clicked adult favourite asks the password first. */
    @Test
    public void adultFavouriteAsksThePassword() throws Exception {
        Intent favourites = new Intent(RuntimeEnvironment.getApplication(), TvGuideActivity.class).putExtra("cat_id", "" + Constants.CATEGORY_FAVOURITE_ID);
        Activity guide = Screens.open(TvGuideActivity.class, favourites);
        // With no favourite the star creates no player.
        guide.findViewById(R.id.img_star).performClick();
        assertNull(player(guide));

        // Category 4 becomes adult, so the favourite 401 is locked.
        MyApp.instance.pref.saveAdultCategory(Collections.singletonList("4"));
        MyApp.instance.realm.beginTransaction();
        MyApp.instance.realm.where(EPGChannel.class).equalTo("streamId", 101).findFirst().setFav(true);
        MyApp.instance.realm.where(EPGChannel.class).equalTo("streamId", 401).findFirst().setFav(true);
        MyApp.instance.realm.commitTransaction();
        // The guide is opened again to read the new favourites.
        guide = Screens.open(TvGuideActivity.class, favourites);
        // Down moves to 401. The password is asked while 101 keeps playing.
        press(guide, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(live(101), playing(guide));
        ((EditText) alert.findViewById(R.id.edt_pwd)).setText("0000");
        alert.findViewById(R.id.btn_ok).performClick();
        Screens.settle();
        assertEquals(live(401), playing(guide));

        // An adult favourite first in the list asks before it plays too; after a cancel the grid takes keys.
        MyApp.instance.realm.beginTransaction();
        // With 101 gone the locked 401 is first, so nothing may play before the password.
        MyApp.instance.realm.where(EPGChannel.class).equalTo("streamId", 101).findFirst().setFav(false);
        MyApp.instance.realm.commitTransaction();
        guide = Screens.open(TvGuideActivity.class, favourites);
        assertNull(player(guide));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // After the cancel, Center on the grid asks again, so keys still reach it.
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The provider answers the guide download with an empty body. */
    @Implements(ApiClient.class)
    public static class EmptyEpg extends ShadowApiClient {
        @Implementation
        protected String getAllEPG(String username, String password) {
            return "";
        }
    }

    /** An empty guide download closes the progress dialog instead of leaving the screen blocked. */
    @Test
    @Config(shadows = EmptyEpg.class)
    public void emptyGuideDownloadClosesTheProgressDialog() throws Exception {
        Activity guide = Screens.open(TvGuideActivity.class, null);
        assertFalse(((Dialog) field(guide, "pd")).isShowing());
    }

    /** A pause releases the player and a resume plays again; leaving drops the pending controller tick. */
    @Test
    public void pauseReleasesThePlayerAndDestroyItsTick() throws Exception {
        // setup() runs create, start and resume. settle lets the loading finish before the player
        // is read.
        ActivityController<TvGuideActivity> controller = Robolectric.buildActivity(TvGuideActivity.class, null).setup();
        Screens.settle();
        TvGuideActivity guide = controller.get();
        MediaPlayer first = player(guide);
        controller.pause();
        assertTrue(first.isReleased());
        controller.resume();
        assertEquals(live(101), playing(guide));
        controller.pause().stop().destroy();
        // After destroy no ticker stays queued on the handler.
        assertFalse(((Handler) field(guide, "handler")).hasCallbacks((Runnable) field(guide, "mTicker")));
    }

    /** A row bound again reports each scroll of its programmes once, not once per bind. */
    @Test
    public void reboundRowReportsEachScrollOnce() throws Exception {
        Activity guide = Screens.open(TvGuideActivity.class, null);
        int[] scrolls = {0};
        // Three listeners do nothing; the scroll listener counts each report.
        EpgAdapter adapter = new EpgAdapter(new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll()), guide, (a, b, c, d) -> null, (a, b, c, d) -> null, (dx, dy) -> scrolls[0]++);
        EpgAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(guide), 0);
        // Binding the same holder twice is the case in which a second scroll listener would pile
        // up.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        RecyclerView programmes = row.binding.recyclerView;
        // The row is sized and laid out so the scroll below acts on a laid-out list.
        programmes.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        programmes.layout(0, 0, 200, 50);
        // Layout itself reports a scroll of 0, 0, so the count restarts here.
        scrolls[0] = 0;
        programmes.scrollBy(10, 0);
        // One report for one scroll; two would mean each bind added a listener.
        assertEquals(1, scrolls[0]);
    }

    private static KeyEvent key(int code) {
        // Only key-down events are sent; no key-up follows.
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    private static void press(Activity activity, int... codes) {
        for (int code : codes)
            activity.dispatchKeyEvent(key(code));
        Screens.settle();
    }

    private static View category(Activity guide, String name) {
        ViewGroup menu = guide.findViewById(R.id.menu_recyclerview);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (Screens.text(menu.getChildAt(i)).trim().equals(name))
                return menu.getChildAt(i);
        throw new AssertionError(name + " not in the menu: " + Screens.text(menu));
    }

    private static List<String> names(EPGData data) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < data.getChannelCount(); i++)
            names.add(data.getChannel(i).getName());
        return names;
    }

    private static JsonObject provider() {
        // provider.json from the test resources, parsed again on each call.
        return JsonParser.parseReader(new InputStreamReader(TvGuideTest.class.getClassLoader().getResourceAsStream("provider.json"))).getAsJsonObject();
    }

    /** The names of the provider's channels, of one category or (null) all. */
    private static List<String> channels(String category) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : provider().getAsJsonArray("channels"))
            if (category == null || category.equals(c.getAsJsonObject().get("category_id").getAsString()))
                names.add(c.getAsJsonObject().get("name").getAsString());
        return names;
    }

    private static String live(int streamId) {
        return "http://iptv-server.example:80/live/demo/demo123/" + streamId + ".ts";
    }

    private static Object field(Activity guide, String name) throws Exception {
        // getDeclaredField finds only fields declared in the activity's own class, so a renamed or
        // inherited field fails here.
        Field field = guide.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(guide);
    }

    private static MediaPlayer player(Activity guide) throws Exception {
        return (MediaPlayer) field(guide, "mMediaPlayer");
    }

    /** The URI the guide's player plays, or null when nothing plays. */
    private static String playing(Activity guide) throws Exception {
        MediaPlayer player = player(guide);
        assertNotNull(player);
        // Fails when no player exists; gives null when one exists but is not playing.
        return player.isPlaying() ? player.getMedia().getUri().toString() : null;
    }
}
