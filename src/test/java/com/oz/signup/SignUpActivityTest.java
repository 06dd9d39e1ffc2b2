/*
 * Drives the sign-up screen, reached through the login screen's sign-up button, against the
 * TestSupport server. fill writes the five form fields in a fixed order and then taps the normal
 * sign-up button. user looks up the server's users table by email and returns null when no row has
 * that email. The tests cover a successful sign-up, a form sign-up after a refused Google sign-in,
 * and three invalid forms that must create no account and start no activity.
 */
package com.oz.signup;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oz.SplashActivity;
import com.oz.TestSupport;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Rebuilt in setUp before each test, always through the login screen's button rather than by
     * building the activity directly.
     */
    SignUpActivity signUp;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.btn_nav_signup));
        signUp = TestSupport.next(login);
    }

    private void fill(String name, String phone, String email, String password, String repeat) {
        // ids and values are paired by index, so both arrays must keep the order name, phone,
        // email, password, repeated password.
        int[] ids = {R.id.et_full_name, R.id.et_phone_number, R.id.et_email, R.id.et_password, R.id.et_repeat_password};
        String[] values = {name, phone, email, password, repeat};
        for (int i = 0; i < ids.length; i++) ((TextView) signUp.findViewById(ids[i])).setText(values[i]);
        TestSupport.tap(signUp.findViewById(R.id.normal_sign_up));
    }

    public static JsonObject user(String email) {
        for (JsonElement e : TestSupport.server().table("users")) {
            JsonObject u = e.getAsJsonObject();
            // Rows without an email field are skipped, and the first row whose email matches is
            // returned.
            if (u.has("email") && u.get("email").getAsString().equals(email)) return u;
        }
        return null;
    }

    @Test
    public void aNewStudentSignsUpAndGoesOnToTheStart() throws Exception {
        fill("Maya Gurung", "9812345678", "maya@example.com", "secret123", "secret123");

        // A successful sign-up moves on to the splash screen, and the token the server stored for
        // the account is the one the local database keeps as the API token.
        assertEquals(SplashActivity.class, TestSupport.next(signUp).getClass());
        JsonObject maya = user("maya@example.com");
        assertEquals("Maya Gurung", maya.get("name").getAsString());
        assertEquals("9812345678", maya.get("mobileno").getAsString());
        assertEquals("normal", maya.get("source").getAsString());
        assertEquals(maya.get("token").getAsString(), new DatabaseManager().getApiToken());
    }

    /** Google's account came without an ID token, so the server refused it; the form's sign-up after it is a plain one. */
    @Test
    public void aFormSignUpAfterARefusedGoogleSignUpMakesAPlainAccount() throws Exception {
        // The Google button starts the sign-in activity; its intent is taken from the shadow so
        // that a result can be delivered back by hand.
        TestSupport.tap(signUp.findViewById(R.id.google_sign_in));
        Intent signIn = shadowOf(signUp).getNextStartedActivity();
        // The account is built from JSON and returned under the googleSignInAccount extra with
        // RESULT_OK, the way the sign-in screen would hand it back.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"expirationTime\":\"4102444800\",\"grantedScopes\":[\"email\"],\"obfuscatedIdentifier\":\"maya\"}");
        shadowOf(signUp).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals("Could not sign in with google", TestSupport.messageShown());
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));

        fill("Maya Gurung", "9812345678", "maya@example.com", "secret123", "secret123");
        assertEquals(SplashActivity.class, TestSupport.next(signUp).getClass());
        // The account's source stays normal, so the refused Google attempt left no trace on it.
        assertEquals("normal", user("maya@example.com").get("source").getAsString());
    }

    @Test
    public void mistakesAreShownAndNoAccountIsMade() throws Exception {
        // Each row holds phone, email, repeated password and the expected message. Because the
        // password is always secret123, the first row fails only on its repeat, the second on its
        // phone number and the third on an email that is already registered.
        String[][] tries = {{"9812345679", "bina@example.com", "secret124", "Passwords don't match"},
                {"8123456790", "bina@example.com", "secret123", "Invalid mobile mumber"},
                {"9812345680", "ram@example.com", "secret123", "This email is already registered. Please log in."}};
        for (String[] attempt : tries) {
            fill("Bina Shah", attempt[0], attempt[1], "secret123", attempt[2]);
            assertEquals(attempt[3], TestSupport.messageShown());
            // Each error dialog is dismissed before the next try, so the next message read comes
            // from that try.
            TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        }
        // Neither the server nor the app moved on: there is no user row and no started activity.
        assertNull(user("bina@example.com"));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
