/*
 * Robolectric tests hand LoginActivity the results that Google sign-in, Facebook login and the
 * Play install referrer service give back. They then check what reaches the test server and which
 * screen opens next. The referrer is served by installing a store package in the shadow package
 * manager and binding its service name to a local stub. The Google and Facebook results are built
 * as their SDKs build them and delivered through receiveResult or onActivityResult. The
 * FacebookGraph shadow is registered for the whole class by @Config. It answers every Graph
 * request synchronously with one fixed profile, so Facebook login finishes without any network.
 */
package com.oz.login;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.oz.SplashActivity;
import com.oz.TestSupport;
import com.oz.ioe.R;
import com.oz.signup.SignUpActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import static com.oz.signup.SignUpActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** LoginActivity at its outside boundaries: Google's and Facebook's results as their SDKs hand them back, Play's install referrer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginThirdPartyTest.FacebookGraph.class)
public class LoginThirdPartyTest {

    LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void thePlayInstallReferrerIsReportedAndCarriedIntoSignUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A store package that lists the referrer service, so the client can find the service and
        // bind to it.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        ServiceInfo service = new ServiceInfo();
        service.packageName = store.packageName;
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        store.services = new ServiceInfo[]{service};
        shadowOf(app.getPackageManager()).installPackage(store);
        // Any bind to that component receives this stub as its binder and is answered in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(store.packageName, service.name),
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle getInstallReferrer(Bundle request) {
                        // The keys match what the referrer client reads; both timestamps are in
                        // seconds.
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "RAMREF01"); // the link Ram shared
                        details.putLong("referrer_click_timestamp_seconds", 1760000000L);
                        details.putLong("install_begin_timestamp_seconds", 1760000090L);
                        return details;
                    }
                });

        // The activity is built only after the service is in place, so its start-up referrer query
        // reaches the stub.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The referral is reported asynchronously, so the test waits for the first row.
        TestSupport.idleUntil(() -> TestSupport.server().table("referrals").size() > 0);
        JsonObject open = TestSupport.server().table("referrals").get(0).getAsJsonObject();
        // The server stores the id of the referring user resolved from the code, not the code
        // itself.
        assertEquals("1", open.get("referrer").getAsString());
        // The timestamps come back as strings holding the same seconds values.
        assertEquals("1760000000", open.get("clicktimestamp").getAsString());
        assertEquals("1760000090", open.get("installtimestamp").getAsString());

        TestSupport.tap(login.findViewById(R.id.btn_nav_signup));
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // Sign-up receives the raw code and the click timestamp as extras.
        assertEquals("RAMREF01", signUp.getStringExtra("referrer"));
        assertEquals("1760000000", signUp.getStringExtra("clickTimestamp"));
    }

    @Test
    public void googleSignInRegistersTheAccountOfItsIdTokenAndAFailureIsExplained() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.google_sign_in));
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // A canceled result carrying a failure status must show the explanatory message instead of
        // going on.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertEquals("Cannot login with google account right now. Please try again later", TestSupport.messageShown());

        String claims = "{\"email\":\"asha@example.com\",\"name\":\"Asha Tamang\"}";
        // The token has three dot-separated parts, as in a JWT. The claims JSON sits in the middle
        // part, base64url-encoded without padding, and the name the server stores must come from
        // these claims.
        String idToken = "eyJhbGciOiJSUzI1NiJ9." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2ln";
        // zaa builds the account from a JSON string, with tokenId carrying the token above.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"tokenId\":\"" + idToken + "\",\"email\":\"asha@example.com\","
                + "\"expirationTime\":\"4102444800\",\"grantedScopes\":[\"email\"],\"obfuscatedIdentifier\":\"asha\"}");
        // The same sign-in intent is answered a second time, now with the account extra.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        assertEquals(SplashActivity.class, TestSupport.next(login).getClass());
        assertEquals("Asha Tamang", user("asha@example.com").get("name").getAsString());
        // The server stores the whole id token as the user's googleid.
        assertEquals(idToken, user("asha@example.com").get("googleid").getAsString());
    }

    @Test
    public void facebookSignInRegistersTheGraphProfileAndACancelIsExplained() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Facebook's login request code, so onActivityResult routes the result to the Facebook
        // callback.
        int facebook = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        // A cancel with no data must still be explained to the user.
        login.onActivityResult(facebook, Activity.RESULT_CANCELED, null);
        assertEquals("Facebook Login was canceled.", TestSupport.messageShown());

        // What FacebookActivity hands back after a successful login.
        AccessToken token = new AccessToken("fb-token-nabin", "facebook-app-id-setting", "1029", Arrays.asList("public_profile", "email"),
                null, null, new Date(System.currentTimeMillis() + 3600000L), new Date(), null);
        // LoginClient.Request and Result are not public, so reflection reaches the constructor and
        // the static createTokenResult factory.
        Class<?> request = Class.forName("com.facebook.login.LoginClient$Request");
        Constructor<?> newRequest = request.getDeclaredConstructor(LoginBehavior.class, Set.class, DefaultAudience.class, String.class, String.class, String.class);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request, AccessToken.class);
        newRequest.setAccessible(true);
        tokenResult.setAccessible(true);
        // The request asks for the same permissions the token grants, and the result wraps the
        // token as a successful login.
        Object result = tokenResult.invoke(null, newRequest.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("public_profile", "email")), DefaultAudience.FRIENDS, "rerequest", "facebook-app-id-setting", "auth"), token);
        // The result is passed under the extra key the login fragment uses, so the SDK reads it as
        // it would a real one.
        login.onActivityResult(facebook, Activity.RESULT_OK, new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result));

        // On success the splash screen opens, and the profile comes from the shadowed Graph call.
        assertEquals(SplashActivity.class, TestSupport.next(login).getClass());
        JsonObject nabin = user("nabin@example.com");
        assertEquals("Nabin Karki", nabin.get("name").getAsString());
        assertEquals("fb-token-nabin", nabin.get("facebookid").getAsString());
        // The photo URL is taken from picture.data.url in the Graph reply.
        assertEquals("https://graph.example/nabin.jpg", nabin.get("photourl").getAsString());
    }

    /** Plays Facebook's Graph server: every request is answered with the signed-in person's profile. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /**
         * The shadowed request; its callback is the one the activity supplied.
         */
        @RealObject
        GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws Exception {
            // The same reply is given for every request, whatever its path or parameters.
            String me = "{\"id\":\"1029\",\"name\":\"Nabin Karki\",\"email\":\"nabin@example.com\","
                    + "\"picture\":{\"data\":{\"url\":\"https://graph.example/nabin.jpg\"}}}";
            // GraphResponse has no public constructor for this, so reflection builds one with no
            // connection, the raw body and the parsed object.
            Constructor<GraphResponse> reply = GraphResponse.class.getDeclaredConstructor(GraphRequest.class, HttpURLConnection.class, String.class, JSONObject.class);
            reply.setAccessible(true);
            // The callback runs synchronously, before executeAsync returns.
            request.getCallback().onCompleted(reply.newInstance(request, null, me, new JSONObject(me)));
            return null;
        }
    }
}
