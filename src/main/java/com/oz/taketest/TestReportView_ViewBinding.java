/*
 * Binds TestReportView's six fields (the background container, four texts and the icon) by looking
 * each one up by id and casting it to the field's type, failing if any is absent. unbind clears
 * them again.
 */
package com.oz.taketest;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class TestReportView_ViewBinding implements Unbinder {
  private TestReportView target;

  public TestReportView_ViewBinding(TestReportView target, View source) {
    this.target = target;

    // The container found here is the view whose background setHighlight replaces.
    target.backcntn = Utils.findRequiredViewAsType(source, R.id.backcntn, "field 'backcntn'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.subvalue = Utils.findRequiredViewAsType(source, R.id.subvalue, "field 'subvalue'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.reporticon = Utils.findRequiredViewAsType(source, R.id.reporticon, "field 'reporticon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestReportView target = this.target;
    // Unbinding twice throws, because the first call already dropped the target and nulled every
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backcntn = null;
    target.header = null;
    target.value = null;
    target.subvalue = null;
    target.footer = null;
    target.reporticon = null;
  }
}
