/*
 * Holds one course row's views, which ButterKnife binds in the constructor, and fills the name and
 * class text from a course.
 */
package com.oz.courseselection;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.oz.ioe.R;

public class CourseSelectionView extends RecyclerView.ViewHolder{

    View itemView;

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_class)
    TextView tvCourseClass;
    @BindView(R.id.mark)
    View mark;

    public CourseSelectionView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this,itemView);
    }

    public void bind(Course course) {
        // A null or empty class skips setText, so the label keeps whatever text it already had.
        if (!TextUtils.isEmpty(course.getCourseClass())) {
            tvCourseClass.setText(course.getCourseClass());
        }
        tvCourseName.setText(course.getName());
    }
}
