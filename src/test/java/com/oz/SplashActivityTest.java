/*
 * Drives SplashActivity from launch in four starting states and checks which activity it starts
 * next, or that it starts none. signedInOffline writes a user row holding a token and a
 * subscription row straight into the DAOs, then removes the active network, so the screen can only
 * decide from stored data. Whether stored subjects exist then decides between going home and a
 * retry message. The other two tests run against the server as reset in setUp, either with nothing
 * stored or after a full login through TestSupport.home.
 */
package com.oz;

import android.content.Context;
import android.net.ConnectivityManager;

import com.oz.base.AppController;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.Subscription;
import com.oz.database.tables.UserProfile;
import com.oz.home.HomeActivity;
import com.oz.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start's routing: SplashActivity sends a fresh install to login, and a signed-in user home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static void signedInOffline() {
        // The rows go into the DAOs directly and skip the login flow, so no server call has
        // produced them.
        AppController.getDatabase().getUserInfoTableDao().insert(new UserProfile("1", "Ram", "Gold", "", "ram@example.com",
                "98", "y", "0", "0", "tok-ram-1", "1", ""));
        AppController.getDatabase().getPermissionTableDao().insert(new Subscription("1", "gold", "0", "0", true, true, true,
                true, true, true, "11"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info leaves the device with no reported connection, which
        // the two offline tests rely on even though the server itself still runs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void freshInstallGoesToLogin() throws Exception {
        // No login has run, so the database starts empty.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestSupport.next(splash) instanceof LoginActivity);
    }

    @Test
    public void relaunchAfterLoginChecksForUpdatesAndGoesHome() throws Exception {
        TestSupport.home("ram@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestSupport.next(splash) instanceof HomeActivity);
    }

    @Test
    public void storedTokenAndSubjectsGoHomeWithTheServerUnreachable() throws Exception {
        signedInOffline();
        // These two stored subjects are the only difference from the retry test below, and with
        // them the splash must go home without the server.
        AppController.getDatabase().getSubjectTableDao().insertInTx(new CourseSubject("11", "Physics", 1, "2", "30", ""),
                new CourseSubject("12", "Chemistry", 2, "2", "20", ""));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestSupport.next(splash) instanceof HomeActivity);
    }

    @Test
    public void storedTokenWithoutContentAndNoServerOffersARetry() throws Exception {
        signedInOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Only the end of the message is fixed, and no activity may have been started alongside
        // it.
        assertTrue(TestSupport.messageShown().endsWith("Please retry"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
