/*
 * Tests the chapter list reached through a subject's notes card, the topic note it opens, and the
 * case of an expired subscription. The chapters helper, which other tests also use, taps the
 * subject on the home screen and then Subject Notes, and waits for a given topic because the list
 * loads from the server. Opening a note records a note view on the server, the note's test button
 * opens the topic quiz with the same topic id, and the subject page afterwards offers to continue
 * at that topic.
 */
package com.oz.subjectfeatures.chapterlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.pdfreader.TopicNoteActivity;
import com.oz.subscription.purchasedialog.PurchaseDialog;
import com.oz.topicquiz.TopicQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.oz.subjectfeatures.SubjectFeaturedListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Opens a subject's chapters through its notes card and waits until they show. */
    public static Activity chapters(HomeActivity home, String subject, String topic) throws Exception {
        TestSupport.tap(row(home, subject));
        Activity page = TestSupport.next(home);
        TestSupport.tap(row(page, "Subject Notes"));
        Activity chapters = TestSupport.next(page);
        // Callers pass a topic they expect in the list, and its appearance marks that the server's
        // chapters have arrived.
        TestSupport.idleUntil(() -> TestSupport.shows(chapters.getWindow().getDecorView(), topic));
        return chapters;
    }

    @Test
    public void chaptersListTheirTopics() throws Exception {
        // The test waits for s-block Elements, and the other chapter and topic names are then
        // expected to show alongside it.
        Activity chapters = chapters(TestSupport.home("ram@example.com"), "Chemistry", "s-block Elements");

        for (String text : new String[]{"Learn", "Atomic Structure", "Bohr Model", "Quantum Numbers", "Periodic Table", "Periodic Trends"}) {
            assertTrue(text, TestSupport.shows(chapters.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void topicNoteLeadsToItsTestAndTheSubjectPageContinuesThere() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");
        Activity chapters = chapters(home, "Physics", "Projectile Motion");

        TestSupport.tap(row(chapters, "Projectile Motion"));
        Activity note = TestSupport.next(chapters);
        assertTrue(note instanceof TopicNoteActivity);
        TestSupport.idleUntil(() -> note.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(TestSupport.shows(note.getWindow().getDecorView(), "Projectile Motion"));
        // The note view is logged as a noteviews row for user 1 and topic 112, the same id that is
        // passed on to the quiz and to the resumed note below.
        assertTrue(TestSupport.server().table("noteviews").toString().contains("\"user\":1,\"topic\":112}"));

        TestSupport.tap(note.findViewById(R.id.test));
        Activity quiz = TestSupport.next(note);
        assertTrue(quiz instanceof TopicQuizActivity);
        assertEquals("112", quiz.getIntent().getStringExtra("topicid"));

        // The earlier home activity is reused; opening Physics again now shows View All and a
        // Projectile Motion row that reopens the note for topic 112.
        TestSupport.tap(row(home, "Physics"));
        Activity again = TestSupport.next(home);
        assertTrue(TestSupport.shows(again.getWindow().getDecorView(), "View All"));
        TestSupport.tap(row(again, "Projectile Motion"));
        Activity resumed = TestSupport.next(again);
        assertTrue(resumed instanceof TopicNoteActivity);
        assertEquals("112", resumed.getIntent().getStringExtra("topicid"));
    }

    @Test
    public void expiredUserIsSentToThePurchaseScreenByTheServer() throws Exception {
        TestSupport.home("sita@example.com");
        // The list is built directly with subjectID 1 rather than through the subject page, so the
        // redirect can only follow from the server's reply to this screen.
        Activity chapters = Robolectric.buildActivity(ChapterListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class).putExtra("subjectID", "1")).setup().get();

        // A one-element array lets the lambda keep the intent it reads; getNextStartedActivity
        // takes the intent off the queue, so the value must be stored on the first non-null read.
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(chapters).getNextStartedActivity()) != null);
        assertEquals(PurchaseDialog.class.getName(), started[0].getComponent().getClassName());
        assertEquals("learn", started[0].getStringExtra("type"));
        // The expired user sees no chapter names such as Mechanics.
        assertFalse(TestSupport.shows(chapters.getWindow().getDecorView(), "Mechanics"));
    }
}
