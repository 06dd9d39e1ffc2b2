/*
 * Handles the network side of sign-up for an activity that must also implement SignUpCallback.
 * Social flows first store credentials in shared fields: the login type, the Google id token, and
 * the Facebook token and picture URL. They then call signUp, which sends those fields with the
 * referrer data to the register endpoint. Results are reported through onSignUpResult, and on
 * success the user profile is saved to the local database first. The social fields stay set across
 * calls until a sign-up with a mobile number resets them.
 */
package com.oz.signup;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpDelegateImpl implements SignUpContract.SignUpDelegate {
    String referrer;
    String clickTimestamp;
    String installTimestamp;

    /**
     * Starts as "normal" and becomes "google" or "facebook" once a social flow captures its
     * credentials.
     */
    private String loginType = "normal";
    private String googleIdToken = "";
    private String facebookAccessToken = "";
    private String facebookPictureUrl = "";

    Activity activity;
    SignUpContract.SignUpCallback callback;

    public SignUpDelegateImpl(Activity activity, String referrer, String clickTimestamp, String installTimestamp){
        this.activity = activity;
        this.referrer = referrer;
        this.clickTimestamp = clickTimestamp;
        this.installTimestamp = installTimestamp;
        // The cast throws ClassCastException if the activity does not implement SignUpCallback.
        this.callback = (SignUpContract.SignUpCallback)activity;
    }

    @Override
    public GoogleSignInClient getGoogleSignInClient() {
        // An id token is requested for the server_id client string, and handleGoogleResult later
        // sends that token to the register endpoint.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.server_id))
                .requestEmail()
                .build();
        GoogleSignInClient c = GoogleSignIn.getClient(activity, gso);
        GoogleSignIn.getLastSignedInAccount(activity);
        return c;
    }

    @Override
    public void setFacebookToken(final AccessToken accessToken) {
        Bundle parameters = new Bundle();
        parameters.putBoolean("redirect", false);
        // Asks for id, name, email and a large picture. With redirect set to false, the picture
        // comes back as JSON data holding the URL.
        parameters.putString("fields", "id,name,email,picture.type(large)");
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                if(response != null) {
                    Log.v("LoginActivity", jsonObject.toString());
                    JSONObject object = response.getJSONObject();
                    // Only a profile with a picture key switches to Facebook login and continues.
                    // Without it the method returns without calling back.
                    if (object.has("picture")) {
                        loginType = "facebook";
                        facebookAccessToken = accessToken.getToken();
                        String email = "";

                        try {
                            // A missing email leaves an empty string, and sign-up still goes
                            // ahead.
                            email = object.getString("email");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            facebookPictureUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            String name = object.getString("name");
                            // The mobile number is passed empty, so signUp keeps the Facebook
                            // token and picture URL just stored.
                            signUp(name, email, "", "", true);
                        } catch (JSONException e) {
                            callback.onSignUpResult(false, "Cannot login with facebook right now. Please Try again later");
                            e.printStackTrace();
                        }
                    }
                }else{
                    callback.onSignUpResult(false, "Cannot login with facebook right now. Please Try again later");
                }
            }
        });
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void handleGoogleResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that leads
            // to the error callback below.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            googleIdToken = account.getIdToken();
            loginType = "google";
            // Name, email and password are all empty, so the server gets the Google id token and
            // the "google" login type.
            signUp("","","","", true);
        } catch (ApiException e) {
            Log.w(activity.getLocalClassName(), "signInResult:failed code=" + e.getStatusCode());
            callback.onSignUpResult(false, "Cannot login with google account right now. Please try again later");
        }
    }

    @Override
    public void setUserInfo(String referrer, String clickTimestamp, String installTimestamp) {
        this.referrer = referrer;
        this.clickTimestamp = clickTimestamp;
        this.installTimestamp = installTimestamp;
    }

    @Override
    public void signUp(String name, String email, String password, String mobileNumber, Boolean isSignUp) {
        ApiRequest request;
        ApiCallback apiCallback;
        if(isSignUp) {
            // A sign-up with a mobile number drops any social login data
            if (!mobileNumber.isEmpty()) {
                loginType = "normal";
                googleIdToken = "";
                facebookAccessToken = "";
                facebookPictureUrl = "";
            }

            // Shows a "Signing in" progress message while the request runs.
            request = new ApiRequest()
                    .init(activity)
                    .showMessage("Signing in", false)
                    .setCall(ApiClient.getApiService()
                            .registerUser(referrer, clickTimestamp, installTimestamp,
                                    loginType, name, email, password, mobileNumber, facebookAccessToken,
                                    facebookPictureUrl, googleIdToken));

            apiCallback = new ApiCallback() {
                @Override
                public void onSuccess(JsonObject response) {
                    // The profile is stored before the callback runs, so the splash screen opened
                    // on success can find the saved user.
                    ResponseTypes.UserProfileResponse data = ApiClient.getGson().fromJson(response, ResponseTypes.UserProfileResponse.class);
                    new DatabaseManager().saveUserInfo(data.getResponse());
                    callback.onSignUpResult(true, "");
                }

                @Override
                public void onError(String message, String continueInPlayStore, int errorCode, JsonObject fullResponse) {
                    callback.onSignUpResult(false, message);
                }
            };
        }else{
            // The login path sends only the referrer data, email and password; the login type and
            // tokens are not sent.
            request = new ApiRequest()
                    .init(activity)
                    .showMessage("Signing in", false)
                    .setCall(ApiClient.getApiService()
                            .loginUser(referrer, clickTimestamp, installTimestamp,
                                    email, password));
            apiCallback = new ApiCallback() {
                @Override
                public void onSuccess(JsonObject response) {
                    ResponseTypes.UserProfileResponse data = ApiClient.getGson().fromJson(response, ResponseTypes.UserProfileResponse.class);
                    new DatabaseManager().saveUserInfo(data.getResponse());
                    callback.onSignUpResult(true, "");
                }

                @Override
                public void onError(String message, String continueInPlayStore, int errorCode, JsonObject fullResponse) {
                    callback.onSignUpResult(false, message);
                }
            };
        }
        // Runs the chosen call, and ApiCallback then reports success or an error message to the
        // activity.
        request.execute(apiCallback);
    }
}
