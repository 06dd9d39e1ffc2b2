/*
 * Looks up the collegeicon view for CollegeProfileHolder and clears it again on unbind.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class CollegeProfileHolder_ViewBinding implements Unbinder {
  private CollegeProfileHolder target;

  public CollegeProfileHolder_ViewBinding(CollegeProfileHolder target, View source) {
    this.target = target;

    // Fails right away if the layout has no collegeicon ImageView.
    target.collegeicon = Utils.findRequiredViewAsType(source, R.id.collegeicon, "field 'collegeicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollegeProfileHolder target = this.target;
    // Unbinding twice throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collegeicon = null;
  }
}
