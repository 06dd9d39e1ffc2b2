/*
 * ButterKnife binding for OldQuestionholder. It finds the cntn, name and sn views in the row by id
 * and assigns them to the holder. unbind sets those fields and its own target reference to null.
 */
package com.oz.oldquestion;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

public class OldQuestionholder_ViewBinding implements Unbinder {
  private OldQuestionholder target;

  public OldQuestionholder_ViewBinding(OldQuestionholder target, View source) {
    this.target = target;

    target.cntn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
  }

  @Override
  public void unbind() {
    OldQuestionholder target = this.target;
    // A second unbind call fails here because the first one already cleared target; the field
    // clearing below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.name = null;
    target.sn = null;
  }
}
