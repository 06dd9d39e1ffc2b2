/*
 * Looks up subjectname, cntn and subicon for a SubjectHolder by id from the row view, checking
 * each against its widget type, and nulls all three in unbind. The constructor throws if any view
 * is absent. unbind throws IllegalStateException on a second call because it clears target first.
 */
package com.oz.home.views;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class SubjectHolder_ViewBinding implements Unbinder {
  private SubjectHolder target;

  public SubjectHolder_ViewBinding(SubjectHolder target, View source) {
    this.target = target;

    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.subicon = Utils.findRequiredViewAsType(source, R.id.subicon, "field 'subicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectname = null;
    target.cntn = null;
    target.subicon = null;
  }
}
