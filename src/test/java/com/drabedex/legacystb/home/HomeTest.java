package com.drabedex.legacystb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.initialization.Initialize;
import com.drabedex.legacystb.livetv.LiveTvActivity;
import com.drabedex.legacystb.login.LoginActivity;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.LoginModel;
import com.drabedex.legacystb.movie.MoviesActivity;
import com.drabedex.legacystb.series.SeriesActivity;
import com.drabedex.legacystb.setting.BasicAlert;
import com.drabedex.legacystb.setting.PasswordAlert;
import com.drabedex.legacystb.setting.SettingAlert;
import com.drabedex.legacystb.tvguide.TvGuideActivity;
import com.prileFen.UiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen (carousel, category lists, locked categories, Back, the start-up dialog). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class HomeTest {
    /**
     * Index i of ICONS and of LABELS is the same carousel slot, so the two arrays must stay in
     * step; index 2 (menu_3 and menu_lbl_3) is the centre slot that centre() reads.
     */
    static final int[] ICONS = {R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5};
    static final int[] LABELS = {R.id.menu_lbl_1, R.id.menu_lbl_2, R.id.menu_lbl_3, R.id.menu_lbl_4, R.id.menu_lbl_5};

    /** Signs in as LoginActivity does and opens the home screen, closing the start-up dialog. */
    public static HomeActivityNew openHome() {
        LoginModel login = new LoginModel();
        login.setUser_name("demo");
        login.setPassword("demo123");
        // Sets the login straight on the app instead of going through the login screens; the home
        // screen reads it from here.
        MyApp.instance.loginModel = login;
        MyApp.instance.getJalriren().setUrl("http://iptv-server.example:80");
        HomeActivityNew home = Screens.open(HomeActivityNew.class, null);
        // The home screen always opens with its start-up dialog; if it stopped doing so,
        // getLatestDialog would give null and this line would throw.
        ShadowDialog.getLatestDialog().dismiss();
        return home;
    }

    public static RecyclerView list(Activity home) {
        return home.findViewById(R.id.menuRecyclerview);
    }

    /** The shown row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolls first and then idles the main looper so the row gets laid out and bound; without
        // the idle the holder can be null for a row that is off screen.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joins the text of every row, each ending in a newline, for example "News One\nNews Two\n".
     */
    public static String names(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            b.append(Screens.text(row(list, i)));
        }
        return b.toString();
    }

    public static void click(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Matches the whole row text, so a row showing more than the one name line never
            // matches.
            if (Screens.text(row(list, i)).equals(name + "\n")) {
                // The row is looked up again rather than reused, since the list may have re-bound
                // its views while scrolling.
                row(list, i).performClick();
                // Lets the click's work finish, so the activity or dialog it starts is there for
                // the caller to check.
                Screens.settle();
                return;
            }
        }
        // The failure message lists every row, so a renamed or missing category shows up in the
        // test output.
        fail(name + " not in " + names(list));
    }

    /**
     * Each started intent is returned once and then consumed; null once there are none left, which
     * the assertNull checks rely on.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String centre(Activity home) {
        return ((TextView) home.findViewById(R.id.menu_lbl_3)).getText().toString();
    }

    @Test
    public void homeShowsCarouselAndCategoriesAndOpensThem() throws Exception {
        // Follows each screen the app starts from Initialize until it reaches login; the loop has
        // no count limit, so it only ends once a LoginActivity comes up.
        Activity screen = Screens.open(Initialize.class, null);
        while (!(screen instanceof LoginActivity)) {
            screen = Screens.openNext();
        }
        ((EditText) screen.findViewById(R.id.edt_id)).setText("demo");
        ((EditText) screen.findViewById(R.id.edt_pass)).setText("demo123");
        screen.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        Activity home = Screens.openNext();
        assertTrue(home instanceof HomeActivityNew);
        Dialog hub = ShadowDialog.getLatestDialog();
        assertTrue(hub instanceof AlertDialog && hub.isShowing());
        hub.dismiss();

        // All five carousel slots must show an icon and a non-empty label.
        for (int i = 0; i < 5; i++) {
            assertNotNull(((ImageView) home.findViewById(ICONS[i])).getDrawable());
            assertTrue(((TextView) home.findViewById(LABELS[i])).getText().length() > 0);
        }

        RecyclerView list = list(home);
        click(list, "News");
        Intent live = next();
        assertEquals(LiveTvActivity.class.getName(), live.getComponent().getClassName());
        // Live TV gets its category as "categoryId", while movies and series get "cat_id" below.
        assertEquals("1", live.getStringExtra("categoryId"));

        // The next arrow moves the list from live categories to movie categories, and then on to
        // series categories.
        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        click(list, "Family Movies");
        Intent movies = next();
        assertEquals(MoviesActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("11", movies.getStringExtra("cat_id"));
        assertEquals("Family Movies", movies.getStringExtra("cat_name"));

        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        click(list, "Kids Series");
        Intent series = next();
        assertEquals(SeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("21", series.getStringExtra("cat_id"));
    }

    @Test
    public void carouselWrapsByClickAndKeysAndCentreOpensGuideAndSettings() {
        HomeActivityNew home = openHome();
        String first = centre(home);
        // The entries on either side of the centre before any move, used to check each step of the
        // carousel.
        String before = ((TextView) home.findViewById(R.id.menu_lbl_2)).getText().toString();
        String after = ((TextView) home.findViewById(R.id.menu_lbl_4)).getText().toString();

        home.findViewById(R.id.img_prev).performClick();
        assertEquals(before, centre(home));
        // The first right undoes the earlier prev, and the second moves one entry past the start.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(after, centre(home));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(first, centre(home));

        // the last entry (before the first) is the settings, the one before it the TV guide
        home.findViewById(R.id.img_prev).performClick();
        // The centre key acts on the centre entry, just as clicking menu_3 does.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof SettingAlert && settings.isShowing());
        settings.dismiss();
        // One more step back brings the TV guide to the centre, and it is opened by clicking the
        // centre icon.
        home.findViewById(R.id.img_prev).performClick();
        home.findViewById(R.id.menu_3).performClick();
        assertEquals(TvGuideActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void lockedCategoryAsksThePassword() {
        HomeActivityNew home = openHome();
        click(list(home), "Adult Night");
        enterPassword("1234");
        // A wrong password starts nothing, and the next enterPassword then requires a password
        // dialog to be showing again.
        assertNull(next());
        enterPassword("0000");
        Intent live = next();
        assertEquals(LiveTvActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("4", live.getStringExtra("categoryId"));

        home.findViewById(R.id.img_next).performClick();
        Screens.settle();
        // Movie categories are locked in the same way as live ones.
        click(list(home), "Adult Movies");
        enterPassword("0000");
        Intent movies = next();
        assertEquals(MoviesActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("13", movies.getStringExtra("cat_id"));
    }

    static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Types only into a password dialog that is actually showing, so a locked category that
        // opens directly fails here.
        assertTrue(dialog instanceof PasswordAlert && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
        Screens.settle();
    }

    @Test
    public void backAsksExitOrSwitchServer() {
        HomeActivityNew home = openHome();
        // Back asks with a message: cancel switches server (login screen, home finished, stored
        // categories cleared), while OK only exits.
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof BasicAlert && ask.isShowing());
        assertTrue(((TextView) ask.findViewById(R.id.lbl_msg)).getText().length() > 0);
        ask.findViewById(R.id.btn_cancel).performClick();
        assertEquals(LoginAuthMulti.class.getName(), next().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(MyApp.instance.realm.where(CategoryModel.class).findFirst());

        // A new home screen is needed, because the first one is finishing.
        home = openHome();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
        assertNull(next());
    }

    @Test
    public void startUpDialogButtonsOpenShareAndRemember() {
        HomeActivityNew home = openHome();
        AlertDialog hub = showHub(home);
        hub.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click is handled through a posted message, so the looper must run
        // before the started intent appears.
        ShadowLooper.idleMainLooper();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertNotNull(link.getData());

        hub = showHub(home);
        hub.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        hub = showHub(home);
        // Ticking the box and then pressing the negative button makes the dialog stay away; the
        // next initHub shows nothing new.
        checkBox(hub.getWindow().getDecorView()).setChecked(true);
        hub.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        UiHelper.initHub(home);
        // No new dialog was made, so the latest one is still the dismissed hub.
        assertSame(hub, ShadowDialog.getLatestDialog());
        assertFalse(hub.isShowing());
    }

    static AlertDialog showHub(Activity home) {
        UiHelper.initHub(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /**
     * Depth-first search that returns the first CheckBox in tree order, or null if there is none.
     */
    static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
