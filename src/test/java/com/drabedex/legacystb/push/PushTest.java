package com.drabedex.legacystb.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.Screens;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

/** A pushed message becomes a notification that opens the provider's list for this device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class PushTest {

    /** Delivers a data message as Firebase does and returns the notification it posted. */
    private static Notification push(Bundle data) {
        // A RemoteMessage built from a Bundle is a data-only message, the kind onMessageReceived
        // handles itself.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification per push; more would mean the message was posted twice.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void pushPostsANotificationThatOpensTheList() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The list is fetched for this device, so a fixed Wi-Fi MAC is set before the push.
        shadowOf(info).setMacAddress("00:1A:79:12:34:56");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        Bundle data = new Bundle();
        data.putString("title", "Tonight");
        data.putString("message", "New films are in.");
        Notification notification = push(data);
        // A channel id is required for notifications from Android 8.0 on.
        assertEquals("channel_1", notification.getChannelId());
        assertEquals("Tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New films are in.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // From Android 12 a PendingIntent must state its mutability; this one must be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        notification.contentIntent.send();
        Activity list = Screens.openNext();
        assertEquals(NotificationActivity.class, list.getClass());
        String shown = Screens.text(list);
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Your device is registered."));
        // Each entry carries a time shown as four digits, dash, two, dash, two, colon, two, dash,
        // two.
        assertTrue(shown, shown.contains("Short maintenance tonight at 02:00.") && shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d.*"));
    }

    @Test
    public void untitledPushIsTitledWithTheAppName() {
        // No "title" key, so the app name is used as the title.
        Bundle data = new Bundle();
        data.putString("message", "New films are in.");
        Notification notification = push(data);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
