/*
 * A Robolectric test opens the notification inbox from home and checks that notifications open
 * their targets. A link notification starts a view intent for its URL. A subject notification
 * opens that subject's featured list and passes its id.
 */
package com.oz.notification;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.oz.TestSupport.tap;
import static com.oz.subscription.SubscriptionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void inboxListsMyNotificationsAndOpensTheirTargets() throws Exception {
        HomeActivity home = TestSupport.home("sita@example.com");
        tap(home.findViewById(R.id.notification));
        NotificationActivity inbox = TestSupport.next(home);
        View root = inbox.getWindow().getDecorView();

        // Only the started intent is checked. The inbox stays the current activity, so its root is
        // still used below.
        tap(row(root, "Exam date announced"));
        Intent link = shadowOf(inbox).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://notice.example/entrance", link.getDataString());
        assertTrue(TestSupport.shows(root, "New answer to your question"));
        assertEquals(6, ((RecyclerView) inbox.findViewById(R.id.recycler_view)).getAdapter().getItemCount()); // five and an ad

        // Rows are found by their title text with SubscriptionActivityTest.row.
        tap(row(root, "New chemistry videos"));
        Intent subject = shadowOf(inbox).getNextStartedActivity();
        assertEquals(SubjectFeaturedListActivity.class.getName(), subject.getComponent().getClassName());
        // The subject id travels as a string extra.
        assertEquals("2", subject.getStringExtra("id"));
    }
}
