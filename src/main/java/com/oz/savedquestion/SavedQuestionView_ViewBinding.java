/*
 * Fills SavedQuestionView's five view fields from the row by id in the constructor, and unbind
 * sets them back to null.
 */
package com.oz.savedquestion;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class SavedQuestionView_ViewBinding implements Unbinder {
  private SavedQuestionView target;

  public SavedQuestionView_ViewBinding(SavedQuestionView target, View source) {
    this.target = target;

    // Each is a required lookup that throws if the id is missing or the view has another type, so
    // the row layout must keep all five.
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Held in a local so this.target can be cleared before the fields; calling unbind twice
    // throws.
    SavedQuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.name = null;
    target.answer = null;
    target.sn = null;
    target.delete = null;
  }
}
