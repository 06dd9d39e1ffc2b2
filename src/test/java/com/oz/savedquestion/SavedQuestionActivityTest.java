/*
 * Tests restoring a user's data and the saved-questions screen against the TestSupport server.
 * restoredProfile logs a user in, opens the profile from the menu and taps restore, which stores
 * the server's set answers and saved questions locally again. ramsRows counts a table's rows for
 * user 1, so the expected figures follow whatever earlier tests have added. The tests compare the
 * restore message and the profile counters with those counts, then browse the list, reveal an
 * answer and delete a question, and finally show the hint for a user with nothing saved.
 */
package com.oz.savedquestion;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.oz.TestSupport;
import com.oz.database.DatabaseManager;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SavedQuestionActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * The cast requires that id to name a text view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Ram's profile after "restore": the server's set answers and saved questions are stored again. */
    private Activity restoredProfile() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_profile));
        Activity profile = TestSupport.next(home);
        TestSupport.tap(profile.findViewById(R.id.restore));
        return profile;
    }

    /** Rows the server keeps for ram (user 1) in a table; other tests may have added to them. */
    private static int ramsRows(String table) {
        int n = 0;
        for (JsonElement row : TestSupport.server().table(table)) {
            // Each row whose user is 1 adds 1, and every other user's row adds 0.
            n += row.getAsJsonObject().get("user").getAsInt() == 1 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void restoreBringsBackSetAnswersAndSavedQuestions() throws Exception {
        // Counted before restoring, so that the message and the counters are compared with what
        // the server held at that moment; for example, 3 answer rows and 2 saved rows must give
        // "Restored 3 set answers and 2 saved questions".
        int answers = ramsRows("setprogress"), questions = ramsRows("saved");
        Activity profile = restoredProfile();

        assertEquals("Restored " + answers + " set answers and " + questions + " saved questions", TestSupport.messageShown());
        assertEquals("" + questions, text(profile, R.id.savedquestion));
        assertEquals("" + answers, text(profile, R.id.solved));
        // Two of the restored answers belong to set 5.
        assertEquals(2, new DatabaseManager().countUserAnswersBySet(profile, "5"));
    }

    @Test
    public void savedQuestionsRevealTheirAnswerAndCanBeDeleted() throws Exception {
        Activity profile = restoredProfile();
        // The restore message is read here but its text is not checked before the saved list is
        // opened.
        TestSupport.messageShown();
        TestSupport.tap(profile.findViewById(R.id.bookmarkcnt));
        Activity saved = TestSupport.next(profile);
        assertTrue(TestSupport.shows(saved.getWindow().getDecorView(), "The dimensional formula of force is"));
        assertTrue(TestSupport.shows(saved.getWindow().getDecorView(), "The acceleration due to gravity at the centre of the earth is"));

        RecyclerView list = saved.findViewById(R.id.recycler_view);
        // Tapping the first row's answer button reveals its answer, which is then expected on
        // screen.
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.answer));
        assertTrue(TestSupport.shows(saved.getWindow().getDecorView(), "MLT⁻²"));

        // The second row is removed only after OK is pressed in the confirmation dialog, which
        // leaves a local count of 1 out of the two restored questions.
        TestSupport.tap(list.getChildAt(1).findViewById(R.id.delete));
        assertEquals("Are you sure you want to delete this question?", TestSupport.messageShown());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        assertFalse(TestSupport.shows(saved.getWindow().getDecorView(), "The acceleration due to gravity at the centre of the earth is"));
        assertEquals(1, new DatabaseManager().countSavedQuestions());

        // The list is opened again, and the test then waits until the server holds a single saved
        // row for user 1, because the deletion reaches the server after the screen has changed.
        TestSupport.tap(profile.findViewById(R.id.bookmarkcnt));
        TestSupport.next(profile);
        TestSupport.idleUntil(() -> ramsRows("saved") == 1);
    }

    @Test
    public void nothingSavedShowsTheHint() throws Exception {
        // A user with nothing saved opens the list from the home screen's shortcut and sees the
        // hint instead of rows.
        HomeActivity home = TestSupport.home("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.savedquestion));
        Activity saved = TestSupport.next(home);

        assertTrue(TestSupport.shows(saved.getWindow().getDecorView(), "Save questions from Quiz."));
    }
}
