/*
 * Robolectric tests of the profile screen, reached the way a user gets there: setUp logs a seeded
 * user in through TestSupport, taps the drawer's profile entry and takes the activity the home
 * screen starts. One test checks the rendered texts. The other drives the logout confirmation
 * twice, first cancelling and then confirming, and reads the local database between the steps.
 */
package com.oz;

import android.content.Intent;
import android.view.View;

import com.oz.database.DatabaseManager;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        HomeActivity home = TestSupport.home("ram@example.com");
        TestSupport.tap(home.findViewById(R.id.menu_profile));
        profile = TestSupport.next(home);
    }

    @Test
    public void theProfileShowsTheUsersDetailsPackageAndPoints() {
        View screen = profile.getWindow().getDecorView();
        // Each string must equal one TextView's whole text, because shows compares with equals and
        // does not look for substrings.
        for (String text : new String[]{"R", "Ram Sharma", "ram@example.com", "Gold", "10 pts"}) {
            assertTrue(text, TestSupport.shows(screen, text));
        }
    }

    @Test
    public void loggingOutAsksFirstThenWipesTheDataAndOpensLogin() throws Exception {
        TestSupport.tap(profile.findViewById(R.id.logout));
        assertEquals("Are you sure you want to logout?", TestSupport.messageShown());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonCancle));
        // A fresh DatabaseManager reads the stored user row, which cancelling must leave in place.
        assertEquals("Ram Sharma", new DatabaseManager().getUserInfo().getName());

        TestSupport.tap(profile.findViewById(R.id.logout));
        // The message is awaited again so that the new dialog is showing before getLatestDialog is
        // asked for its OK button; without the wait the cancelled dialog could be the one
        // returned.
        TestSupport.messageShown();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        assertNull(new DatabaseManager().getUserInfo());
        assertEquals("", new DatabaseManager().getApiToken());
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flag check uses a bit mask, so other flags set on the intent do not affect the
        // result.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
