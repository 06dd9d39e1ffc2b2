/*
 * Robolectric tests take the online quiz from its profile screen through the question pager to
 * submission, then read the attempt the server stored. start logs in, opens the profile and waits
 * for its start button. It then starts the quiz and waits for six question tabs. page finds a
 * question's fragment by its position argument. answer taps the first right or wrong option on
 * that page and returns the option's id. attempt reads the stored answers for quiz 502.
 */
package com.oz.onlinequiz;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.ioe.R;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;
import com.oz.onlinequiz.score.OnlineScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineQuizActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private OnlineQuizFragment page(OnlineQuizActivity quiz, int position) {
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            // Only fragments the manager currently holds are searched, so a page the pager has not
            // created fails with AssertionError.
            if (f instanceof OnlineQuizFragment && f.getArguments().getInt("position") == position) {
                return (OnlineQuizFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private String answer(OnlineQuizActivity quiz, int position, boolean right) {
        OnlineQuizFragment page = page(quiz, position);
        TestSupport.shows(quiz.getWindow().getDecorView(), "");
        for (int i = 0; i < page.choices.size(); i++) {
            OnlineQuizOption option = page.choices.get(i);
            // Options flag correctness with "y". The first option whose flag matches the wanted
            // rightness is picked.
            if (option.getIsCorrect().equals("y") == right) {
                // The option's row must be laid out for its holder to exist.
                TestSupport.tap(page.options.findViewHolderForAdapterPosition(i).itemView);
                return option.getQuizOptionId();
            }
        }
        throw new AssertionError();
    }

    private OnlineQuizActivity start(String email) throws Exception {
        TestSupport.home(email);
        OnlineQuizProfileActivity profile = Robolectric.buildActivity(OnlineQuizProfileActivity.class).setup().get();
        TestSupport.idleUntil(() -> profile.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        TestSupport.tap(profile.findViewById(R.id.start));
        final OnlineQuizActivity quiz = TestSupport.next(profile);
        TestSupport.tap(quiz.start);
        // Six tabs, one per question, show that the questions have loaded.
        TestSupport.idleUntil(() -> quiz.tablayout.getTabCount() == 6);
        return quiz;
    }

    private JsonObject attempt(int user) {
        for (JsonElement e : TestSupport.server().table("onlineattempts")) {
            // Returns this user's first attempt at quiz 502, or null when there is none; the
            // decline test relies on the null.
            if (e.getAsJsonObject().get("user").getAsInt() == user && e.getAsJsonObject().get("quiz").getAsInt() == 502) {
                return e.getAsJsonObject().getAsJsonObject("answers");
            }
        }
        return null;
    }

    @Test
    public void answeredQuestionsAreSubmittedOnceEachAndScored() throws Exception {
        final OnlineQuizActivity quiz = start("gita@example.com");
        String first = answer(quiz, 0, true);
        // A second tap on an already answered question must change nothing, since the submission
        // checked below has to hold the first choice.
        answer(quiz, 0, false);
        // Answering moves the pager to the next question, so the test waits for it.
        TestSupport.idleUntil(() -> quiz.viewPager.getCurrentItem() == 1);
        String second = answer(quiz, 1, false);

        TestSupport.tap(page(quiz, 1).bookmark);
        // Bookmarking wraps the tab's title in parentheses.
        assertEquals("(2)", quiz.tablayout.getTabAt(1).getText().toString());
        TestSupport.tap(page(quiz, 1).subject);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // Mathematics, from question 5
        // Jumping by subject lands on the zero-based index 4.
        assertEquals(4, quiz.viewPager.getCurrentItem());

        TestSupport.tap(quiz.findViewById(R.id.submit));
        // Confirming the dialog sends the answers and opens the score screen.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        OnlineScoreActivity score = TestSupport.next(quiz);

        String sent = attempt(4).toString();
        // Exactly two answers are sent; questions left unanswered are not submitted.
        assertTrue(sent, sent.contains(first) && sent.contains(second) && attempt(4).size() == 2);
        View root = score.getWindow().getDecorView();
        // The score shows the total out of six, plus per-subject results that reflect the one
        // right and one wrong answer.
        for (String text : new String[]{"1/6", "Physics", "1/2", "Chemistry", "0/2"}) {
            assertTrue(text, TestSupport.shows(root, text));
        }
        assertEquals("2", ((TextView) score.findViewById(R.id.testtaken)).getText().toString());
    }

    @Test
    public void leavingWithAnswersAsksToSubmitAndDecliningSendsNothing() throws Exception {
        OnlineQuizActivity quiz = start("ram@example.com");
        answer(quiz, 0, true);
        // Leaving with an answer given must ask before the quiz closes.
        quiz.onBackPressed();

        assertEquals("Do you want to submit your answers?", TestSupport.messageShown());
        // Declining closes the quiz without storing an attempt for this user.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonCancle));
        assertTrue(quiz.isFinishing());
        assertNull(attempt(1));
    }
}
