/*
 * Binds SignUpActivity's views and click handlers to the inflated layout. Each bound field is
 * looked up by id in the source view and cast to its declared type. The description string names
 * the member in the error ButterKnife raises when a required view is missing. The three sign-in
 * buttons are wired to their activity methods, and the button views are kept in fields.
 */
package com.oz.signup;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class SignUpActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private SignUpActivity target;

    private View normalSignUpView;

    private View googleSignInView;

    private View fbSignInView;

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        // The base binding runs first, so the views of AbstractActivity are bound before the views
        // of this screen.
        super(target, source);

        this.target = target;

        View view;
        target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
        target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", TextInputEditText.class);
        target.et_repeat_password = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'et_repeat_password'", TextInputEditText.class);
        target.view_error = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'view_error'", TextView.class);
        target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.normal_sign_up, "method 'initiateNormalSignUp'");
        normalSignUpView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // does not start validation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.initiateNormalSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.google_sign_in, "method 'initiateGoogleSignIn'");
        googleSignInView = view;
        // Each button gets its own listener that calls exactly one activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.initiateGoogleSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.fb_sign_in, "method 'initiateFbSignIn'");
        fbSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.initiateFbSignIn();
            }
        });
    }
}
