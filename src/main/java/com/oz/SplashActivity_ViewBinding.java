/*
 * Binds the required loading indicator into SplashActivity.view_loading, which the activity uses
 * to show sync progress and to post its 500 ms delayed navigations.
 */
package com.oz;

import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", AVLoadingIndicatorView.class);
  }
}
