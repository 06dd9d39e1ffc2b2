/*
 * Drives MyFirebaseMessagingService under Robolectric. push builds a data map, clears earlier
 * notifications, delivers the message and reads back notification 17, and opens lists the intents
 * a tap would start. setUp calls TestSupport.home and creates a fresh service before each test, so
 * nothing carries over between tests. The first test also waits until the server's users table
 * holds the new token.
 */
package com.oz;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.oz.discussion.discussiondetail.DiscussionDetailActivity;
import com.oz.home.HomeActivity;
import com.oz.notification.NotificationActivity;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;
import com.oz.update.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    MyFirebaseMessagingService fcm;

    @Before
    public void setUp() throws Exception {
        TestSupport.home("ram@example.com");
        fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** Delivers a data message as the FCM host does and answers the notification it posted (null when none). */
    private Notification push(String type, String recordId, String minVersion, String exclude) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("recordid", recordId);
        data.put("title", "Title of " + type);
        data.put("body", "Body of " + type);
        data.put("minversion", minVersion);
        data.put("excludeuserid", exclude);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared first so the lookup returns only what this message posted, or null when it
        // posted nothing, as the last assertion needs.
        manager.cancelAll();
        fcm.onMessageReceived(new RemoteMessage(data));
        // Only id 17 is read, so a notification posted under any other id counts as none.
        return shadowOf(manager).getNotification(17);
    }

    /** The activities a tap on the notification starts, back stack first. */
    private static Intent[] opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntents();
    }

    @Test
    public void newTokenIsSentAndAPushOpensTheInbox() throws Exception {
        fcm.onNewToken("fcm-token-ram");
        // Min version "20" gives the normal notification; "60" in the next test opens the update
        // screen instead.
        Notification notification = push("news", null, "20", null);

        assertEquals("Title of news", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body of news", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent[] stack = opens(notification);
        // The tap opens a back stack with HomeActivity at index 0 under the target screen.
        assertEquals(HomeActivity.class.getName(), stack[0].getComponent().getClassName());
        Robolectric.buildActivity(NotificationActivity.class, stack[1]).setup();
        // Waits until the first users row has a gcm value equal to the new token.
        TestSupport.idleUntil(() -> {
            JsonObject ram = TestSupport.server().table("users").get(0).getAsJsonObject();
            return ram.has("gcm") && "fcm-token-ram".equals(ram.get("gcm").getAsString());
        });
    }

    @Test
    public void eachTypeOpensItsScreenAnOldAppOpensUpdateAndMyOwnPushIsSkipped() {
        // Arguments are type, record id, min version and excluded user; excluding "3" still posts,
        // while excluding "1" at the end posts nothing.
        Intent[] subject = opens(push("subject", "2", "20", "3"));
        assertEquals(SubjectFeaturedListActivity.class.getName(), subject[1].getComponent().getClassName());
        assertEquals("2", subject[1].getStringExtra("id"));

        // The padded, capitalised " Forum " still maps to the forum screens: home, inbox, then the
        // discussion with the record id as forumid.
        Intent[] forum = opens(push(" Forum ", "1", "20", null));
        assertEquals(NotificationActivity.class.getName(), forum[1].getComponent().getClassName());
        assertEquals(DiscussionDetailActivity.class.getName(), forum[2].getComponent().getClassName());
        assertEquals("1", forum[2].getStringExtra("forumid"));

        // With min version "60" the tap starts UpdateActivity at index 0, with skip set to false.
        Intent update = opens(push("subject", "2", "60", null))[0];
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertFalse(update.getBooleanExtra("skip", true));

        // Excluding "1" posts no notification, so the lookup gives null.
        assertNull(push("subject", "2", "20", "1"));
    }
}
