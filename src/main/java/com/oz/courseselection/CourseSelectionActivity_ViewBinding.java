/*
 * Binds CourseSelectionActivity's course list and stateful container by id after the superclass
 * binding runs. A missing or wrongly typed view makes the lookup fail while the binding is
 * constructed, not later when the field is used.
 */
package com.oz.courseselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class CourseSelectionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private CourseSelectionActivity target;

  public CourseSelectionActivity_ViewBinding(CourseSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
