/*
 * Binds the login screen's four views into the LoginActivity fields and attaches debounced click
 * handlers to four buttons, each calling the matching activity method. Each lookup fails at once
 * if the layout lacks the id or the type differs, with a message naming the field or method. So
 * the fields exist before initViews runs.
 */
package com.oz.login;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class LoginActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private LoginActivity target;

  private View googleSignInView;

  private View fbSignInView;

  private View loginView;

  private View navSignupView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", TextInputEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", TextInputEditText.class);
    target.view_error = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'view_error'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
    // The two social sign-in buttons and the login and sign-up buttons have no fields on the
    // activity; they are looked up only to attach handlers.
    view = Utils.findRequiredView(source, R.id.google_sign_in, "method 'initiateGoogleSignIn'");
    googleSignInView = view;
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
    // The debouncing listener drops repeat taps in quick succession, so one tap starts one
    // validation.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'initiateLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initiateLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_signup, "method 'btn_nav_signup'");
    navSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_signup();
      }
    });
  }
}
