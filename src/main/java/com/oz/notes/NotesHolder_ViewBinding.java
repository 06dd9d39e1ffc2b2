/*
 * Looks up NotesHolder's container, name and serial-number views by id and assigns them to its
 * fields. unbind clears those fields once and fails if it is called again.
 */
package com.oz.notes;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class NotesHolder_ViewBinding implements Unbinder {
  private NotesHolder target;

  public NotesHolder_ViewBinding(NotesHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
  }

  @Override
  public void unbind() {
    NotesHolder target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.name = null;
    target.serialNumber = null;
  }
}
