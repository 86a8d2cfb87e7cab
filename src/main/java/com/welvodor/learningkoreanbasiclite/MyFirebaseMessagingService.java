/*
 * Receives Firebase Cloud Messaging pushes and shows them as system notifications.
 * onMessageReceived logs the sender and payloads, takes the text under the data key my_custom_key,
 * and hands it to analyseMyNotification. That method always shows the text through
 * sendMessageOnlyNotification with a fixed title. The three send methods differ only in what a tap
 * does: open a link, nothing set, or open G_FirebaseMessage with the text. All of them post under
 * the same NOTIFICATION_ID, so each new notification replaces the one before.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Every send method uses this one id, so at most one notification from this service is visible
     * at a time.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }


        // Get the message text
        String messageText = remoteMessage.getData().get("my_custom_key");


        analyseMyNotification(messageText);


        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Every message, whatever its content, goes to the text-only notification with the fixed title
     * "Check it out!".
     */
    public void analyseMyNotification(String messageText) {
        sendMessageOnlyNotification(messageText, "Check it out!");
    }

    public void sendLinkNotification(String message, String title, String link) {

        Log.d(TAG, "Preparing to send notification...: " + message);
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // A tap opens the given link in whichever app handles ACTION_VIEW for that URI.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link)), 0);


        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setContentText(message);

        mBuilder.setContentIntent(contentIntent);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        Log.d(TAG, "Notification sent successfully.");

    }

    public void sendMessageNotification(String message, String title) {

        Log.d(TAG, "Preparing to send notification...: " + message);
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);


        // No content intent is set on this builder, so the notification carries no tap action.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setContentText(message);


        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        Log.d(TAG, "Notification sent successfully.");

    }

    public void sendMessageOnlyNotification(String message, String title) {

        Log.d(TAG, "Preparing to send notification...: " + message);
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);


        // Tapping the notification opens G_FirebaseMessage with the message text.
        Intent myIntent = new Intent(getBaseContext(), G_FirebaseMessage.class);
        myIntent.putExtra("FirebaseMessage", message);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 for this
        // activity. A tap therefore delivers the newest message text rather than an older extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // setAutoCancel removes the notification once the user taps it.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setContentText(message);
        mBuilder.setContentIntent(pendingIntent);


        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        Log.d(TAG, "Notification sent successfully.");

    }




}
