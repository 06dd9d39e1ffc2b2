/*
 * Tests the home dashboard for seeded users. It covers the profile, ads, videos and recent
 * discussions shown, the feedback dialog, the share and rate drawer entries, and the questions the
 * server asks in dialogs. It also checks that tapping each ad opens its action and records a view.
 * Dialogs are found by waiting for a shown one that holds a given view. Stored answers and ad
 * views are read back from the server's dialogresponses and adviews tables for one user id.
 */
package com.oz.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.TestSupport;
import com.oz.home.views.ImageAdView;
import com.oz.institute.InstituteActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Waits for a shown dialog holding the view and returns it. */
    private static Dialog dialogWith(final int id) throws Exception {
        // A one-slot array lets the waiting lambda hand the dialog back; when several showing
        // dialogs hold the view, the last one listed wins.
        final Dialog[] found = new Dialog[1];
        TestSupport.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The user's answers, as dialog id = text. */
    private static List<String> answers(String userId) {
        List<String> rows = new ArrayList<>();
        for (JsonElement e : TestSupport.server().table("dialogresponses")) {
            JsonObject row = e.getAsJsonObject();
            // Each answer becomes "dialog id=text", e.g. "1=4.0", which makes the list easy to
            // compare as a string.
            if (row.get("user").getAsString().equals(userId)) rows.add(row.get("dialog").getAsString() + "=" + row.get("text").getAsString());
        }
        return rows;
    }

    @Test
    public void theDashboardKeepsTheProfileAndFillsInAdsVideosAndTheLatestDiscussions() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");
        final View screen = home.getWindow().getDecorView();

        final String[] texts = {"Gold", "10 pts", "Free counselling", "Physics", "Mock Tests", "Helpful videos",
                "What is the best way to remember the periodic trends?", "Is integration by parts in the IOE syllabus?",
                "How do I find the range of a projectile launched at 30°?"};
        // Keeps idling until every expected text is on screen at once, since the pieces load
        // separately.
        TestSupport.idleUntil(() -> {
            for (String text : texts) {
                if (!TestSupport.shows(screen, text)) return false;
            }
            return true;
        });
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        HomeActivity home = TestSupport.home("hari@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_feedback));
        Dialog feedback = dialogWith(R.id.et_review);

        // An empty save is refused with a toast; the dialog stays open for the second try.
        TestSupport.tap(feedback.findViewById(R.id.btn_save));
        assertEquals("Please write some feedback for us", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_review)).setText("More chemistry videos please");
        TestSupport.tap(feedback.findViewById(R.id.btn_save));
        TestSupport.idleUntil(() -> "Thank you for your feedback :)".equals(ShadowToast.getTextOfLatestToast()));
        // Feedback is stored as an answer to dialog 0 for the user with id "3".
        assertTrue(answers("3").contains("0=More chemistry videos please"));
    }

    @Test
    public void theDrawerSharesTheReferralLinkAndOpensTheStoreToRate() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");

        TestSupport.tap(home.findViewById(R.id.menu_share_app));
        // The started intent is a chooser, so the share intent itself sits in its EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the app's store link carrying the user's referral code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.oz.ioe&referrer=RAMREF01"));
        TestSupport.tap(home.findViewById(R.id.menu_rate_app));
        // Rating opens the store app's details page through its market scheme, not a web page.
        assertEquals("market://details?id=com.oz.ioe", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void theServersQuestionsAreAskedInTurnAndTheAnswersStored() throws Exception {
        TestSupport.home("gita@example.com");

        Dialog rating = dialogWith(R.id.rb_review);
        ((RatingBar) rating.findViewById(R.id.rb_review)).setRating(4);
        TestSupport.tap(rating.findViewById(R.id.btn_save));
        Dialog radio = dialogWith(R.id.rg_radiogroup);
        assertTrue(TestSupport.shows(radio.getWindow().getDecorView(), "Which exam are you preparing for?"));
        // The radio group's first child is itself a group holding the choice buttons.
        ViewGroup choices = (ViewGroup) ((ViewGroup) radio.findViewById(R.id.rg_radiogroup)).getChildAt(0);
        // Tapping the third choice, index 2, which reads "Both", is stored as "3" below.
        TestSupport.tap(choices.getChildAt(2));
        assertEquals("Both", ((RadioButton) choices.getChildAt(2)).getText().toString());
        TestSupport.tap(radio.findViewById(R.id.btn_save));
        // Waits until both answers are stored; their order, rating first, is then checked as well.
        TestSupport.idleUntil(() -> answers("4").size() == 2);
        assertEquals("[1=4.0, 2=3]", answers("4").toString());
    }

    @Test
    public void tappingAnAdOpensItsActionAndCountsTheView() throws Exception {
        // The seed's booking ad (id 3) joins the home slider.
        TestSupport.server().table("ads").get(2).getAsJsonObject().addProperty("placement", "home");
        HomeActivity home = TestSupport.home("hari@example.com");
        final RecyclerView list = home.findViewById(R.id.homelist);
        final View screen = home.getWindow().getDecorView();
        // Waits for the booking ad to show and for an image ad to enter the item list before any
        // ad is tapped.
        TestSupport.idleUntil(() -> TestSupport.shows(screen, "Book now") && imageAdAt(home) > 0);

        TestSupport.tap(withText(screen, "Call now"));
        assertEquals("tel:9800000000", shadowOf(home).getNextStartedActivity().getDataString());
        TestSupport.tap(withText(screen, "Book now"));
        assertEquals(InstituteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The image ad's holder is found by its adapter position in the item list.
        ImageAdView imageAd = (ImageAdView) list.findViewHolderForAdapterPosition(imageAdAt(home));
        TestSupport.tap(imageAd.root.findViewById(R.id.iv_ad_content));
        assertEquals("https://crash-course.example", shadowOf(home).getNextStartedActivity().getDataString());
        // Each tap should record a view row of type "ad" with the ad's id as referrer, for ads 1,
        // 2 and 3.
        TestSupport.idleUntil(() -> adsViewedBy("3").containsAll(Arrays.asList("ad 1", "ad 2", "ad 3")));
    }

    private static List<String> adsViewedBy(String userId) {
        List<String> views = new ArrayList<>();
        for (JsonElement e : TestSupport.server().table("adviews")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("user").getAsString().equals(userId)) views.add(row.get("type").getAsString() + " " + row.get("referrer").getAsString());
        }
        return views;
    }

    private static int imageAdAt(HomeActivity home) {
        // Returns the index of the first item keyed "imgad", or -1 if there is none.
        for (int i = 0; i < home.items.size(); i++) if (home.items.get(i).getKey().equals("imgad")) return i;
        return -1;
    }

    private static View withText(View view, String text) {
        // A depth-first search that returns the first TextView in tree order whose text matches
        // exactly, or null if none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
