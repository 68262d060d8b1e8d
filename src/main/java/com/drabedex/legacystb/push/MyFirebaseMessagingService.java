/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and receives
 * refreshed registration tokens. A message with a non-empty data map becomes a notification built
 * from its "title" and "message" keys, and tapping it opens NotificationActivity. A message whose
 * data map is empty is only logged. A new token is handed to sendRegistrationToServer, whose body
 * is empty, so the token goes no further than that call.
 */
package com.drabedex.legacystb.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.drabedex.legacystb.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Map.get returns null for a missing key. A null or empty title falls back to the app
            // name below, while the message value is passed to the notification as it is.
            sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"));
        }
    }

    /**
     * Firebase calls this whenever the registration token for this install is issued or replaced.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendNotification(String title, String messageBody) {
        Intent intent = new Intent(this, NotificationActivity.class);

        // If NotificationActivity is already in the task, the activities above it are closed so
        // that it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_ONE_SHOT mean the pending intent can fire only once. Each new
        // message reuses the same request code. Android 12+ requires the mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel created below must use the same ID. The builder may name the
        // channel before it exists, because the channel only has to exist when notify is called.
        String channelId = "channel_1";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setAutoCancel removes the notification once it is tapped, and the content intent is the
        // one-shot pending intent above.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(TextUtils.isEmpty(title)?getString(R.string.app_name):title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second channel, so this
            // can safely run for every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Every call uses ID 0, so a new message replaces the notification already shown instead
        // of stacking a second one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
