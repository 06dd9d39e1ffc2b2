/*
 * Robolectric test for YoutubePlayer started as a video row starts it. It checks that the related
 * list shows only videos of the playing one's subject and leaves out the video that is playing. A
 * tapped related video is cued in the same player, with the title updated. The test reads the
 * player's private "player" field to see which video id is cued.
 */
package com.oz.video.player;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.oz.TestSupport;
import com.oz.ioe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static com.oz.subscription.SubscriptionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    @Test
    public void playsTheVideoListsRelatedOnesAndPlaysATappedOneInPlace() throws Exception {
        TestSupport.home("ram@example.com");
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, new Intent(RuntimeEnvironment.getApplication(), YoutubePlayer.class)
                .putExtra("url", "phys-video-02").putExtra("ctitle", "Projectile motion").putExtra("credit", "Physics Desk")
                .putExtra("vidid", "802")).setup().get(); // as a video row starts it
        View root = player.getWindow().getDecorView();

        // Finding this row first makes sure the related list has loaded before the shows() checks.
        row(root, "Ohm's law");
        assertTrue(TestSupport.shows(root, "Equations of motion"));
        assertFalse(TestSupport.shows(root, "Periodic trends")); // another subject
        // The field is read by reflection because the activity does not expose it; the videoId it
        // holds is the cued video.
        YouTubePlayerView.Player youtube = ReflectionHelpers.getField(player, "player");
        assertEquals("phys-video-02", youtube.videoId);

        TestSupport.tap(row(root, "Ohm's law"));
        // The same player object now holds the tapped video's id, so the video plays in place
        // rather than in a new activity.
        assertEquals("phys-video-04", youtube.videoId);
        assertEquals("Ohm's law", ((TextView) player.findViewById(R.id.ctitle)).getText().toString());
        // The previously playing video comes back into the list once another one plays.
        row(root, "Projectile motion"); // the related list now leaves out the one playing
        assertFalse(TestSupport.shows(player.findViewById(R.id.videolist), "Ohm's law"));
    }
}
