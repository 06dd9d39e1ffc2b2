/*
 * Fills the subjectname and chapters fields of a SubjectHeaderHolder from the row view and clears
 * both on unbind. Each lookup throws if the id is absent or the view is not a TextView, and unbind
 * can run only once per instance.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class SubjectHeaderHolder_ViewBinding implements Unbinder {
  private SubjectHeaderHolder target;

  public SubjectHeaderHolder_ViewBinding(SubjectHeaderHolder target, View source) {
    this.target = target;

    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.chapters = Utils.findRequiredViewAsType(source, R.id.chapters, "field 'chapters'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectname = null;
    target.chapters = null;
  }
}
