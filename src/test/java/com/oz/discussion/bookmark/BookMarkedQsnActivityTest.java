/*
 * Adds and removes bookmarks as user 1, and checks the bookmarks screen for a user who has none.
 * Bookmark state is read from the server's "bookmarks" table and counted per user, while rows on
 * screen are found by their question text.
 */
package com.oz.discussion.bookmark;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.oz.TestSupport;
import com.oz.discussion.discussionlist.DiscussionView;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BookMarkedQsnActivityTest {
    /**
     * For user 1, Q1 starts unbookmarked and Q2 bookmarked, which is why the count goes from 1 to
     * 2 and back.
     */
    static final String Q1 = "How do I find the range of a projectile launched at 30°?",
            Q2 = "Is integration by parts in the IOE syllabus?";

    /**
     * Counts every bookmark row of the user, whatever question it points to.
     */
    private static int marks(int user) {
        int n = 0;
        for (JsonElement b : TestSupport.server().table("bookmarks")) if (b.getAsJsonObject().get("user").getAsInt() == user) n++;
        return n;
    }

    /**
     * Returns the attached DiscussionView whose question text is exactly the given one, skipping
     * holders of other types, or null. The result of the first call is discarded.
     */
    private static DiscussionView row(Activity screen, String question) {
        TestSupport.shows(screen.getWindow().getDecorView(), "");
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
            if (row instanceof DiscussionView && question.equals(((DiscussionView) row).tv_question.getText().toString())) return (DiscussionView) row;
        }
        return null;
    }

    @Test
    public void bookmarksAQuestionFromTheForumAndListsItWithMyBookmarks() throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_discussion));
        Activity forum = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(forum.getWindow().getDecorView(), Q1));
        TestSupport.tap(row(forum, Q1).iv_bookmark);
        // The bookmark is stored on the server, so the wait is on the table and not on the icon.
        TestSupport.idleUntil(() -> marks(1) == 2);

        TestSupport.tap(home.findViewById(R.id.menu_bookmark));
        BookMarkedQsnActivity bookmarks = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(bookmarks.getWindow().getDecorView(), Q1));
        assertTrue(TestSupport.shows(bookmarks.getWindow().getDecorView(), Q2));
        // Tapping the icon on the bookmarks screen removes that bookmark again.
        TestSupport.tap(row(bookmarks, Q1).iv_bookmark);
        TestSupport.idleUntil(() -> marks(1) == 1);
    }

    @Test
    public void noBookmarksShowsTheEmptyState() throws Exception {
        Activity home = TestSupport.home("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_bookmark));
        Activity bookmarks = TestSupport.next(home);
        String noData = bookmarks.getString(R.string.no_data);
        // The no-data string comes from the app's resources, so the check follows whatever text
        // the app ships.
        TestSupport.idleUntil(() -> TestSupport.shows(bookmarks.getWindow().getDecorView(), noData));
    }
}
