/*
 * Robolectric tests for UpdateActivity. A stored minimum version sends SplashActivity to a forced
 * update screen without skip, while the "skip" extra allows going on to HomeActivity. The update
 * button first tries the store app and then the web store page. A toast shows when neither can be
 * opened.
 */
package com.oz.update;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.oz.SplashActivity;
import com.oz.TestSupport;
import com.oz.base.prefs.Notifier;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void aRequiredVersionForcesTheUpdateScreenWhichOpensTheStore() throws Exception {
        // A stored minimum version above the app's own makes SplashActivity open UpdateActivity
        // next.
        Notifier.save(RuntimeEnvironment.getApplication(), "minversion", 60);
        UpdateActivity update = TestSupport.next(Robolectric.buildActivity(SplashActivity.class).setup().get());

        // A required update hides skip, so the only way forward is the store.
        assertEquals(View.GONE, update.findViewById(R.id.skip).getVisibility());
        TestSupport.tap(update.findViewById(R.id.updatebtn));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent targets this app's own package id.
        assertEquals("market://details?id=com.oz.ioe", store.getDataString());
    }

    @Test
    public void anOptionalUpdateCanBeSkippedToHome() {
        // The "skip" extra is what makes the skip button available.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("skip", true)).setup().get();

        TestSupport.tap(update.findViewById(R.id.skip));
        assertEquals(HomeActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        assertTrue(update.isFinishing());
    }

    @Test
    public void withoutTheStoreAppThePlayWebPageOpensAndWithoutABrowserAToastShows() {
        // With activity checking on, starting an intent that nothing resolves throws, so on the
        // first tap both the store intent and the web intent fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();

        TestSupport.tap(update.findViewById(R.id.updatebtn));
        // The toast shows that the failures are caught and reported rather than crashing the
        // screen.
        assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.oz.ioe"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        // Registering a resolver for the web address lets the second tap start it, while the store
        // intent still has no handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        TestSupport.tap(update.findViewById(R.id.updatebtn));
        assertEquals(web.getData(), shadowOf(update).getNextStartedActivity().getData());
    }
}
