package com.drabedex.legacystb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.Screens;
import com.drabedex.legacystb.initialization.HomeActivityNew;
import com.drabedex.legacystb.models.DataModelMac;
import com.drabedex.legacystb.provider.ShadowApiClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import jalriren.ApiClient;

/** Sign-in by the device's MAC on the provider's portal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class LoginMacTest {

    /** Opens the screen on a device with this Wi-Fi MAC; the user allows the permissions it asks for. */
    private static LoginMacActivity open(String mac) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        // The connection info carries the MAC that the screen is to see.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        LoginMacActivity screen = Screens.open(LoginMacActivity.class, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The system's permission screen, where the user allows both.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // grantResults has two entries, one for each of the two permissions asked for.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Screens.settle();
        return screen;
    }

    @Test
    public void registeredDevicePicksAServerAndReachesHome() throws Exception {
        LoginMacActivity screen = open("00:1a:79:12:34:56");
        String shown = Screens.text(screen);
        // The MAC was given in lower case and is shown in upper case.
        assertTrue(shown, shown.contains("00:1A:79:12:34:56") && shown.contains("Welcome. Pick a playlist and press Login."));
        assertTrue(shown, shown.contains("Server 1") && shown.contains("Server 3"));

        DataModelMac first = MyApp.instance.dataModelMac;
        screen.mBinding.btnRefresh.performClick();
        Screens.settle();
        // Refresh asks the portal again and stores a new model object.
        assertNotSame(first, MyApp.instance.dataModelMac);

        // The second server row signs in as "kids".
        screen.mBinding.recyclerView.getChildAt(1).performClick();
        screen.mBinding.btnLogin.performClick();
        Screens.settle();
        assertEquals(HomeActivityNew.class, Screens.openNext().getClass());
        assertEquals("kids", MyApp.instance.loginModel.getUser_name());
    }

    @Test
    public void unknownDeviceIsToldThePortalsMessage() {
        LoginMacActivity screen = open("00:1A:79:99:99:99");
        assertEquals(View.VISIBLE, screen.mBinding.txtNote.getVisibility());
        assertEquals("Device 00:1A:79:99:99:99 is not registered", screen.mBinding.txtNote.getText().toString());
    }

    @Test
    public void maintenanceShowsItsAlertAndLoginStaysShut() {
        LoginMacActivity screen = open("00:1A:79:00:00:02");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(Screens.text(alert.getWindow().getDecorView()).contains("MAINTENANCE MODE ACTIVE PLEASE TRY LATER."));
        screen.mBinding.btnLogin.performClick();
        Screens.settle();
        // With maintenance on, the login button starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The portal tells of version 1.4.2 first and of no version when asked again. */
    @Implements(ApiClient.class)
    public static class OtherVersions extends ShadowApiClient {
        /**
         * Per shadow instance: the first call adds version 1.4.2 and every later call removes the
         * version.
         */
        private boolean again;

        @Implementation
        protected String macPortal(String mac, String token) {
            JsonObject root = JsonParser.parseString(super.macPortal(mac, token)).getAsJsonObject();
            if (again) {
                root.getAsJsonObject("app_info").remove("version");
            } else {
                root.getAsJsonObject("app_info").addProperty("version", "1.4.2");
            }
            again = true;
            return root.toString();
        }
    }

    @Test
    @Config(shadows = OtherVersions.class)
    public void dottedVersionIsOfferedAndNoVersionIsNot() {
        LoginMacActivity screen = open("00:1A:79:00:00:03");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(update.getWindow().getDecorView()).contains("New software update Available"));
        update.dismiss();
        screen.mBinding.btnRefresh.performClick();
        Screens.settle();
        // With no version, refresh shows no update dialog; the latest dialog is still the one
        // dismissed above.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A newer version is offered; a download that is not signed by the app's signer is refused. */
    @Test
    public void updateNotSignedByTheAppIsRefused() throws Exception {
        LoginMacActivity screen = open("00:1A:79:00:00:03");
        String alert = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert, alert.contains("New software update Available") && alert.contains("Update Now"));

        // Replaces the installed package's signatures, so they do not match those of the
        // downloaded file.
        shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName()).signatures =
                new Signature[] {new Signature("30820122")};
        // The update is this app's package as aapt built it, without the app's signature.
        Properties config = new Properties();
        // Robolectric's test config names the resource APK that aapt built for this app.
        config.load(LoginMacTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        byte[] apk = Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
        // Port 0 lets the system pick a free port, which is read back for the download address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/legacy.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            screen.new versionUpdate().execute("http://127.0.0.1:" + server.getAddress().getPort() + "/legacy.apk")
                    .get(30, TimeUnit.SECONDS);
            Screens.settle();
        } finally {
            // The server is stopped even when the wait times out.
            server.stop(0);
        }
        assertEquals("Update Failed", ShadowToast.getTextOfLatestToast());
        // A refused download leaves no file behind and starts no install screen.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Legacy.apk").exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
