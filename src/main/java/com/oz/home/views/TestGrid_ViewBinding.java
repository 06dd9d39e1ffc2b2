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

  /**
   * Paired by name with TestGrid. cntn must be a ConstraintLayout and subicon must be an
   * ImageView.
   */
  public TestGrid_ViewBinding(TestGrid target, View source) {
    this.target = target;

    target.subjectname = Utils.a(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.cntn = Utils.a(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.subicon = Utils.a(source, R.id.subicon, "field 'subicon'", ImageView.class);
  }
}
