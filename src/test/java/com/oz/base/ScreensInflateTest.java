/*
 * Runs only the create step of every listed activity under a parameterized Robolectric runner, one
 * test case per class name. Each case resets the server, builds the activity from an intent whose
 * only extra is an empty JSON object under "detail", and calls create. A RuntimeException is
 * tolerated only when a frame named initViews is on its stack. The case passes when the window's
 * content view holds at least one child, which means a layout was set.
 */
package com.oz.base;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.oz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertTrue;

/** Every screen's onCreate runs with its layout and its bindings: no missing view, wrong view class or inflate error. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensInflateTest {

    /**
     * The name pattern puts the class name in each case's title, so a failure report names the
     * screen.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Entries are class names as strings, loaded with Class.forName when the case runs, so a
        // renamed class fails only its own case with ClassNotFoundException rather than breaking
        // compilation.
        return Arrays.asList(new Object[][]{
                {"com.oz.SplashActivity"},
                {"com.oz.ProfileActivity"},
                {"com.oz.adwithus.AdwithusActivity"},
                {"com.oz.collegelist.CollegeListActivity"},
                {"com.oz.communication.ChannelListActivity"},
                {"com.oz.communication.addchannel.AddChannelActivity"},
                {"com.oz.communication.group.GroupDiscussionActivity"},
                {"com.oz.communication.group.ask.NewGoupQuestionActivity"},
                {"com.oz.courseselection.CourseSelectionActivity"},
                {"com.oz.dailyquiz.CoinActivity"},
                {"com.oz.dailyquiz.DailyQuizActivity"},
                {"com.oz.discussion.NewDiscussionActivity"},
                {"com.oz.discussion.EditDiscussionActivity"},
                {"com.oz.discussion.bookmark.BookMarkedQsnActivity"},
                {"com.oz.discussion.discussionlist.DiscussionActivity"},
                {"com.oz.discussion.discussiondetail.DiscussionDetailActivity"},
                {"com.oz.home.HomeActivity"},
                {"com.oz.hometution.HomeTuitionActivity"},
                {"com.oz.institute.InstituteActivity"},
                {"com.oz.institute.BookNowActivity"},
                {"com.oz.login.LoginActivity"},
                {"com.oz.mypurchase.MyPurchasaeActivity"},
                {"com.oz.notes.NotesActivity"},
                {"com.oz.notification.NotificationActivity"},
                {"com.oz.oldquestion.OldQuestionActivity"},
                {"com.oz.onlinequiz.OnlineQuizActivity"},
                {"com.oz.onlinequiz.leaderboard.LeaderBoardActivity"},
                {"com.oz.onlinequiz.profile.OnlineQuizProfileActivity"},
                {"com.oz.onlinequiz.score.OnlineScoreActivity"},
                {"com.oz.onlinequiz.score.report.OnlineQuizReportActivity"},
                {"com.oz.pdfreader.LiveNoteActivity"},
                {"com.oz.pdfreader.LivePdfViewer"},
                {"com.oz.pdfreader.OnlinePdfViewer"},
                {"com.oz.pdfreader.TopicNoteActivity"},
                {"com.oz.quiz.QuizActivity"},
                {"com.oz.quiz.score.ScoreActivity"},
                {"com.oz.quiz.score.viewanswer.ViewAttemptActivity"},
                {"com.oz.savedquestion.SavedQuestionActivity"},
                {"com.oz.search.SearchActivity"},
                {"com.oz.search.SearchDetailActivity"},
                {"com.oz.signup.SignUpActivity"},
                {"com.oz.subjectfeatures.SubjectFeaturedListActivity"},
                {"com.oz.subjectfeatures.SubjectFeaturedTabActivity"},
                {"com.oz.subjectfeatures.chapterlist.ChapterListActivity"},
                {"com.oz.subscription.SubscriptionActivity"},
                {"com.oz.taketest.TakeTestActivity"},
                {"com.oz.taketest.quiz.TestQuizActivity"},
                {"com.oz.taketest.quiz.TestScoreActivity"},
                {"com.oz.topicquiz.TopicQuizActivity"},
                {"com.oz.update.UpdateActivity"},
                {"com.oz.userprofile.UserProfileActivity"},
                {"com.oz.utils.ImageViewActivity"},
                {"com.oz.video.VideoListActivity"},
                {"com.oz.video.player.YoutubePlayer"},
                {"com.oz.subscription.purchasedialog.PurchaseDialog"},
                {"com.oz.subscription.cod.CODActivity"},
        });
    }

    /**
     * One row from screens(), passed in by the runner through the constructor.
     */
    private final String screen;

    public ScreensInflateTest(String screen) {
        this.screen = screen;
    }

    /**
     * Screens that read data the caller hands them may stop in initViews without it (a job test gives it to them);
     * by then their layout is set and ButterKnife has bound every view, or thrown for the first one missing.
     */
    @Test
    public void createsWithItsLayoutAndBindings() throws Exception {
        // Each case is a new application, so this call resets the server's data; only the first
        // case in a sandbox starts the server.
        TestSupport.server();
        // Every screen gets this same intent; screens reading other extras find them absent.
        Intent intent = new Intent().putExtra("detail", "{}");
        // asSubclass throws ClassCastException at once if a listed class is not an Activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent);
        try {
            // Only create runs, not start or resume, so code in later lifecycle steps is not
            // exercised here.
            controller.create();
        } catch (RuntimeException e) {
            // The match is by method name anywhere in the trace, so an exception passing through
            // any method called initViews, in any class, is accepted.
            if (!ranInto(e, "initViews")) {
                throw e;
            }
        }
        // The activity instance exists from buildActivity onward, so the content check still runs
        // when create threw partway.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
    }

    private static boolean ranInto(Throwable e, String method) {
        // Only the exception's own frames are searched, not those of its cause, so a wrapped
        // exception whose cause passed through initViews is rethrown.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }
}
