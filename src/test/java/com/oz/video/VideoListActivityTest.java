package com.oz.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oz.TestSupport;
import com.oz.video.player.YoutubePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.oz.subscription.SubscriptionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void popularVideosPageInAndATapOpensThePlayer() throws Exception {
        TestSupport.home("ram@example.com");
        // Signing in first makes the list load as this account.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get(); // the home "more" tile
        View root = list.getWindow().getDecorView();
        RecyclerView videos = list.findViewById(com.oz.ioe.R.id.videolist);

        View first = row(root, "Periodic trends");
        assertEquals(0, videos.getChildAdapterPosition(first)); // most popular first
        // Scrolling to the last item is what asks for the next page.
        videos.scrollToPosition(videos.getAdapter().getItemCount() - 1);
        // Finding this title shows that the second page arrived and was appended.
        row(root, "Permutations"); // the second page, loaded at the bottom
        assertEquals(13, videos.getAdapter().getItemCount()); // twelve videos and an ad

        TestSupport.tap(row(root, "Projectile motion"));
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), play.getComponent().getClassName());
        // The url extra carries the video id that the player cues, and vidid carries the row's
        // server id.
        assertEquals("phys-video-02", play.getStringExtra("url"));
        assertEquals("802", play.getStringExtra("vidid"));
        // A video opened from the popular list carries no subject id.
        assertNull(play.getStringExtra("subid"));
    }
}
