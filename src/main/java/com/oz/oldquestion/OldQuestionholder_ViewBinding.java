package com.oz.oldquestion;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

/**
 * Sets the holder's cntn, name and sn fields from the row view by id; it keeps only the target.
 */
public class OldQuestionholder_ViewBinding implements Unbinder {
  private OldQuestionholder target;

  public OldQuestionholder_ViewBinding(OldQuestionholder target, View source) {
    this.target = target;

    target.cntn = butterknife.a.b_2.a(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.name = butterknife.a.b_2.a(source, R.id.name, "field 'name'", TextView.class);
    target.sn = butterknife.a.b_2.a(source, R.id.sn, "field 'sn'", TextView.class);
  }
}
