package com.oz.home.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

/**
 * Paired by name with SubjectHeaderHolder. Both ids must be TextViews in the header layout.
 */
public class SubjectHeaderHolder_ViewBinding implements Unbinder {
  private SubjectHeaderHolder target;

  public SubjectHeaderHolder_ViewBinding(SubjectHeaderHolder target, View source) {
    this.target = target;

    target.subjectname = Utils.a(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.chapters = Utils.a(source, R.id.chapters, "field 'chapters'", TextView.class);
  }
}
