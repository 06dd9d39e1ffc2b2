/*
 * Robolectric tests that take a timed test end to end. Each test opens the dashboard for a user,
 * starts a quiz with begin(), answers pages with answer(), submits, and then reads the stored
 * attempt back with answersOf(). The first test submits with the submit button. The second lets
 * the clock run out so that the time-up prompt submits. begin() pauses the Choreographer before
 * starting, so the looper time the tests idle is the only thing that moves the countdown.
 */
package com.oz.taketest.quiz;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.ioe.R;
import com.oz.taketest.TakeTestActivity;
import com.oz.taketest.TakeTestView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestQuizActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Signs the user in, then waits until the recycler view has rows, so callers can look up rows
     * right away.
     */
    private TakeTestActivity dashboard(String email) throws Exception {
        TestSupport.home(email);
        final TakeTestActivity screen = Robolectric.buildActivity(TakeTestActivity.class).setup().get();
        TestSupport.idleUntil(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return screen;
    }

    private TestQuizActivity begin(TakeTestActivity screen, View button) throws Exception {
        TestSupport.tap(button);
        final TestQuizActivity quiz = TestSupport.next(screen);
        // Frames wait for the clock: else each tick's progress animation runs the clock (and the countdown) to its end.
        ShadowChoreographer.setPaused(true);
        TestSupport.tap(quiz.start);
        // Hiding cntn is taken as the sign that the questions have replaced the start panel.
        TestSupport.idleUntil(() -> quiz.cntn.getVisibility() == View.GONE);
        // Two seconds of main-looper time let the pager settle. They also move the paused-frame
        // countdown two seconds, which is why the timed test expects slightly under 600 left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Six tabs, one per question, match the "Out Of 6" in the scores.
        assertEquals(6, quiz.tablayout.getTabCount());
        return quiz;
    }

    private String answer(TestQuizActivity quiz, int position, boolean right) {
        // The result is ignored; the call comes before the view holder lookups below, which return
        // null for rows that are not laid out.
        TestSupport.shows(quiz.getWindow().getDecorView(), "");
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their "position" argument, not by their order in the fragment
            // manager.
            if (f instanceof TestQuizFragment && f.getArguments().getInt("position") == position) {
                TestQuizFragment page = (TestQuizFragment) f;
                for (int i = 0; i < page.answers.size(); i++) {
                    OnlineQuizOption option = page.answers.get(i);
                    // When right is true this picks the first option whose isCorrect is "y".
                    // Otherwise it picks the first option with any other value. It returns that
                    // option's id so callers can find it in the stored answers.
                    if (option.getIsCorrect().equals("y") == right) {
                        TestSupport.tap(page.options.findViewHolderForAdapterPosition(i).itemView);
                        return option.getQuizOptionId();
                    }
                }
            }
        }
        // Reached when no fragment has that position, or when its page has no option of the wanted
        // kind.
        throw new AssertionError("no page " + position);
    }

    private JsonObject answersOf(int user) {
        // Keeps the last matching row, so a user with several attempts yields the latest one; the
        // result is null when the user has none.
        JsonObject answers = null;
        for (JsonElement e : TestSupport.server().table("testattempts")) {
            if (e.getAsJsonObject().get("user").getAsInt() == user) {
                answers = e.getAsJsonObject().getAsJsonObject("answers");
            }
        }
        return answers;
    }

    @Test
    public void practiceTestIsSubmittedAndScored() throws Exception {
        TakeTestActivity screen = dashboard("hari@example.com");
        final TestQuizActivity quiz = begin(screen, screen.findViewById(R.id.tv_take_test));
        String right = answer(quiz, 0, true);
        // Answering moves the pager on by itself; waiting for item 1 makes the second answer land
        // on the second page.
        TestSupport.idleUntil(() -> quiz.viewPager.getCurrentItem() == 1);
        String wrong = answer(quiz, 1, false);

        TestSupport.tap(quiz.findViewById(R.id.submit));
        assertEquals("Are you sure you want to submit answers?", TestSupport.messageShown());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        TestScoreActivity score = TestSupport.next(quiz);

        assertEquals("You scored 1 Out Of 6", score.score.getText().toString());
        // User 3 is the server-side id of the account signed in above.
        String sent = answersOf(3).toString();
        // Exactly two entries show that only the answered questions are sent, not all six.
        assertTrue(sent, sent.contains(right) && sent.contains(wrong) && answersOf(3).size() == 2);
    }

    @Test
    public void upcomingTestStartedFromItsRowIsSubmittedWhenTimeRunsOut() throws Exception {
        TakeTestActivity screen = dashboard("gita@example.com");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestSupport.shows(screen.getWindow().getDecorView(), "");
        View start = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row instanceof TakeTestView && ((TakeTestView) row).subject.getText().toString().equals("Model Test 2")) {
                start = ((TakeTestView) row).start;
            }
        }
        TestQuizActivity quiz = begin(screen, start);
        String right = answer(quiz, 0, true);
        // The timer text is a plain count of seconds left. After the two seconds idled in begin it
        // lies strictly between 590 and 600.
        int left = Integer.parseInt(quiz.timmer.getText().toString());
        assertTrue("" + left, left > 590 && left < 600);

        // With frames paused, 600 seconds of looper time drive the countdown to zero and raise the
        // time-up prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertEquals("0", quiz.timmer.getText().toString());
        assertEquals("Time Up!!\n Submit my answer.", TestSupport.messageShown());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        TestScoreActivity score = TestSupport.next(quiz);

        assertEquals("You scored 1 Out Of 6", score.score.getText().toString());
        // Only the first page was answered, so the stored map holds one entry, keyed by the first
        // four characters of the chosen option id.
        assertEquals("{\"" + right.substring(0, 4) + "\":" + right + "}", answersOf(4).toString());
    }
}
