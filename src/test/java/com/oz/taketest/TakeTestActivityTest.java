/*
 * Checks TakeTestActivity for a signed-in user of the fake server: it shows the user's performance
 * summary and the test list, offers a start button only on the upcoming test, and opens
 * TestQuizActivity from tv_take_test.
 */
package com.oz.taketest;

import android.view.View;

import com.oz.TestSupport;
import com.oz.taketest.quiz.TestQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TakeTestActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void dashboardShowsMyPerformanceAndTestsAndStartsATimedTest() throws Exception {
        TestSupport.home("ram@example.com");
        final TakeTestActivity screen = Robolectric.buildActivity(TakeTestActivity.class).setup().get();
        // The list fills asynchronously; waiting for a non-zero item count keeps the text checks
        // from running on an empty screen.
        TestSupport.idleUntil(() -> screen.adapter.getItemCount() > 0);

        View root = screen.getWindow().getDecorView();
        for (String text : new String[]{"Ram Sharma", "1 test taken", "My Performance", "Highest score", "4/6",
                "Tests taken", "Mock Tests", "Model Test 1", "Time taken : 7 min 0 sec", "Model Test 2"}) {
            assertTrue(text, TestSupport.shows(root, text));
        }
        for (int i = 0; i < screen.adapter.getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // the instanceof check skips both those and rows of other types.
            Object row = screen.recycler_view.findViewHolderForAdapterPosition(i);
            if (row instanceof TakeTestView) {
                // In this data only "Model Test 2" is upcoming, so only its row must show start;
                // every other test row must hide it with GONE.
                boolean upcoming = ((TakeTestView) row).subject.getText().toString().equals("Model Test 2");
                assertEquals(upcoming ? View.VISIBLE : View.GONE, ((TakeTestView) row).start.getVisibility());
            }
        }

        TestSupport.tap(screen.tv_take_test);
        TestQuizActivity quiz = TestSupport.next(screen);
        // The quiz screen shows its countdown value before the test is started.
        assertTrue(TestSupport.shows(quiz.getWindow().getDecorView(), "600"));
        assertTrue(TestSupport.shows(quiz.getWindow().getDecorView(),
                "Answer every question before the timer ends. Each correct answer is worth one mark; there is no negative marking."));
    }
}
