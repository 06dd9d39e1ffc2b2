/*
 * Drives the channel list screen as user 1 through the app's own navigation and checks it against
 * rows in the test server's "follows" table. setUp reaches the list from the home screen, keeps
 * the activity in a field and waits until channels have loaded, so each test starts from a filled
 * list. Rows are found by the text they show, and the holder class of a row tells whether the user
 * follows that channel.
 */
package com.oz.communication;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.oz.TestSupport;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChannelListActivityTest {

    ChannelListActivity channels;

    @Before
    public void setUp() throws Exception {
        Activity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_communication));
        channels = TestSupport.next(home);
        TestSupport.idleUntil(() -> channels.channels.size() > 0);
    }

    /**
     * Returns the first attached holder whose item view shows the name, or null when none does;
     * only rows currently attached to the RecyclerView are searched. The result of the first call
     * is discarded, and the loop reads whatever rows are attached after it.
     */
    private RecyclerView.ViewHolder row(String name) {
        TestSupport.shows(channels.getWindow().getDecorView(), "");
        for (int i = 0; i < channels.rvCourses.getChildCount(); i++) {
            RecyclerView.ViewHolder row = channels.rvCourses.getChildViewHolder(channels.rvCourses.getChildAt(i));
            if (TestSupport.shows(row.itemView, name)) return row;
        }
        return null;
    }

    /**
     * True when the server holds a follows row pairing this user id with this channel id; it
     * confirms that the buttons changed server state and not only the screen.
     */
    private static boolean follows(int user, int channel) {
        for (JsonElement f : TestSupport.server().table("follows"))
            if (f.getAsJsonObject().get("user").getAsInt() == user && f.getAsJsonObject().get("channel").getAsInt() == channel) return true;
        return false;
    }

    @Test
    public void listsFollowedAndPublicChannelsButNotOthersPrivateOnes() throws Exception {
        assertEquals(2, channels.channels.size());
        assertTrue(row("IOE 2081 Aspirants") instanceof ChannelView);
        assertTrue(TestSupport.shows(row("IOE 2081 Aspirants").itemView, "3 followers"));
        assertTrue(row("Maths Doubts") instanceof FollowChannelView);
        assertFalse(TestSupport.shows(channels.getWindow().getDecorView(), "Kathmandu Study Circle"));
    }

    @Test
    public void followsThenUnfollowsAChannel() throws Exception {
        TestSupport.tap(((FollowChannelView) row("Maths Doubts")).follow);
        // Once the follow succeeds the row is rebuilt with a different holder class, so the wait
        // is on the type rather than on any text.
        TestSupport.idleUntil(() -> row("Maths Doubts") instanceof ChannelView);
        assertTrue(follows(1, 2));

        TestSupport.tap(((ChannelView) row("Maths Doubts")).unfollow);
        // Unfollowing asks for confirmation first; the server row goes away only after the
        // dialog's OK is tapped.
        TestSupport.messageShown();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        TestSupport.idleUntil(() -> row("Maths Doubts") instanceof FollowChannelView);
        assertFalse(follows(1, 2));
    }
}
