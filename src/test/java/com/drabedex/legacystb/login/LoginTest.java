package com.drabedex.legacystb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.home.HomeTest;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.initialization.Initialize;
import com.drabedex.legacystb.provider.ShadowApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import jalriren.ApiClient;

/** Start from the launcher to the sign-in screen, sign in to home, and the rules of the form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class LoginTest {

    /** The launcher's chain up to the sign-in screen. */
    private static LoginActivity start() throws Exception {
        Screens.open(Initialize.class, null);
        // With the default server list the picker opens the sign-in screen by itself, so no click
        // is needed here.
        assertEquals(LoginAuthMulti.class, Screens.openNext().getClass());
        return (LoginActivity) Screens.openNext();
    }

    private static void signIn(LoginActivity login, String user, String password) {
        login.mBinding.edtId.setText(user);
        login.mBinding.edtPass.setText(password);
        login.mBinding.btnLogin.performClick();
        // Lets the sign-in request and its callbacks run before the caller reads the next screen
        // or toast.
        Screens.settle();
    }

    @Test
    public void startReachesSignIn() throws Exception {
        LoginActivity login = start();
        assertTrue(Screens.text(login).contains("Login"));
        // Live URLs are built as server, "live", user, password, stream id and extension, in that
        // order.
        assertEquals("http://iptv-server.example:80/live/u/p/1.ts",
                MyApp.instance.getJalriren().buildLiveStreamURL("u", "p", "1", "ts"));
    }

    /** A second account in the same run sees its own live categories, not the first one's. */
    @Test
    public void signInReachesHome() throws Exception {
        signIn(start(), "demo", "demo123");
        Activity home = Screens.openNext();
        assertEquals(HomeActivityNew.class, home.getClass());
        assertEquals("demo", MyApp.instance.loginModel.getUser_name());
        assertTrue(HomeTest.names(HomeTest.list(home)).contains("Sports"));
        home.finish();

        // Home is finished but the app object lives on, so this sign-in must replace the first
        // account's loginModel and categories rather than reuse them.
        signIn(start(), "kids", "kids123");
        String kids = HomeTest.names(HomeTest.list(Screens.openNext()));
        assertTrue(kids, kids.contains("Kids") && !kids.contains("Sports"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreTold() throws Exception {
        LoginActivity login = start();
        signIn(login, "demo", "wrong");
        assertEquals("Username is incorrect", ShadowToast.getTextOfLatestToast());
        // An empty password is refused before any request with its own message.
        signIn(login, "demo", "");
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt may start another activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rememberMeFillsTheFormOnTheNextStart() throws Exception {
        LoginActivity login = start();
        // Remember-me is ticked before signing in, because the form is stored only on this
        // sign-in.
        login.mBinding.btnChecked.performClick();
        signIn(login, "demo", "demo123");
        assertEquals(HomeActivityNew.class, Screens.openNext().getClass());

        LoginActivity next = start();
        assertEquals("demo", next.mBinding.edtId.getText().toString());
        assertEquals("demo123", next.mBinding.edtPass.getText().toString());
        assertTrue(next.mBinding.isRemember.isChecked());
    }

    /** Two stored servers: the picker lists them and the chosen one is used for the sign-in. */
    @Implements(ApiClient.class)
    public static class TwoServers extends ShadowApiClient {
        @Implementation
        protected String getUrlAll() {
            // Urls are kept as one quoted list string whose order matches getUrlAllName, so index
            // 1 pairs the backup url with "Backup".
            return "['http://iptv-server.example:80','http://iptv-backup.example:8080']";
        }

        @Implementation
        protected String getUrlAllName() {
            return "['Main','Backup']";
        }
    }

    @Test
    @Config(shadows = TwoServers.class)
    public void severalServersShowThePicker() throws Exception {
        Screens.open(Initialize.class, null);
        LoginAuthMulti picker = (LoginAuthMulti) Screens.openNext();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt(1) needs both rows laid out, which the xlarge-land screen gives.
        assertEquals("Backup", ((TextView) list.getChildAt(1).findViewById(R.id.txt_server)).getText().toString());
        list.getChildAt(1).performClick();
        signIn((LoginActivity) Screens.openNext(), "kids", "kids123");
        assertEquals(HomeActivityNew.class, Screens.openNext().getClass());
        // currentServerPos holds the zero-based index of the chosen row.
        assertEquals(1, MyApp.instance.currentServerPos);
        assertTrue(MyApp.instance.getJalriren().buildLiveStreamURL("u", "p", "1", "ts").startsWith("http://iptv-backup.example:8080/"));
    }

    /** The same two servers stored without their names. */
    @Implements(ApiClient.class)
    public static class UnnamedServers extends TwoServers {
        @Implementation
        protected String getUrlAllName() {
            // With no names the picker numbers rows from one, so row 1 reads "Server 2".
            return null;
        }
    }

    @Test
    @Config(shadows = UnnamedServers.class)
    public void serversWithoutNamesAreNumbered() throws Exception {
        Screens.open(Initialize.class, null);
        RecyclerView list = Screens.openNext().findViewById(R.id.recyclerView);
        assertEquals("Server 2", ((TextView) list.getChildAt(1).findViewById(R.id.txt_server)).getText().toString());
    }
}
