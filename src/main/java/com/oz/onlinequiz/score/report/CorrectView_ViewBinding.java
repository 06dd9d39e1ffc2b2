/*
 * Binds CorrectView's two MathViews, its reason title and its reason container by id, and clears
 * all four on unbind.
 */
package com.oz.onlinequiz.score.report;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class CorrectView_ViewBinding implements Unbinder {
  private CorrectView target;

  public CorrectView_ViewBinding(CorrectView target, View source) {
    this.target = target;

    // Every id is required. A missing view or a view of the wrong type in the correct-row layout
    // stops binding with an error naming the field.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", MathView.class);
    target.correcttxt = Utils.findRequiredViewAsType(source, R.id.correcttxt, "field 'correcttxt'", MathView.class);
    target.reasontitle = Utils.findRequiredViewAsType(source, R.id.reasontitle, "field 'reasontitle'", TextView.class);
    target.reasoncntn = Utils.findRequiredViewAsType(source, R.id.reasoncntn, "field 'reasoncntn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CorrectView target = this.target;
    // A repeated unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.correcttxt = null;
    target.reasontitle = null;
    target.reasoncntn = null;
  }
}
