/*
 * Fills the eight view fields of a ProfileHolder from a row view and clears them again on unbind.
 * The constructor looks up each view by id. Unbind may run once per instance, since it nulls its
 * own target reference before clearing the fields and throws on a second call.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ProfileHolder_ViewBinding implements Unbinder {
  private ProfileHolder target;

  public ProfileHolder_ViewBinding(ProfileHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type, so the row layout must contain all eight views.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.greet = Utils.findRequiredViewAsType(source, R.id.greet, "field 'greet'", TextView.class);
    target.packages = Utils.findRequiredViewAsType(source, R.id.packages, "field 'packages'", TextView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", ImageView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileHolder target = this.target;
    // A repeated unbind reaches this check because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.greet = null;
    target.packages = null;
    target.coins = null;
    target.course = null;
    target.cntn = null;
    target.analysis = null;
    target.buy = null;
  }
}
