/*
 * Opens a channel's group discussion from the channel list as user 1 and checks what a member and
 * a non-member can do there. open finds the row by its channel title and taps its clickable
 * ancestor, and the tests then compare the screen with the server's "forum" table. A post written
 * in a group is saved with the channel id and without a subject, and it shows once the result is
 * returned to the group screen.
 */
package com.oz.communication.group;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.communication.group.ask.NewGoupQuestionActivity;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupDiscussionActivityTest {

    /** Logs in as Ram, opens Communication and taps the row of that channel. */
    private GroupDiscussionActivity open(String channel) throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_communication));
        Activity channels = TestSupport.next(home);
        TestSupport.idleUntil(() -> TestSupport.shows(channels.getWindow().getDecorView(), channel));
        // The title is a TextView inside the row, so the loop climbs parents until it reaches the
        // view that has the click listener. The wait above ensures the title is on screen, so find
        // has a view to return.
        View row = find(channels.getWindow().getDecorView(), channel);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestSupport.tap(row);
        return TestSupport.next(channels);
    }

    /**
     * Depth-first search that returns the first TextView whose full text equals the given text, or
     * null. A child that contains a match is searched a second time to return it.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (find(((android.view.ViewGroup) v).getChildAt(i), text) != null) return find(((android.view.ViewGroup) v).getChildAt(i), text);
        return null;
    }

    @Test
    public void readsAndPostsInAFollowedGroup() throws Exception {
        GroupDiscussionActivity group = open("IOE 2081 Aspirants");
        TestSupport.idleUntil(() -> TestSupport.shows(group.getWindow().getDecorView(), "Any tips for the physics section?"));
        assertTrue(TestSupport.shows(group.getWindow().getDecorView(), "IOE 2081 Aspirants"));
        // A general forum question must not appear inside a channel's discussion.
        assertFalse(TestSupport.shows(group.getWindow().getDecorView(), "Is integration by parts in the IOE syllabus?"));
        assertEquals(View.GONE, group.iv_filter.getVisibility());

        TestSupport.tap(group.btn_new_post);
        NewGoupQuestionActivity ask = TestSupport.next(group);
        // Group posts carry no subject, so this screen hides the subject picker.
        assertEquals(View.GONE, ask.spinner_subject.getVisibility());
        ((EditText) ask.findViewById(R.id.et_question)).setText("Mock test together on Friday?");
        TestSupport.tap(ask.findViewById(R.id.btn_post));
        TestSupport.idleUntil(ask::isFinishing);
        JsonObject saved = null;
        for (JsonElement q : TestSupport.server().table("forum"))
            if ("Mock test together on Friday?".equals(q.getAsJsonObject().get("text").getAsString())) saved = q.getAsJsonObject();
        TestSupport.server().table("forum").remove(saved);
        // Channel 1 is the group opened above, and the saved row has no subject field at all.
        assertEquals(1, saved.get("channel").getAsInt());
        assertFalse(saved.has("subject"));
        shadowOf(group).receiveResult(ask.getIntent(), Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        assertTrue(TestSupport.shows(group.getWindow().getDecorView(), "Mock test together on Friday?"));
    }

    @Test
    public void aGroupINeverJoinedHasNoPostButton() throws Exception {
        GroupDiscussionActivity group = open("Maths Doubts");
        String noData = group.getString(R.string.no_data);
        // A group with no posts shows the no-data text; waiting for it ensures loading has
        // finished before the button is checked.
        TestSupport.idleUntil(() -> TestSupport.shows(group.getWindow().getDecorView(), noData));
        assertEquals(View.GONE, group.btn_new_post.getVisibility());
    }
}
