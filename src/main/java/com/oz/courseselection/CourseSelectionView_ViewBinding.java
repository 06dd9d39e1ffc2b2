/*
 * Fills CourseSelectionView's three view fields from the row's view tree and clears them again on
 * unbind.
 */
package com.oz.courseselection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class CourseSelectionView_ViewBinding implements Unbinder {
  private CourseSelectionView target;

  public CourseSelectionView_ViewBinding(CourseSelectionView target, View source) {
    this.target = target;

    target.tvCourseClass = Utils.findRequiredViewAsType(source, R.id.tv_course_class, "field 'tvCourseClass'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.mark = Utils.findRequiredView(source, R.id.mark, "field 'mark'");
  }

  @Override
  public void unbind() {
    CourseSelectionView target = this.target;
    // The first call sets target to null, so a second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvCourseClass = null;
    target.tvCourseName = null;
    target.mark = null;
  }
}
