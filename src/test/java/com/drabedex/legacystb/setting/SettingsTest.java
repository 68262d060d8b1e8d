package com.drabedex.legacystb.setting;

import static com.drabedex.legacystb.home.HomeTest.click;
import static com.drabedex.legacystb.home.HomeTest.list;
import static com.drabedex.legacystb.home.HomeTest.names;
import static com.drabedex.legacystb.home.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.home.HomeTest;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.initialization.SpeedTestActivity;
import com.drabedex.legacystb.livetv.LiveTvActivity;
import com.drabedex.legacystb.login.LoginActivity;
import com.drabedex.legacystb.login.LoginAuthMulti;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.tvguide.TvGuideActivity;
import com.drabedex.legacystb.tvguide.TvGuideEPGEventModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The settings dialog opened from the home screen's settings entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class SettingsTest {
    private HomeActivityNew home;
    /**
     * Position of the carousel as this test tracks it. JUnit makes a new instance per test, so it
     * starts at 0, the entry home opens on.
     */
    private int at;

    /** Moves the carousel to the entry at the index (0 live, 1 movies, 2 series, 3 guide, 4 settings). */
    private void moveTo(int index) {
        // Steps only forward and wraps after five entries. From 4 to 0 is one click; from 1 to 0
        // is four.
        while (at != index) {
            home.findViewById(R.id.img_next).performClick();
            at = (at + 1) % 5;
        }
        Screens.settle();
    }

    /**
     * Opens the settings dialog from the settings entry (4) and fails unless that dialog is the
     * one showing.
     */
    private SettingAlert settings() {
        moveTo(4);
        home.findViewById(R.id.menu_3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettingAlert && dialog.isShowing());
        return (SettingAlert) dialog;
    }

    /** Clicks the settings row and returns the dialog shown last. */
    private Dialog pick(SettingAlert settings, int position) {
        row(settings.findViewById(R.id.recyclerView), position).performClick();
        Screens.settle();
        // This is the last dialog shown, even when the row opened none, so callers check its type
        // or state.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Takes the next started activity off Robolectric's queue, so two calls give two different
     * intents; null when nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsRowsDoTheirJobs() throws Exception {
        home = HomeTest.openHome();
        SettingAlert settings = settings();
        Dialog change = pick(settings, 0);
        assertTrue(change instanceof PasswordChangeAlert && change.isShowing());
        change.dismiss();
        // Rows 1 to 3 hide categories of live, movies and series, in carousel order.
        for (int kind = 1; kind <= 3; kind++) {
            Dialog hide = pick(settings, kind);
            assertTrue(hide instanceof VisibilityAlert && hide.isShowing());
            assertTrue(((TextView) hide.findViewById(R.id.title)).getText().length() > 0);
            hide.findViewById(R.id.btn_done).performClick();
            assertFalse(hide.isShowing());
        }

        // Row 4 clears the cached categories and closes settings, so settings is opened again
        // below.
        pick(settings, 4);
        assertFalse(settings.isShowing());
        assertNull(MyApp.instance.realm.where(CategoryModel.class).findFirst());
        assertFalse(MyApp.instance.isTodayLoadLiveCategory);

        settings = settings();
        pick(settings, 5);
        assertFalse(settings.isShowing());
        Activity speed = Screens.openNext();
        assertTrue(speed instanceof SpeedTestActivity);
        String page = shadowOf((WebView) speed.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/openspeedtest.html", page);
        // Opening the asset fails the test if the page is not packaged.
        speed.getAssets().open(page.substring(page.lastIndexOf('/') + 1)).close();
        // A url extra replaces the bundled page.
        speed = Screens.open(SpeedTestActivity.class, new Intent(home, SpeedTestActivity.class).putExtra("url", "https://speed.example/"));
        assertEquals("https://speed.example/", shadowOf((WebView) speed.findViewById(R.id.webview)).getLastLoadedUrl());

        settings = settings();
        // Row 7 goes to the account screen and finishes home.
        pick(settings, 7);
        assertEquals(LoginAuthMulti.class.getName(), next().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private static void passwords(Dialog dialog, String current, String fresh, String confirm) {
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(current);
        ((EditText) dialog.findViewById(R.id.edt_npwd)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.edt_cpwd)).setText(confirm);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void passwordChangeChecksAndTheNewPasswordUnlocks() {
        home = HomeTest.openHome();
        Dialog change = pick(settings(), 0);
        // All fields empty gives the hint for the current password.
        passwords(change, "", "", "");
        assertEquals(home.getString(R.string.pwd_hint_opwd), ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation is reported even though the current password is right.
        passwords(change, "0000", "1111", "2222");
        assertEquals("Password Mismatch", ShadowToast.getTextOfLatestToast());
        // A wrong current password empties that field and keeps the stored password.
        passwords(change, "9999", "1111", "1111");
        assertEquals("Current Password Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) change.findViewById(R.id.edt_pwd)).getText().toString());
        assertEquals("0000", MyApp.instance.pref.getPassword());
        passwords(change, "0000", "1111", "1111");
        assertEquals("Password has been changed", ShadowToast.getTextOfLatestToast());
        assertEquals("1111", MyApp.instance.pref.getPassword());
        change.dismiss();
        ShadowDialog.getLatestDialog().dismiss();

        // The new password now guards the adult category and the old one no longer opens it.
        moveTo(0);
        click(list(home), "Adult Night");
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edt_pwd)).setText("0000");
        ask.findViewById(R.id.btn_ok).performClick();
        // Nothing started means the old password was refused.
        assertNull(next());
        ((EditText) ask.findViewById(R.id.edt_pwd)).setText("1111");
        ask.findViewById(R.id.btn_ok).performClick();
        assertEquals(LiveTvActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void hiddenCategoriesLeaveTheHomeLists() {
        home = HomeTest.openHome();
        String[] names = {"Sports", "Action Movies", "Drama Series"};
        for (int entry = 0; entry < 3; entry++) {
            // The newline ends the name, so a longer name that starts with it does not match.
            String name = names[entry] + "\n";
            moveTo(entry);
            assertTrue(names(list(home)).contains(name));

            SettingAlert settings = settings();
            // Row entry + 1 is the hide list of this carousel entry.
            Dialog hide = pick(settings, entry + 1);
            click(hide.findViewById(R.id.recyclerView), names[entry]);
            hide.findViewById(R.id.btn_done).performClick();
            // Settings is closed so the carousel clicks reach home.
            settings.dismiss();
            moveTo(entry);
            assertFalse(names(list(home)).contains(name));

            // A reload of the categories (row 4) keeps the hidden one hidden.
            pick(settings(), 4);
            moveTo(entry);
            assertFalse(names(list(home)).contains(name));

            settings = settings();
            hide = pick(settings, entry + 1);
            // Show all brings the hidden category back.
            hide.findViewById(R.id.btn_all).performClick();
            hide.findViewById(R.id.btn_done).performClick();
            settings.dismiss();
            moveTo(entry);
            assertTrue(names(list(home)).contains(name));
        }
    }

    @Test
    public void clockFormatFollowsThe12HourSwitch() {
        // In touch mode requestFocus fails on views that are not focusable in touch mode, so the
        // focus checks below need it off.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        home = HomeTest.openHome();
        TextView clock = home.findViewById(R.id.lbl_current_time);
        // The default clock is 24-hour, as in 14:05.
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d"));
        SettingAlert settings = settings();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // without change animations a rebind reuses the shown row, so a focus request made in the
        // bind takes effect in this run
        rows.setItemAnimator(null);
        row(rows, 6).requestFocus();
        pick(settings, 6);
        // the clicked row keeps focus; row 0, rebound as the old selection, does not take it back
        assertTrue(row(rows, 6).hasFocus());
        // One second lets the clock's ticker redraw with the new format.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 12-hour time adds a marker after the digits, as in 02:05 PM.
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d \\S+"));
        // A second click on the same row switches back.
        pick(settings, 6);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void logoutClearsTheAccountAndTheCachedLists() throws Exception {
        home = HomeTest.openHome();
        // A saved remember-me, so logout must clear it.
        MyApp.instance.pref.saveRememberMe(new Gson().toJson(MyApp.instance.loginModel));
        // Opening live TV and the guide fills the cached tables that logout must empty.
        Screens.open(LiveTvActivity.class, new Intent().putExtra("categoryId", "1"));
        Screens.open(TvGuideActivity.class, null);
        assertTrue(MyApp.instance.realm.where(EPGChannel.class).findFirst() != null);

        // Row 8 logs out.
        pick(settings(), 8);
        assertNull(MyApp.instance.loginModel);
        assertEquals("", MyApp.instance.pref.isRememberMe());
        assertNull(MyApp.instance.realm.where(CategoryModel.class).findFirst());
        assertNull(MyApp.instance.realm.where(EPGChannel.class).findFirst());
        Intent login = next();
        assertEquals(LoginAuthMulti.class.getName(), login.getComponent().getClassName());
        // Clear task stops Back from returning to the old account's screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity screen = Screens.open(LoginAuthMulti.class, login);
        // Follows the screens the account screen starts until the login form appears.
        while (!(screen instanceof LoginActivity)) {
            screen = Screens.openNext();
        }
        // An empty id shows that remember-me was cleared.
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_id)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_id)).setText("kids");
        ((EditText) screen.findViewById(R.id.edt_pass)).setText("kids123");
        screen.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        Activity kidsHome = Screens.openNext();
        ShadowDialog.getLatestDialog().dismiss();
        String kids = names(list(kidsHome));
        // The new account gets its own categories, not the old account's.
        assertTrue(kids, kids.contains("Kids\n") && !kids.contains("Sports\n"));
        // The guide loads the new account's programmes again instead of reading the emptied table.
        Screens.open(TvGuideActivity.class, null);
        assertTrue(MyApp.instance.realm.where(TvGuideEPGEventModel.class).findFirst() != null);
    }
}
