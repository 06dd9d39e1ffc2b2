/*
 * Runs a sign-up screen with three routes: a validated form, Google sign-in and Facebook login.
 * initViews builds the delegate from the intent's referrer extras, and the Google client and
 * Facebook callback depend on that delegate, so it must be created first. A form tap runs the
 * Saripaar validator, which calls back into onValidationFailed or onValidationSucceeded. Google
 * and Facebook results both arrive through onActivityResult. Every route ends in onSignUpResult,
 * which either opens the splash screen or shows a dialog.
 */
package com.oz.signup;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.ioe.R;
import com.oz.utils.MessageDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SignUpActivity extends AbstractActivity implements Validator.ValidationListener, SignUpContract.SignUpCallback {

    /**
     * The pattern needs a leading 9 and at least one more character. For example, "98" passes,
     * while "9" and "8123" fail.
     */
    @Pattern(regex = "^[9].{1,}", message = "Invalid mobile mumber")
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;

    @Email(message = "Invalid email")
    @BindView(R.id.et_email)
    EditText et_email;

    @NotEmpty(message = "Name must not be empty")
    @BindView(R.id.et_full_name)
    EditText et_full_name;

    @Password(min = 6, message = "Password must be atleast 6 characters")
    @BindView(R.id.et_password)
    TextInputEditText et_password;

    @ConfirmPassword
    @BindView(R.id.et_repeat_password)
    TextInputEditText et_repeat_password;

    @BindView(R.id.view_error)
    TextView view_error;

    @BindView(R.id.cntn)
    LinearLayout cntn;


    GoogleSignInClient googleClient;
    LoginManager loginManager;

    /**
     * Created in initViews, and onActivityResult needs it before any Facebook result can be
     * routed.
     */
    private CallbackManager callbackManager;
    private AccessToken fbAccessToken;

    private void showError(String message){
        view_error.setVisibility(View.VISIBLE);
        view_error.setText(message);
    }

    private void clearError(){
        view_error.setVisibility(View.GONE);
        view_error.setText("");
    }

    Validator validator;

    SignUpContract.SignUpDelegate signUpDelegate;

    /**
     * On success the activity finishes after opening the splash screen, so Back does not return to
     * this form. On failure the message appears in a dialog with only an OK button.
     */
    @Override
    public void onSignUpResult(Boolean success, String errorMessage) {
        if(success){
            new Navigator().openSplash(getActivity());
            finish();
        }else{
            MessageDialog dialog = new MessageDialog(getActivity(), errorMessage, null);
            dialog.hideCancelButton();
            dialog.setOkText("OK");
            dialog.show();
        }
    }

    @OnClick(R.id.fb_sign_in)
    public void initiateFbSignIn() {
        // The login result does not come back here. It arrives through onActivityResult, then
        // callbackManager, then the callback registered in initViews.
        loginManager.logInWithReadPermissions(getActivity(), Arrays.asList("public_profile","email"));
    }

    @OnClick(R.id.google_sign_in)
    public void initiateGoogleSignIn() {
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(googleClient.getSignInIntent(), 100);
    }

    @OnClick(R.id.normal_sign_up)
    public void initiateNormalSignUp() {
        clearError();
        // validate reports through this activity's ValidationListener methods instead of returning
        // a result.
        validator.validate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Signup", false);
        // Missing intent extras arrive as null, and they are passed on to the delegate unchanged.
        signUpDelegate = new SignUpDelegateImpl(getActivity(),
                getIntent().getStringExtra("referrer"),
                getIntent().getStringExtra("clickTimestamp"),
                getIntent().getStringExtra("installTimestamp"));
        googleClient = signUpDelegate.getGoogleSignInClient();
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        // On success the token goes to the delegate, which fetches the profile and signs up.
        // Cancel and error do nothing, so the user sees no message in those cases.
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fbAccessToken = loginResult.getAccessToken();
                signUpDelegate.setFacebookToken(fbAccessToken);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
        // The Validator reads the rule annotations on this activity's bound fields.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to callbackManager first, so Facebook login results reach the
        // callback registered in initViews.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used for the Google sign-in intent
        if(requestCode == 100){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            signUpDelegate.handleGoogleResult(task);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first validation error is shown
        Iterator<ValidationError> iterator = errors.iterator();
        if (iterator.hasNext()) {
            ValidationError error = iterator.next();
            error.getView();
            // The collated message joins all failed rule messages for that one field into a single
            // string.
            String message = error.getCollatedErrorMessage(this);
            MessageDialog dialog = new MessageDialog(getActivity(), message, null);
            dialog.hideCancelButton();
            dialog.setOkText("OK");
            // The dialog cannot be dismissed by Back or an outside tap, only by OK.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Equal passwords are checked again here. A mismatch shows in the inline error view rather
        // than in a dialog.
        if(et_password.getText().toString().equals(et_repeat_password.getText().toString())) {
            // The final true selects the delegate's register path, and a non-empty phone number
            // also clears any leftover social login data.
            signUpDelegate.signUp(et_full_name.getText().toString(),
                    et_email.getText().toString(),
                    et_password.getText().toString(),
                    et_phone_number.getText().toString(),
                    true);
        }else{
            showError("Password mismatch");
        }

    }
}
