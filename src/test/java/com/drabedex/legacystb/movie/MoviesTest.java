package com.drabedex.legacystb.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.EmptyActivity;
import com.drabedex.legacystb.initialization.Initialize;
import com.drabedex.legacystb.login.LoginActivity;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.models.PositionModel;
import com.drabedex.legacystb.player.VLCPlayActivity;
import com.drabedex.legacystb.utils.ApiCaller;
import com.drabedex.legacystb.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;
import java.util.List;

/** Movies (grid, search, sort, detail, favourite, play with resume, trailer). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MoviesTest {
    /**
     * Stream URLs are built from this as SERVER/movie/user/password/id.ext.
     */
    public static final String SERVER = "http://iptv-server.example:80";

    /** Signs in through the app's own screens and returns Home. */
    public static Activity home() throws Exception {
        Activity screen = Screens.open(Initialize.class, null);
        // Steps through however many screens the launcher shows until sign-in, so this does not
        // depend on the picker.
        while (!(screen instanceof LoginActivity)) {
            screen = Screens.openNext();
        }
        ((EditText) screen.findViewById(R.id.edt_id)).setText("demo");
        ((EditText) screen.findViewById(R.id.edt_pass)).setText("demo123");
        screen.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        // The screen opened after sign-in, expected to be Home.
        return Screens.openNext();
    }

    /** Signs in as LoginAuthMulti and LoginActivity do, without the screens. */
    public static void signIn() {
        // Sets the same state the sign-in screens leave: the server url and a loginModel whose
        // credentials go into every stream URL.
        MyApp.instance.getJalriren().setUrl(SERVER);
        LoginModel login = new LoginModel();
        login.setUser_name("demo");
        login.setPassword("demo123");
        MyApp.instance.loginModel = login;
    }

    public static void click(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so position must be
        // on screen.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks a row of the sort menu that the toolbar's order icon opens. */
    public static void sort(Activity screen, int row) {
        screen.findViewById(R.id.img_order).performClick();
        Screens.settle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Screens.settle();
    }

    public static String grid(Activity screen) {
        // Titles joined by commas, so a whole order fits one assertEquals; an empty grid gives "".
        return Screens.text(screen.findViewById(R.id.recyclerview)).trim().replace('\n', ',');
    }

    static String uri(Activity player) {
        // Reads a private field by name; renaming mMediaPlayer breaks these tests only at run
        // time.
        MediaPlayer media = ReflectionHelpers.getField(player, "mMediaPlayer");
        return media.getMedia().getUri().toString();
    }

    /** Home's movie categories load first; they mark the adult categories that All leaves out. */
    static Activity all() {
        signIn();
        // The result is ignored; only the categories this call stores matter for All.
        new ApiCaller().loadMovieCategory(Robolectric.setupActivity(EmptyActivity.class), new ApiCaller.ApiResponseListener() {
            public void onSuccess() {
            }

            public void onFail(Exception e) {
            }
        });
        // The category id goes in as a String extra, hence the "" + int.
        return movies("" + Constants.CATEGORY_ALL_ID);
    }

    static Activity movies(String catId) {
        return Screens.open(MoviesActivity.class, new Intent().putExtra("cat_id", catId).putExtra("cat_name", "x"));
    }

    @Test
    public void categoryDetailPlay() throws Exception {
        // Out of touch mode list rows can take focus, which the colour check below needs.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity home = home();
        // One press of img_next reaches the movie section; series needs two.
        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        click(home, R.id.menuRecyclerview, 2);
        Activity movies = Screens.openNext();
        // the chosen category keeps its selected colour when focus moves on
        RecyclerView categories = home.findViewById(R.id.menuRecyclerview);
        categories.findViewHolderForAdapterPosition(2).itemView.requestFocus();
        categories.findViewHolderForAdapterPosition(1).itemView.requestFocus();
        // The opened category keeps colorSelected even after focus moves to another row.
        assertEquals(home.getColor(R.color.colorSelected), ((ColorDrawable) categories.findViewHolderForAdapterPosition(2).itemView.getBackground()).getColor());
        assertEquals("The Long Trip", grid(movies));
        click(movies, R.id.recyclerview, 0);
        Activity detail = Screens.openNext();
        assertTrue(Screens.text(detail).contains("A family crosses the country."));
        detail.findViewById(R.id.button5).performClick();
        // button5 plays, with the signed-in user, password, movie id and its extension in the URL.
        assertEquals(SERVER + "/movie/demo/demo123/1001.mp4", uri(Screens.openNext()));
    }

    @Test
    public void allHidesAdultFavouriteListsFavouritesTrailerOpens() throws Exception {
        Activity all = all();
        // Default order, with the adult category's films left out.
        assertEquals("Big Escape,Fast Chase,The Long Trip", grid(all));
        click(all, R.id.recyclerview, 2);
        Activity detail = Screens.openNext();
        // button6 toggles the favourite; the second press below removes it again.
        detail.findViewById(R.id.button6).performClick();
        assertEquals("The Long Trip", grid(movies("" + Constants.CATEGORY_FAVOURITE_ID)));
        detail.findViewById(R.id.button4).performClick();
        Activity trailer = Screens.openNext();
        // The trailer screen receives the movie's trailer id as the content_Uri extra.
        assertEquals("aBcDeFgHiJk", trailer.getIntent().getStringExtra("content_Uri"));
        detail.findViewById(R.id.button6).performClick();
        assertEquals("", grid(movies("" + Constants.CATEGORY_FAVOURITE_ID)));
        assertTrue(MyApp.instance.pref.getFavMovies().isEmpty());
    }

    @Test
    public void sortOrders() {
        Activity all = all();
        // Rows 0, 2 and 1 give the three orders below; row 1 matches the default order of All.
        sort(all, 0);
        assertEquals("Fast Chase,The Long Trip,Big Escape", grid(all));
        sort(all, 2);
        assertEquals("The Long Trip,Fast Chase,Big Escape", grid(all));
        sort(all, 1);
        assertEquals("Big Escape,Fast Chase,The Long Trip", grid(all));
    }

    @Test
    public void searchByNameThenSortKeepsTheQuery() {
        Activity all = all();
        EditText search = all.findViewById(R.id.edt_search);
        // Search ignores case: "A" matches the lowercase a in "Big Escape" and "Fast Chase" but
        // nothing in "The Long Trip".
        search.setText("A");
        Screens.settle();
        assertEquals("Big Escape,Fast Chase", grid(all));
        sort(all, 2);
        assertEquals("Fast Chase,Big Escape", grid(all));
        // Clearing the query restores every film but keeps the sort chosen while searching.
        search.setText("");
        Screens.settle();
        assertEquals("The Long Trip,Fast Chase,Big Escape", grid(all));
    }

    @Test
    public void resumePositionStoredAndOffered() throws Exception {
        signIn();
        Intent play = new Intent().putExtra("s_id", "1002").putExtra("ext", "mkv").putExtra("action", "movie");
        Activity player = Screens.open(VLCPlayActivity.class, play);
        assertEquals(SERVER + "/movie/demo/demo123/1002.mkv", uri(player));
        // Two minutes of idle time let the position poll save at least 120000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        player.findViewById(R.id.img_close).performClick();
        // Closing must release the player and remove the poll from the handler.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(player, "mMediaPlayer")).isReleased());
        Handler poll = ReflectionHelpers.getField(player, "mHandler");
        assertFalse(poll.hasCallbacks(ReflectionHelpers.getField(player, "mUpdateTimeTask")));
        // The password is part of the stream URL, so no log line may contain it.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("demo123"));
        }
        // Positions are stored as a list of PositionModel under MEDIA_POSITION; the unchecked cast
        // depends on that.
        List<PositionModel> saved = (List<PositionModel>) MyApp.instance.getPreference().get(Constants.getMEDIA_POSITION());
        assertEquals("1002", saved.get(0).getStreamId());
        long position = saved.get(0).getPosition();
        assertTrue(position >= 120000);

        player = Screens.open(VLCPlayActivity.class, play);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_update_now_btn).performClick();
        MediaPlayer media = ReflectionHelpers.getField(player, "mMediaPlayer");
        // Resume seeks 5000 ms before the saved point, e.g. 120000 saved gives 115000, within 1000
        // ms.
        assertEquals(position - 5000, media.getTime(), 1000);

        player = Screens.open(VLCPlayActivity.class, play);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_update_skip_btn).performClick();
        media = ReflectionHelpers.getField(player, "mMediaPlayer");
        // Skip starts from the beginning.
        assertEquals(0, media.getTime(), 1000);
    }

    /** A player given a url and stream id but no action shows its progress and can be paused. */
    @Test
    public void urlWithoutActionShowsProgressAndPauses() {
        Intent play = new Intent().putExtra("url", SERVER + "/movie/demo/demo123/1002.mkv").putExtra("s_id", "1002");
        ActivityController<VLCPlayActivity> player = Robolectric.buildActivity(VLCPlayActivity.class, play).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The end time is shown as h:mm:ss, here one hour.
        assertEquals("1:00:00", ((TextView) player.get().findViewById(R.id.lbl_end_time)).getText().toString());
        player.pause();
    }

    /** The centre key on the play button toggles once; OK in a track dialog applies the entry it shows. */
    @Test
    public void centreKeyAndTrackDialogs() {
        signIn();
        Activity player = Screens.open(VLCPlayActivity.class, new Intent().putExtra("s_id", "1002").putExtra("ext", "mkv").putExtra("action", "movie"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MediaPlayer media = ReflectionHelpers.getField(player, "mMediaPlayer");
        // Tapping the surface brings up the controls so btn_play can take focus.
        player.findViewById(R.id.surface_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(player.findViewById(R.id.btn_play).requestFocus());
        // Down and up are both sent; play must toggle on only one of them, so it ends paused.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(media.isPlaying());

        Screens.pickThenConfirm(player, R.id.btn_audio, R.id.btn_subtitle);
        assertEquals(1, media.getAudioTrack());
        // -1 is libVLC's "no subtitle track".
        assertEquals(-1, media.getSpuTrack());

        // A saved subtitle index beyond this movie's tracks (left by a live channel) falls to its last track.
        player.getSharedPreferences("PREF_SUB_TRACK", Context.MODE_PRIVATE).edit().putInt("SUB_TRACK", 5).commit();
        player.findViewById(R.id.btn_subtitle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the last track, not the saved 5.
        assertEquals(2, media.getSpuTrack());
    }

    @Test
    public void noUrlClosesWithoutPlayer() {
        // With no url, s_id or action the activity finishes without ever creating a player.
        Activity player = Screens.open(VLCPlayActivity.class, new Intent());
        assertTrue(player.isFinishing());
        assertNull(ReflectionHelpers.getField(player, "mMediaPlayer"));
    }
}
