/*
 * Pairs the course screen's view callbacks with the presenter actions; CourseSelectionActivity and
 * CoursePresenter implement them.
 */
package com.oz.courseselection;

import java.util.List;

public interface CourseSelectionContract {
    interface View2 {
        void showCourses(List<Course> courses);
        void showError(String message);
    }
    interface Presenter {
        void loadCourses();
        void selectCourse(String id,String courseName);
    }
}
