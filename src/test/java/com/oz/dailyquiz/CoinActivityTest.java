/*
 * Tests the daily quiz flow end to end. Each test opens the quiz home by tapping through the
 * dashboard's profile menu, then plays today's quiz, lets it time out, leaves it or reloads it. It
 * then checks the screens and the rows in the server tables that TestSupport.server() exposes. The
 * field coin holds the quiz home's controller so a test can pause and resume that screen. Attempts
 * are found by user id for daily quiz 701. Several tests advance the main looper clock by 3 + 30
 * seconds so that any running countdown can reach its end before the checks.
 */
package com.oz.dailyquiz;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oz.TestSupport;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    /**
     * Set by open() on each call; lets a test drive the quiz home's lifecycle later, as at the
     * pause and resume steps.
     */
    ActivityController<CoinActivity> coin;

    @Before
    public void setUp() {
        // Runs before each test. Its result is discarded, so only what the call itself does
        // matters here.
        TestSupport.server();
    }

    /** Opens the daily quiz home from the profile; today's quiz is offered once it has loaded. */
    private CoinActivity open(String email) throws Exception {
        HomeActivity home = TestSupport.home(email);
        TestSupport.tap(home.findViewById(R.id.menu_profile));
        Activity profile = TestSupport.next(home);
        TestSupport.tap(profile.findViewById(R.id.dailyquiz));
        // The profile screen's started intent is turned into a real activity by hand; setup()
        // takes it through create, start and resume.
        coin = Robolectric.buildActivity(CoinActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        // The content view is shown only after loading, so the play check below would otherwise
        // race the load.
        TestSupport.idleUntil(() -> coin.get().findViewById(R.id.nsv_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, coin.get().findViewById(R.id.play).getVisibility());
        return coin.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Today's attempt of the user as the server stored it. */
    private static String attempt(int user) {
        // Rows are matched on their string form, so the match depends on "user" being written
        // directly before "daily" with no spaces.
        for (Object row : TestSupport.server().table("dailyattempts")) {
            String r = row.toString();
            if (r.contains("\"user\":" + user + ",\"daily\":701,")) return r;
        }
        // With no row, callers that call contains on the result throw, and the test fails there.
        return null;
    }

    /** Hari's package is live: his profile is paid ("y"), so the Subscribe entry shows and opens the packages. */
    @Test
    public void rightAnswerEarnsPointsAndClosesTodaysQuiz() throws Exception {
        CoinActivity home = open("hari@example.com");
        assertTrue(TestSupport.shows(home.getWindow().getDecorView(), "Monthly top scorer wins a free Gold package"));
        // Read before playing, so the later check can compare, e.g. 40 before becomes "50" after a
        // right answer.
        int points = Integer.parseInt(text(home, R.id.tv_my_point));

        TestSupport.tap(home.findViewById(R.id.play));
        DailyQuizActivity quiz = TestSupport.next(home);
        assertEquals("Physics", text(quiz, R.id.subject));
        RecyclerView options = quiz.findViewById(R.id.options);
        TestSupport.shows(quiz.getWindow().getDecorView(), "steel");
        TestSupport.tap(rowShowing(options, "steel"));
        // The quiz screen finishes on its own after an answer; waiting for that keeps the server
        // check below from running early.
        TestSupport.idleUntil(quiz::isFinishing);
        assertTrue(attempt(3).contains("\"option\":10313"));

        // Pausing and resuming the kept controller stands in for returning to the quiz home, so it
        // shows today's result.
        coin.pause().resume();
        TestSupport.idleUntil(() -> home.findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
        // Once today's quiz is answered, the play button is gone and a message shows in its place.
        assertEquals(View.GONE, home.findViewById(R.id.play).getVisibility());
        assertEquals("" + (points + 10), text(home, R.id.tv_my_point));
        assertEquals(View.VISIBLE, home.findViewById(R.id.subscribe).getVisibility());
        TestSupport.tap(home.findViewById(R.id.subscribe));
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static View rowShowing(RecyclerView options, String text) {
        // Only rows currently laid out as children are searched, not every adapter item, so a row
        // scrolled out of view is not found.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (text.equals(((TextView) options.getChildAt(i).findViewById(R.id.optiontext)).getText().toString())) return options.getChildAt(i);
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void timeRunningOutSubmitsNoAnswer() throws Exception {
        CoinActivity home = open("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.play));
        DailyQuizActivity quiz = TestSupport.next(home);

        // Covers the wait before the countdown plus its 30 seconds; with no tap, time-up must send
        // an answer by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 + 30));
        TestSupport.idleUntil(quiz::isFinishing);
        // Option 0 is what the server stores for a quiz that timed out unanswered.
        assertTrue(attempt(4).contains("\"option\":0"));
    }

    /** Leaving before the countdown starts, or while it runs, stops it: time-up sends no second answer. */
    @Test
    public void leavingBeforeTheCountdownStartsNeverStartsIt() throws Exception {
        leaveAfter(0);
    }

    @Test
    public void leavingDuringTheCountdownStopsIt() throws Exception {
        leaveAfter(5);
    }

    /**
     * Shared by both leaving tests: seconds is how long the quiz runs before back is pressed, 0
     * meaning before the countdown starts.
     */
    private void leaveAfter(int seconds) throws Exception {
        // Animations off, as on a test device: the bar's animation would run the clock through the countdown.
        ValueAnimator.setDurationScale(0);
        CoinActivity home = open("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.play));
        DailyQuizActivity quiz = TestSupport.next(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The timer text at the moment of leaving; if it is unchanged 33 seconds later, no
        // countdown kept running.
        String left = quiz.timmer.getText().toString();
        quiz.onBackPressed();
        TestSupport.idleUntil(quiz::isFinishing);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 + 30));
        assertEquals(left, quiz.timmer.getText().toString());
    }

    /** Turning the phone before the countdown starts leaves no countdown running on the screen it replaces. */
    @Test
    public void aQuizScreenRecreatedBeforeItsCountdownLeavesNoneBehind() throws Exception {
        CoinActivity home = open("gita@example.com");
        TestSupport.tap(home.findViewById(R.id.play));
        // The lambda can only capture an effectively final variable, so a one-slot array carries
        // the intent out of it.
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        // Built by hand instead of through TestSupport.next so the controller can recreate the
        // screen.
        ActivityController<DailyQuizActivity> quiz = Robolectric.buildActivity(DailyQuizActivity.class, started[0]).setup();
        // Holds the first instance, since recreate() replaces what quiz.get() returns.
        DailyQuizActivity turned = quiz.get();
        quiz.recreate();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 + 30));
        // The replaced screen still shows its starting "30", so its countdown never ran.
        assertEquals("30", turned.timmer.getText().toString());
    }

    /** A reload made offline offers a retry; back online, the retry shows the quiz in place of the error. */
    @Test
    public void aRetryAfterAFailedLoadShowsTheQuiz() throws Exception {
        CoinActivity home = open("gita@example.com");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline; the saved info is put back below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The reload on resume fails while offline, which brings up the retry button.
        coin.pause().resume();
        View retry = home.findViewById(R.id.stButton);
        TestSupport.idleUntil(retry::isShown);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        TestSupport.tap(retry);
        // Passes when play shows again, i.e. the retry loaded the quiz.
        TestSupport.idleUntil(home.findViewById(R.id.play)::isShown);
    }
}
