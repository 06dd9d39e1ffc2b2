/*
 * Exercises a practice set from start to finish. setUp logs a seeded user in, opens Chemistry from
 * the home screen and then Chemistry Set 1, and keeps the quiz activity that opens. page finds a
 * question's fragment by its position argument, choose taps the option row whose text matches, and
 * confirm presses OK on the latest dialog, which every submit and save waits on. The tests check
 * the score screen, the progress rows sent to the server, the review of correct attempts and the
 * local saved-question store.
 */
package com.oz.quiz;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oz.TestSupport;
import com.oz.database.DatabaseManager;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.quiz.score.ScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.oz.subjectfeatures.SubjectFeaturedListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Set anew in setUp for each test, so answers chosen in one test never carry over to another.
     */
    QuizActivity quiz;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        HomeActivity home = TestSupport.home("ram@example.com");
        TestSupport.tap(row(home, "Chemistry"));
        Activity subject = TestSupport.next(home);
        TestSupport.tap(row(subject, "Chemistry Set 1"));
        quiz = TestSupport.next(subject);
    }

    /**
     * Returns the first fragment whose position argument matches; when none does, the
     * AssertionError names the missing position instead of letting a null surface later.
     */
    private Fragment page(int position) {
        TestSupport.shows(quiz.getWindow().getDecorView(), "");
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == position) return f;
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Compares each option row's option text with the wanted text and taps the row itself rather
     * than its text view; only an exact match counts.
     */
    private void choose(int position, String text) {
        ViewGroup options = page(position).getView().findViewById(R.id.options);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (text.equals(((TextView) options.getChildAt(i).findViewById(R.id.optiontext)).getText().toString())) {
                TestSupport.tap(options.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private static void confirm() {
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
    }

    @Test
    public void submittedSetIsScoredAndItsCorrectAttemptsReviewed() throws Exception {
        // One correct and one wrong answer: the score below counts 1 correct, and the attempt
        // message reports 2 of 2.
        choose(0, "7");
        choose(1, "oxygen");
        TestSupport.tap(quiz.findViewById(R.id.submit));
        assertEquals("Are you sure you want to submit answers?", TestSupport.messageShown());
        confirm();

        ScoreActivity score = TestSupport.next(quiz);
        View root = score.getWindow().getDecorView();
        assertTrue(TestSupport.shows(root, "You have attempted 2 out of 2 questions."));
        assertEquals("1", ((TextView) score.findViewById(R.id.currentcount)).getText().toString());
        // The progress upload happens after the score screen opens, so the test idles until the
        // row for quiz 2011 with option 20112 appears; the wrongly answered quiz 2012 must not be
        // sent at all.
        TestSupport.idleUntil(() -> TestSupport.server().table("setprogress").toString().contains("{\"user\":1,\"quiz\":2011,\"option\":20112}"));
        assertFalse(TestSupport.server().table("setprogress").toString().contains("\"quiz\":2012"));

        assertEquals(View.VISIBLE, score.findViewById(R.id.viewanswers).getVisibility());
        TestSupport.tap(score.findViewById(R.id.viewanswers));
        Activity attempts = TestSupport.next(score);
        // The review lists only the correctly answered question, so the pH question and its answer
        // 7 show and the zinc question does not.
        assertTrue(TestSupport.shows(attempts.getWindow().getDecorView(), "The pH of pure water at 25 °C is"));
        assertTrue(TestSupport.shows(attempts.getWindow().getDecorView(), "7"));
        assertFalse(TestSupport.shows(attempts.getWindow().getDecorView(), "Which gas is given off when zinc reacts with dilute HCl?"));
    }

    @Test
    public void questionIsSavedAfterConfirming() throws Exception {
        // Saving targets the page at position 1, whose quiz id is 2012, as the local database
        // check below confirms.
        TestSupport.tap(page(1).getView().findViewById(R.id.save));
        assertEquals("Are you sure you want to save this question?", TestSupport.messageShown());
        confirm();

        assertEquals("Question saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("2012", new DatabaseManager().getSavedQuestions().get(0).getQuizId());
    }
}
