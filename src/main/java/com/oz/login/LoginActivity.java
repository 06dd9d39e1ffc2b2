/*
 * Runs the login screen: email and password login after field validation, plus Google and Facebook
 * sign-in, with every path going through the shared sign-up delegate. initViews starts the Play
 * install-referrer connection, builds the delegate and both sign-in clients, and sets up the
 * validator. The referrer result arrives later by callback, is pushed into the delegate with
 * setUserInfo and is sent to the app-open tracking call. Google and Facebook sign-in results
 * return through onActivityResult. A successful result opens the next screen and finishes this
 * activity; a failed one shows its message in a dialog.
 */
package com.oz.login;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.ioe.R;
import com.oz.signup.SignUpActivity;
import com.oz.signup.SignUpContract;
import com.oz.signup.SignUpDelegateImpl;
import com.oz.utils.MessageDialog;

import java.util.Arrays;
import java.util.List;

public class LoginActivity extends AbstractActivity implements InstallReferrerStateListener, Validator.ValidationListener, SignUpContract.SignUpCallback {


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Saripaar checks these annotations when validator.validate runs; the password needs at least
     * 6 characters, so "abc12" fails and "abc123" passes.
     */
    @BindView(R.id.et_email)
    @Email(message = "Invalid email")
    TextInputEditText et_email;
    @BindView(R.id.et_password)
    @Password(message = "Password must be atleast 6 characters", min = 6)
    TextInputEditText et_password;
    @BindView(R.id.view_error)
    TextView view_error;
    @BindView(R.id.cntn)
    LinearLayout cntn;
    GoogleSignInClient googleSignInClient;

    /**
     * These are null and 0 until onInstallReferrerSetupFinished fills them, so anything that reads
     * them earlier gets a null referrer and "0" timestamps.
     */
    public String referrer;
    public long clickTimestamp;
    public long installTimestamp;
    private InstallReferrerClient installReferrerClient;


    /**
     * Connects asynchronously; this activity is the listener, so the result arrives later in
     * onInstallReferrerSetupFinished.
     */
    private void initInstallReferrer() {
        installReferrerClient = InstallReferrerClient.newBuilder(this).build();
        installReferrerClient.startConnection(this);
    }

    private void clearError() {
        view_error.setVisibility(View.GONE);
        view_error.setText("");
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only OK reads the details; any other response code leaves the referrer null and the
        // timestamps 0.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                try {
                    ReferrerDetails response = installReferrerClient.getInstallReferrer();
                    referrer = response.getInstallReferrer();
                    clickTimestamp = response.getReferrerClickTimestampSeconds();
                    installTimestamp = response.getInstallBeginTimestampSeconds();
                    // Concatenation turns the second-based timestamps into decimal strings, so
                    // 1500 becomes "1500". The delegate was built in initViews before these values
                    // existed, and this call updates it.
                    signUpPresenter.setUserInfo(referrer, clickTimestamp+"", installTimestamp+"");

                    // Reports the referrer to the server; both outcomes are ignored, so a failed
                    // report does not affect login.
                    new ApiRequest().init(this).setCall(ApiClient.getApiService()
                            .trackappopen(referrer, clickTimestamp+"", installTimestamp+""))
                            .execute(new ApiCallback() {
                                @Override
                                public void onSuccess(JsonObject response) {

                                }

                                @Override
                                public void onError(String message, String title, int errorCode, JsonObject detailsJson) {

                                }
                            });


                    installReferrerClient.endConnection();
                } catch (RemoteException e) {
                    // referrer details could not be read; the connection is left as is
                }
                break;
            default:
                break;
        }
    }


    SignUpContract.SignUpDelegate signUpPresenter;
    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    @Override
    public void onSignUpResult(Boolean result, String message) {
        // Called by the Facebook callback below as well. On failure the message is shown in a
        // dialog with only an OK button.
        if (result) {
            Navigator navigator = new Navigator();
            navigator.openSplashOrCourses(getActivity(),false);
            finish();
        } else {
            MessageDialog dialog = new MessageDialog(getActivity(), message, null);
            dialog.hideCancelButton();
            dialog.setOkText("OK");
            dialog.show();
        }
    }


    private CallbackManager callbackManager;
    LoginManager facebookLoginManager;
    private AccessToken accessToken;

    Validator validator;

    @OnClick(R.id.btn_nav_signup)
    public void btn_nav_signup() {
        // Passes the referrer values on to the sign-up screen; if the referrer has not arrived
        // yet, the extras are null, "0" and "0".
        startActivity(new Intent(getActivity(),
                SignUpActivity.class)
                .putExtra("referrer", referrer)
                .putExtra("clickTimestamp", clickTimestamp+"")
                .putExtra("installTimestamp", installTimestamp+""));
    }


    @OnClick(R.id.fb_sign_in)
    public void initiateFbSignIn() {
        // The outcome returns through callbackManager in onActivityResult and then reaches the
        // callback registered in initViews.
        facebookLoginManager.logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "email"));
    }

    @OnClick(R.id.google_sign_in)
    public void initiateGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // onActivityResult matches request code 100 to send this result to the Google handler.
        startActivityForResult(signInIntent, 100);
    }

    @OnClick(R.id.btn_login)
    public void initiateLogin() {
        // Clears any earlier error before validating; validate answers through
        // onValidationSucceeded or onValidationFailed.
        clearError();
        validator.validate();
    }

    @Override
    public void initViews() {
        setupToolbar("Login", false);
        initInstallReferrer();

        // Built from the referrer fields as they are at this point, which may still be null and
        // zeros; setUserInfo updates the delegate once the referrer arrives.
        signUpPresenter = new SignUpDelegateImpl(getActivity(), referrer, clickTimestamp+"", installTimestamp+"");
        googleSignInClient = signUpPresenter.getGoogleSignInClient();

        callbackManager = CallbackManager.Factory.create();
        facebookLoginManager = LoginManager.getInstance();
        // Cancel and error become failed results shown in a dialog; success hands the access token
        // to the delegate.
        facebookLoginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                onSignUpResult(false,"Facebook Login was canceled.");
            }

            @Override
            public void onError(FacebookException error) {
                onSignUpResult(false,"Error logging in with Facebook. Please try again later");
            }

            @Override
            public void onSuccess(LoginResult result) {
                accessToken = result.getAccessToken();
                signUpPresenter.setFacebookToken(accessToken);
            }
        });



        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the Facebook callback manager first, so a Facebook login
        // completes through the callback registered in initViews.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // result of the Google sign-in intent
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            signUpPresenter.handleGoogleResult(task);
        }

    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The loop breaks after the first dialog, so two invalid fields still produce only one
        // message.
        for (ValidationError error : errors) {
            error.getView();
            String message = error.getCollatedErrorMessage(this);

            MessageDialog messageDialog = new MessageDialog(getActivity(),
                    message, null).hideCancelButton()
                    .setOkText("OK")
                    .setCancelable(Boolean.valueOf(false));
            messageDialog.show();
            break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only after both annotated fields pass; the email and password are read exactly
        // as typed, without trimming.
        signUpPresenter.signUp("", et_email.getText().toString(), et_password.getText().toString(), "", false);
    }


}
