/*
 * Copies each required view of a row into ViewAttemptHolder's fields in the constructor, and
 * clears them again in unbind.
 */
package com.oz.quiz.score.viewanswer;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ViewAttemptHolder_ViewBinding implements Unbinder {
  private ViewAttemptHolder target;

  public ViewAttemptHolder_ViewBinding(ViewAttemptHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, so a
    // layout change fails here at construction.
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second unbind call
    // then finds null and throws.
    ViewAttemptHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.name = null;
    target.answer = null;
    target.sn = null;
    target.delete = null;
  }
}
