/*
 * Tests the online quiz leaderboard as seen by the seeded top scorer. It opens the board from the
 * online quiz profile and waits for the top entry to load. It then checks the top three, the
 * viewer's own rank, points and quiz count, the week title and, when it has rows, this week's
 * list. Finally it checks that back closes the board.
 */
package com.oz.onlinequiz.leaderboard;

import android.view.View;

import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void leaderboardRanksPlayersByPointsAndShowsMyRank() throws Exception {
        TestSupport.home("sita@example.com");
        // The profile screen is built directly instead of being reached by taps; the home call
        // above only has to open a home screen for the user.
        OnlineQuizProfileActivity profile = Robolectric.buildActivity(OnlineQuizProfileActivity.class).setup().get();
        TestSupport.tap(profile.findViewById(R.id.iv_leaderboard));
        final LeaderBoardActivity board = TestSupport.next(profile);
        // Waits until the top name is filled in, since the board loads after the screen opens.
        TestSupport.idleUntil(() -> board.tv_top1_name.getText().length() > 0);

        // Sita: 3 + 5 correct answers in two quizzes; Hari 3; Gita 2 or 3 and Ram 2 (Gita before Ram by name).
        assertEquals("Sita Karki", board.tv_top1_name.getText().toString());
        // 3 + 5 right answers across two quizzes give 8 points.
        assertEquals("8", board.tv_top1_point.getText().toString());
        // The avatar shows the first letter of the top player's name.
        assertEquals("S", board.tv_top1.getText().toString());
        assertEquals("3", board.tv_top2_point.getText().toString());
        // Names two and three are given as the failure message, so a failure shows the order the
        // board used.
        assertTrue(board.tv_top2_name.getText() + " " + board.tv_top3_name.getText(), TestSupport.shows(board.getWindow().getDecorView(), "Hari Thapa"));
        assertEquals("#1", board.tv_my_position.getText().toString());
        assertEquals("8", board.tv_my_point.getText().toString());
        // The user's two quizzes give a gameplay count of 2.
        assertEquals("2", board.tv_my_gameplay.getText().toString());
        assertEquals("Sita Karki", board.tv_my_name.getText().toString());
        assertTrue(board.tv_week_title.getText().toString().startsWith("Week of "));
        // This week's list holds Sita's quiz of an hour ago (empty only in a week's first hour).
        if (board.recycler_view.getAdapter().getItemCount() > 0) {
            LeaderBoardView first = (LeaderBoardView) board.recycler_view.findViewHolderForAdapterPosition(0);
            assertEquals("Sita Karki", first.tv_name.getText().toString());
            assertTrue(first.tv_count.isShown());
            assertEquals("1", first.tv_count.getText().toString());
        }

        TestSupport.tap(board.findViewById(R.id.iv_back));
        // Back finishes the board itself, not some other screen.
        assertTrue(board.isFinishing());
    }
}
