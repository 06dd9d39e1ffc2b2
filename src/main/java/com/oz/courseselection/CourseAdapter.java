/*
 * Feeds the course list to a RecyclerView with one CourseSelectionView row per item. Each bound
 * row takes its text from the course and a tint for its class label and side mark, chosen by
 * position through IndexedValues. A tap passes the course's id and name to the presenter. The list
 * is stored by reference, so courses the activity adds to it appear after notifyDataSetChanged.
 */
package com.oz.courseselection;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;
import com.oz.utils.IndexedValues;

import java.util.List;

public class CourseAdapter extends BaseAdapter<Course> {

    CourseSelectionContract.Presenter presenter;

    public CourseAdapter(CourseSelectionContract.Presenter presenter, List<Course> items) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CourseSelectionView courseView = (CourseSelectionView)holder;
        courseView.bind(items.get(courseView.getAdapterPosition()));

        // Tint the class label and the side mark with the colour picked for this position
        ColorStateList colorStateList = AppCompatResources.getColorStateList(courseView.itemView.getContext(), new IndexedValues().getLabel(position));
        // Wrapping lets DrawableCompat apply the tint on older API levels as well. The wrapped
        // drawables are set back onto the views so the tinted copies are what gets drawn.
        Drawable tvDrawable = DrawableCompat.wrap( courseView.tvCourseClass.getBackground());
        Drawable markDrawable = DrawableCompat.wrap( courseView.mark.getBackground());
        DrawableCompat.setTintList(tvDrawable, colorStateList);
        DrawableCompat.setTintList(markDrawable, colorStateList);

        courseView.tvCourseClass.setBackground(tvDrawable);
        courseView.mark.setBackground(markDrawable);

        courseView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so a row
                // that has moved still reports its current course. The id becomes a string by
                // concatenating it with "".
                presenter.selectCourse(items.get(courseView.getAdapterPosition()).getId()+"",items.get(courseView.getAdapterPosition()).getName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView adds it to the
        // parent itself.
        View courseSelectionRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course_selection, parent, false);
        return new CourseSelectionView(courseSelectionRow);
    }
}
