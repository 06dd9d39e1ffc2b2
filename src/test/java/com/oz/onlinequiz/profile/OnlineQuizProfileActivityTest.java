/*
 * Checks the online quiz profile for two seeded users: one who may still take the open weekly quiz
 * and one who already has. The open helper logs a user in, builds the profile activity and idles
 * until either the start button or the availability message is visible. That point marks when the
 * server's answer has been applied, so both tests wait for it before reading any counter or list.
 * The first test then follows the start button into the quiz screen.
 */
package com.oz.onlinequiz.profile;

import android.view.View;

import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.onlinequiz.OnlineQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineQuizProfileActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private OnlineQuizProfileActivity open(String email) throws Exception {
        TestSupport.home(email);
        final OnlineQuizProfileActivity profile = Robolectric.buildActivity(OnlineQuizProfileActivity.class).setup().get();
        // The condition accepts either view, so the same helper serves a user who can start the
        // quiz and one who cannot.
        TestSupport.idleUntil(() -> profile.start.getVisibility() == View.VISIBLE || profile.quizavailable.getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void profileShowsStatsAndHistoryAndStartsTheOpenQuiz() throws Exception {
        OnlineQuizProfileActivity profile = open("ram@example.com");
        View root = profile.getWindow().getDecorView();

        // The 2/3 history entry agrees with the single attempt and the highest score of 2 checked
        // next.
        assertTrue(TestSupport.shows(root, "2/3"));
        assertEquals("1", profile.totalattempt.getText().toString());
        assertEquals("2", profile.highest.getText().toString());
        assertEquals(View.VISIBLE, profile.start.getVisibility());

        TestSupport.tap(profile.start);
        OnlineQuizActivity quiz = TestSupport.next(profile);
        assertTrue(TestSupport.shows(quiz.getWindow().getDecorView(), "Six questions, one attempt. Answers are final once submitted."));
    }

    @Test
    public void takenQuizHidesStartAndSaysWhenTheNextOneOpens() throws Exception {
        OnlineQuizProfileActivity profile = open("hari@example.com");

        assertEquals(View.GONE, profile.start.getVisibility());
        assertTrue(profile.quizavailable.getText().toString(),
                profile.quizavailable.getText().toString().startsWith("You have taken Weekly Quiz 13. Next quiz starts on "));
        // Two history entries agree with the attempt count of 2 checked below.
        assertEquals(2, profile.subjects.size());
        assertEquals("2", profile.totalattempt.getText().toString());
    }
}
