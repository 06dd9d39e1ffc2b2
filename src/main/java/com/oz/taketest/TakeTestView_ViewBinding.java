/*
 * Binds TakeTestView's six fields by looking each one up by id in the row and casting it to the
 * field's type, failing if any is missing. unbind clears them again.
 */
package com.oz.taketest;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class TakeTestView_ViewBinding implements Unbinder {
  private TakeTestView target;

  public TakeTestView_ViewBinding(TakeTestView target, View source) {
    this.target = target;

    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", Button.class);
    target.attempted = Utils.findRequiredViewAsType(source, R.id.attempted, "field 'attempted'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.correct, "field 'correct'", TextView.class);
    // The total field is looked up under the id totalq, not under a matching name.
    target.total = Utils.findRequiredViewAsType(source, R.id.totalq, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeTestView target = this.target;
    // A second unbind throws, because the first one already cleared target and every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.time = null;
    target.start = null;
    target.attempted = null;
    target.correct = null;
    target.total = null;
  }
}
