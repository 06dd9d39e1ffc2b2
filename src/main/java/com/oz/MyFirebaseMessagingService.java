/*
 * Turns incoming push messages into one tappable system notification. Only data payloads are used.
 * handleDataMessage drops the message when excludeuserid matches the stored user id, saves
 * minversion to preferences, and builds a back stack of activities chosen by the message type. It
 * then builds the notification and posts it under fixed id 17, so a newer message replaces the one
 * still showing. The notificationManager field is assigned in handleDataMessage before
 * createNotification reads it. onNewToken only persists the token.
 */
package com.oz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oz.base.baseutils.CommonUtils;
import com.oz.base.prefs.Notifier;
import com.oz.dailyquiz.CoinActivity;
import com.oz.database.DatabaseManager;
import com.oz.discussion.discussiondetail.DiscussionDetailActivity;
import com.oz.discussion.discussionlist.DiscussionActivity;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.notification.NotificationActivity;
import com.oz.onlinequiz.leaderboard.LeaderBoardActivity;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;
import com.oz.subscription.SubscriptionActivity;
import com.oz.taketest.TakeTestActivity;
import com.oz.update.UpdateActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Assigned in handleDataMessage; createNotification dereferences it on API 26 and up, so it
     * must be set before that call.
     */
    NotificationManager notificationManager;

    private Notification createNotification(String title, String body, String ptype, PendingIntent pendingIntent) {
        Notification notification = null;
        String CHANNEL_ID = "ioe_channel";
        // Channels exist from API 26 on. The message body doubles as the channel's user-visible
        // name here.
        if (Build.VERSION.SDK_INT > 25) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    body,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // BigTextStyle lets the full body show when expanded. The lights blink cyan 3000 ms on and
        // 3000 ms off. Auto-cancel removes the notification once tapped.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.mentor_icon_pt)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setLights(Color.CYAN, 3000, 3000)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();



        return notification;
    }

    /**
     * A minversion above 50 overrides the type and always leads to the non-skippable update
     * screen. Otherwise the trimmed, lower-cased type picks the target. Most targets get
     * HomeActivity beneath them, so Back lands on home. Example: type " Forum " becomes "forum",
     * giving the stack Home, Notification, then DiscussionDetail with forumid=recordid and
     * position 0. A null type throws at trim(), and the catch in handleDataMessage then drops the
     * message.
     */
    private PendingIntent createPendingIntent(String ptype, String recordid, int minversion) {

        TaskStackBuilder stackBuilder = null;
        Intent resultIntent = null;
        stackBuilder = TaskStackBuilder.create(this);
        if (minversion > 50){
            resultIntent = new Intent(this, UpdateActivity.class)
                    .putExtra("skip", false);
        } else {
            switch (ptype.trim().toLowerCase()) {

                case "purchase":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, SubscriptionActivity.class);
                    break;


                case "subject":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, SubjectFeaturedListActivity.class)
                            .putExtra("id", recordid);
                    break;


                case "taketest":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, TakeTestActivity.class);
                    break;

                case "leaderboard":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, LeaderBoardActivity.class);
                    break;

                case "dailyquiz":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, CoinActivity.class);
                    break;

                // Home is the target itself here, so no parent entry is added.
                case "home":
                    resultIntent = new Intent(this, HomeActivity.class);
                    break;

                case "forumhome":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, DiscussionActivity.class);
                    break;

                case "forum":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    stackBuilder.addNextIntent(new Intent(this, NotificationActivity.class));
                    resultIntent = new Intent(this, DiscussionDetailActivity.class)
                            .putExtra("forumid", recordid)
                            .putExtra("position", 0);
                    break;

                case "onlinequiz":
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, OnlineQuizProfileActivity.class);
                    break;

                // Unknown or empty types fall back to the notification list over home.
                default:
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));
                    resultIntent = new Intent(this, NotificationActivity.class);
            }
        }

        // Added last so the chosen target is the activity shown on tap.
        stackBuilder.addNextIntent(resultIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent slot whose extras are replaced by the latest message.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Only a non-empty data map leads to a notification; messages without data produce nothing
     * here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            handleDataMessage(remoteMessage.getData());
        }


        remoteMessage.getNotification();
    }

    /**
     * Stores the new FCM token.
     */
    @Override
    public void onNewToken(String token) {

        // Stored under "fcmToken" for later use elsewhere in the app.
        Notifier.save(getApplicationContext(), "fcmToken", token);

    }


    private void handleDataMessage(Map<String, String> data) {
        // Any exception in this block, such as a missing or non-numeric minversion or no stored
        // user, is caught and the message is silently dropped.
        try {
            String excludeId = data.get("excludeuserid");
            // Skip notifications that exclude the current user
            if (CommonUtils.orDash(excludeId).equals(new DatabaseManager().getUserInfo().getUserId()))
                    return;

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // SplashActivity reads this "minversion" preference and redirects to UpdateActivity
            // when it exceeds 50, so one push can force the update screen on the next launch.
            Notifier.save(getApplicationContext(), "minversion", Integer.parseInt(data.get("minversion")));
            PendingIntent pendingIntent = createPendingIntent(data.get("type"), data.get("recordid"), Integer.parseInt(data.get("minversion")));
            Notification notification = createNotification(data.get("title"), data.get("body"), data.get("type"), pendingIntent);
            // Fixed id 17 means only the most recent push notification is visible at a time.
            notificationManager.notify(17, notification);
        } catch (Exception e) {

        }
    }
}
