/*
 * Fills the subjectname, cntn and subicon fields of a TestGrid from the cell view by id, checking
 * each against TextView, ConstraintLayout or ImageView, and nulls them in unbind. A missing view
 * makes the constructor throw an exception naming the field, and a second unbind throws.
 */
package com.oz.home.views;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class TestGrid_ViewBinding implements Unbinder {
  private TestGrid target;

  public TestGrid_ViewBinding(TestGrid target, View source) {
    this.target = target;

    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.subicon = Utils.findRequiredViewAsType(source, R.id.subicon, "field 'subicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestGrid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectname = null;
    target.cntn = null;
    target.subicon = null;
  }
}
