/*
 * Robolectric test for TopicQuizActivity, reached from the chapter list. It taps options on two
 * question pages, checks that an answer is marked once and that a second tap on the same page
 * changes nothing, then submits. After submitting, it polls the fake server's learnprogress table
 * until both answers are stored with their correctness. option() finds an option row by page
 * position and MathView text, and answer() returns the stored row for user 1, or null.
 */
package com.oz.topicquiz;

import android.app.Activity;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.subjectfeatures.chapterlist.ChapterListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.github.kexanie.library.MathView;

import static com.oz.subjectfeatures.SubjectFeaturedListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicQuizActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** The option row of the quiz page that shows {@code text}. */
    private static View option(Activity quiz, int page, String text) {
        // The result is ignored; the call comes before the fragment views are searched below.
        TestSupport.shows(quiz.getWindow().getDecorView(), "");
        for (Fragment f : ((AppCompatActivity) quiz).getSupportFragmentManager().getFragments()) {
            ViewGroup options = f.getView().findViewById(R.id.options);
            // Pages are matched by their "position" argument; fragments at other positions are
            // skipped.
            if (f.getArguments().getInt("position") != page) continue;
            for (int i = 0; i < options.getChildCount(); i++) {
                // Option text is compared through MathView.getText, since each option's text sits
                // in a MathView, not a TextView.
                if (text.equals(((MathView) options.getChildAt(i).findViewById(R.id.optiontext)).getText())) return options.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** Ram's answer to a topic question as the server stored it. */
    private static JsonObject answer(String quiz) {
        for (JsonElement row : TestSupport.server().table("learnprogress")) {
            JsonObject r = row.getAsJsonObject();
            // User 1 is the signed-in account; the method returns null until submitting writes the
            // row, which is what the polling below relies on.
            if (r.get("user").getAsInt() == 1 && r.get("quiz").getAsString().equals(quiz)) return r;
        }
        return null;
    }

    @Test
    public void answersAreMarkedOnceAndSentWhenSubmitted() throws Exception {
        Activity chapters = ChapterListActivityTest.chapters(TestSupport.home("ram@example.com"), "Physics", "Kinematics");
        TestSupport.tap(row(chapters, "Kinematics"));
        TopicQuizActivity quiz = TestSupport.next(chapters);
        // Two attached fragments mean both question pages exist before any option is looked up.
        TestSupport.idleUntil(() -> quiz.getSupportFragmentManager().getFragments().size() == 2);

        TestSupport.tap(option(quiz, 0, "10 m/s"));
        TestSupport.tap(option(quiz, 1, "30°"));
        // A second tap on an already answered page; the checks below expect it to be ignored.
        TestSupport.tap(option(quiz, 1, "45°"));

        assertEquals(View.VISIBLE, option(quiz, 0, "10 m/s").findViewById(R.id.checkans).getVisibility());
        assertEquals(View.VISIBLE, option(quiz, 1, "30°").findViewById(R.id.checkans).getVisibility());
        // 45° stays INVISIBLE, which proves that the first choice on page 1 (30°) stuck.
        assertEquals(View.INVISIBLE, option(quiz, 1, "45°").findViewById(R.id.checkans).getVisibility());
        TopicQuizFragment second = (TopicQuizFragment) quiz.getSupportFragmentManager().getFragments().get(1);
        // After the page is answered, its bottom sheet is expected to be expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(second.getView().findViewById(R.id.bottom_sheet)).getState());

        TestSupport.tap(quiz.findViewById(R.id.submit));
        JsonObject[] answers = new JsonObject[2];
        // Results go into an array because the lambda can only write to elements of an effectively
        // final local, not reassign it.
        TestSupport.idleUntil(() -> (answers[0] = answer("1001")) != null && (answers[1] = answer("1002")) != null);
        // Question 1001 got 10 m/s and is stored as correct; 1002 got 30° and is stored as wrong.
        assertTrue(answers[0].get("correct").getAsBoolean());
        assertFalse(answers[1].get("correct").getAsBoolean());
        assertTrue(quiz.isFinishing());
    }
}
