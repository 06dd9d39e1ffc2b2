/*
 * Covers a subject's page and the screens it opens. row, which other tests also use, finds the
 * view showing a given text and climbs to its nearest clickable ancestor; subject logs a user in
 * and opens a subject through row. The tests check the page's sections, the download that fills
 * the practice sets, a later set that stays locked, syllabus PDFs opened in the viewer, and the
 * redirect to the purchase screen for an expired subscription.
 */
package com.oz.subjectfeatures;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.pdfreader.OnlinePdfViewer;
import com.oz.subscription.purchasedialog.PurchaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubjectFeaturedListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** The first tappable row that shows {@code text} under the activity's window. */
    public static View row(Activity activity, String text) {
        TestSupport.shows(activity.getWindow().getDecorView(), text);
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first. A TextView whose text matches yields the nearest view with a click
     * listener, starting from itself and moving up through its parents. If none is clickable, the
     * search goes on through later siblings, and null means nothing matched.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The walk stops at the first parent that is not a View, such as the view root, which
            // ends it with null.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Logs in and opens a subject from the home screen's subject row. */
    public static Activity subject(String email, String name) throws Exception {
        HomeActivity home = TestSupport.home(email);
        TestSupport.tap(row(home, name));
        return TestSupport.next(home);
    }

    @Test
    public void subjectPageShowsHeaderNotesSetsVideosAndSyllabus() throws Exception {
        Activity subject = subject("ram@example.com", "Physics");
        View root = subject.getWindow().getDecorView();

        // The test waits for one text that arrives late, so the rest of the page is expected to be
        // in place when the loop runs.
        TestSupport.idleUntil(() -> TestSupport.shows(root, "Ohm's law"));
        for (String text : new String[]{"Physics", "2 Chapters | 50 Marks", "Subject Notes", "Physics Set 1", "Physics Set 2",
                "Projectile motion", "Syllabus"}) {
            assertTrue(text, TestSupport.shows(root, text));
        }
    }

    @Test
    public void downloadFillsThePracticeSets() throws Exception {
        Activity subject = subject("ram@example.com", "Chemistry");

        assertTrue(TestSupport.shows(subject.getWindow().getDecorView(), "Download"));
        TestSupport.tap(subject.findViewById(R.id.download));

        // Total: 2 appears once the download finishes, with 0 correct attempts, and the Download
        // label no longer shows.
        TestSupport.idleUntil(() -> TestSupport.shows(subject.getWindow().getDecorView(), "Total: 2"));
        assertTrue(TestSupport.shows(subject.getWindow().getDecorView(), "Correct Attempt: 0"));
        assertFalse(TestSupport.shows(subject.getWindow().getDecorView(), "Download"));
    }

    @Test
    public void laterSetStaysLockedWithoutAnswersOrSetsPackage() throws Exception {
        Activity subject = subject("gita@example.com", "Physics");

        TestSupport.tap(row(subject, "Physics Set 2"));

        // Set 2 asks for 12 correct answers from earlier sets; this user has neither those answers
        // nor a sets package, so only the message appears and no activity starts.
        assertEquals("Please correctly answer 12 questions from previous sets to unlock.", TestSupport.messageShown());
        assertEquals(null, shadowOf(subject).getNextStartedActivity());
    }

    @Test
    public void syllabusCardsOpenTheirPdfs() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");
        TestSupport.tap(row(home, "Marks Distribution"));
        assertPdfShown(TestSupport.next(home), "marks-distribution.pdf");

        TestSupport.tap(row(home, "Mathematics"));
        Activity subject = TestSupport.next(home);
        TestSupport.tap(row(subject, "Syllabus"));
        assertPdfShown(TestSupport.next(subject), "mathematics-syllabus.pdf");
    }

    /**
     * Waits until the viewer hides its loading view, then checks that the cached file named after
     * the PDF begins with the %PDF signature. ISO-8859-1 maps each byte to one char, so the prefix
     * check works on binary data. The pdf container must hold exactly one child.
     */
    private static void assertPdfShown(Activity viewer, String name) throws Exception {
        assertTrue(viewer instanceof OnlinePdfViewer);
        TestSupport.idleUntil(() -> viewer.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(new String(Files.readAllBytes(new File(viewer.getCacheDir(), name).toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(TestSupport.shows(viewer.getWindow().getDecorView(), "Syllabus"));
        assertEquals(1, ((ViewGroup) viewer.findViewById(R.id.pdf)).getChildCount());
    }

    @Test
    public void expiredSubscriptionSendsTheNotesCardToThePurchaseScreen() throws Exception {
        Activity subject = subject("sita@example.com", "Physics");

        TestSupport.tap(row(subject, "Subject Notes"));

        Intent started = shadowOf(subject).getNextStartedActivity();
        // For this user the notes card does not open the notes; it starts the purchase screen with
        // type learn.
        assertEquals(PurchaseDialog.class.getName(), started.getComponent().getClassName());
        assertEquals("learn", started.getStringExtra("type"));
    }
}
