/*
 * Splits sign-up between the screen and its logic: the delegate performs the sign-in steps, and
 * the callback receives a single success flag with an error message.
 */
package com.oz.signup;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

public interface SignUpContract {
    interface SignUpCallback {
        void onSignUpResult(Boolean success, String errorMessage);
    }

    interface SignUpDelegate {
        GoogleSignInClient getGoogleSignInClient();

        void setFacebookToken(AccessToken accessToken);

        void handleGoogleResult(Task<GoogleSignInAccount> task);

        void setUserInfo(String referrer, String clickTimestamp, String installTimestamp);

        /**
         * With isSignUp true the user registers; with false the user logs in using only the email
         * and password.
         */
        void signUp(String name, String email, String password, String mobileNumber, Boolean isSignUp);
    }
}
