/*
 * Tests how the app's shared request handling reacts to two server answers, driven through real
 * screens against the reset server. In the first, the session is ended by editing the server's
 * users table after login. The next request from the profile screen must then wipe the stored
 * token and user and show the logout message, and on OK it must open login and finish the screen.
 * In the second, a seeded user opens a chapter list and is sent to the purchase offer for that
 * request's type, with the package loaded from the server.
 */
package com.oz.base.baseutils.retrofit;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.oz.ProfileActivity;
import com.oz.TestSupport;
import com.oz.database.DatabaseManager;
import com.oz.home.HomeActivity;
import com.oz.ioe.R;
import com.oz.login.LoginActivity;
import com.oz.subjectfeatures.chapterlist.ChapterListActivity;
import com.oz.subscription.purchasedialog.PurchaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void aSessionTheServerEndedIsLoggedOutAtTheNextRequest() throws Exception {
        final HomeActivity home = TestSupport.home("ram@example.com");
        // the home screen's own requests (its last: the latest discussions) are answered before the session ends
        TestSupport.idleUntil(() -> TestSupport.shows(home.getWindow().getDecorView(), "How do I find the range of a projectile launched at 30°?"));
        TestSupport.tap(home.findViewById(R.id.menu_profile));
        ProfileActivity profile = TestSupport.next(home);
        // Ram signs in on another phone: the server hands out a new token, which ends this session.
        for (JsonElement user : TestSupport.server().table("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equals("ram@example.com")) {
                user.getAsJsonObject().addProperty("token", "another-phone");
            }
        }

        // The restore button sends a request from the profile screen, which now carries the
        // outdated token.
        TestSupport.tap(profile.findViewById(R.id.restore));
        assertEquals("Unauthorized login detected. You will be logged out of the app.", TestSupport.messageShown());
        // The wipe has already happened while the message is up, before OK is pressed.
        assertEquals("", new DatabaseManager().getApiToken());
        assertNull(new DatabaseManager().getUserInfo());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // isFinishing confirms the profile closed itself after starting login.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aLapsedSubscriptionIsSentToTheOfferForWhatItAskedFor() throws Exception {
        TestSupport.home("sita@example.com");
        // The chapter list is built directly rather than through next, so no covering screen is
        // paused and it has no entry in TestSupport's controllers.
        ChapterListActivity chapters = Robolectric.buildActivity(ChapterListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class).putExtra("subjectID", "1")).setup().get();

        final PurchaseDialog offer = TestSupport.next(chapters);
        // Here the type is "learn", unlike the "home" type that the alarm prompt carries in
        // PurchaseCallTest.
        assertEquals("learn", offer.getIntent().getStringExtra("type"));
        TestSupport.idleUntil(() -> "Gold".equals(((TextView) offer.findViewById(R.id.package_title)).getText().toString()));
        // The rate is read only after the wait, once the title shows that the package has been
        // filled in.
        assertEquals("Rs. 1500 / 90 days", ((TextView) offer.findViewById(R.id.package_rate)).getText().toString());
    }
}
