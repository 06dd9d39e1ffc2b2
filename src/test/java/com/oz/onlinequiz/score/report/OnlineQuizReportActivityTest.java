/*
 * Opens a quiz report from the profile's history list and checks its first question. After logging
 * in, the test waits for the availability message and then taps the first history row. It idles
 * the report activity until its tab layout holds six tabs. It finds the fragment for position 0 by
 * that fragment's position argument, then sorts its four option rows into CorrectView holders,
 * which carry the right answer and a reason, and the rest, which it counts as wrong.
 */
package com.oz.onlinequiz.score.report;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oz.TestSupport;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OnlineQuizReportActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void historyRowOpensThatQuizsReportWithRightAndWrongOptions() throws Exception {
        TestSupport.home("hari@example.com");
        final OnlineQuizProfileActivity profile = Robolectric.buildActivity(OnlineQuizProfileActivity.class).setup().get();
        final RecyclerView history = profile.findViewById(com.oz.ioe.R.id.subscr);
        // Waiting for this message ensures the profile has loaded before the history row at
        // position 0 is read.
        TestSupport.idleUntil(() -> profile.findViewById(com.oz.ioe.R.id.quizavailable).getVisibility() == View.VISIBLE);
        TestSupport.shows(profile.getWindow().getDecorView(), "");
        TestSupport.tap(history.findViewHolderForAdapterPosition(0).itemView);
        final OnlineQuizReportActivity report = TestSupport.next(profile);
        TestSupport.idleUntil(() -> report.tablayout.getTabCount() == 6);

        OnlineQuizReportFragment first = null;
        // The manager may hold fragments for several tabs, so each one is checked by type and by
        // its position argument; if several match, the last one wins, and if none match, first
        // stays null.
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            if (f instanceof OnlineQuizReportFragment && f.getArguments().getInt("position") == 0) {
                first = (OnlineQuizReportFragment) f;
            }
        }
        assertEquals("The focal length of a plane mirror is", first.question.getText());
        TestSupport.shows(report.getWindow().getDecorView(), "");
        int wrong = 0;
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder row = first.options.findViewHolderForAdapterPosition(i);
            if (row instanceof CorrectView) {
                assertEquals("infinite", ((CorrectView) row).correcttxt.getText());
                assertEquals("A plane mirror has an infinite radius of curvature.", ((CorrectView) row).reason.getText());
            } else {
                wrong++;
            }
        }
        // With four options and three of them not CorrectView, exactly one option is marked right.
        assertEquals(3, wrong);
    }
}
