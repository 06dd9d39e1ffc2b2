/*
 * Shows the list of courses to pick from. initViews shows the loading state, creates the presenter
 * and asks it for courses, then attaches an adapter that shares the courses list. The presenter
 * calls back either showCourses, which appends to that list and refreshes the adapter, or
 * showError, which offers a retry that loads again.
 */
package com.oz.courseselection;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectionActivity extends AbstractActivity implements CourseSelectionContract.View2 {

    @BindView(R.id.rv_courses)
    RecyclerView rvCourses;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    CourseSelectionContract.Presenter presenter;
    List<Course> courses = new ArrayList<>();
    CourseAdapter courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_selection;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupTitle();
        stateful.showLoading();
        presenter = new CoursePresenter(getActivity());
        // showCourses uses courseAdapter, so its callback must not run before the adapter is
        // assigned a few lines below.
        presenter.loadCourses();

        rvCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new CourseAdapter(presenter,courses);
        rvCourses.setAdapter(courseAdapter);
    }

    /**
     * This method sets up the title text of toolbar.
     */
    private void setupTitle() {
        // The back arrow appears only when the launching intent sets "enableBack" to true; without
        // the extra it is off.
        setupToolbar("Course Selection", getIntent().getBooleanExtra("enableBack", false));
    }

    @Override
    public void showCourses(List<Course> courses) {
        stateful.showContent();
        // Courses are appended rather than replacing the list, so each successful load adds to
        // what is already shown.
        this.courses.addAll(courses);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        stateful.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCourses();
            }
        });
    }
}
