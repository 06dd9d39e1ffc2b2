/*
 * Connects the course screen to the server and to local storage. loadCourses fetches the course
 * list and passes either the courses or the error title to the view. selectCourse stores the
 * chosen course and opens the splash screen. The activity passed in must both extend
 * AbstractActivity and implement View2, since the constructor casts it to each.
 */
package com.oz.courseselection;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;

public class CoursePresenter implements CourseSelectionContract.Presenter {

    AbstractActivity activity;
    CourseSelectionContract.View2 view;

    public CoursePresenter(Activity activity) {
        this.activity = (AbstractActivity)activity;
        this.view = (CourseSelectionContract.View2)activity;
    }

    @Override
    public void loadCourses() {
        new ApiRequest().init(activity).setCall(ApiClient.getApiService().getCourses())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.CourseSelectionListResponse data = ApiClient.getGson().fromJson(response, ResponseTypes.CourseSelectionListResponse.class);
                        view.showCourses(data.getResponse());
                    }

                    @Override
                    public void onError(String title, String message, int code, JsonObject errorResponse) {
                        // The view receives the title alone, which it shows as the error text
                        // beside a retry action.
                        view.showError(title);

                    }
                });
    }

    @Override
    public void selectCourse(String id,String courseName) {
        // The id arrives as a string, built by the adapter from the course id; the save happens
        // before navigation starts.
        new DatabaseManager().saveStudentCourse(id,courseName);
        new Navigator().openSplash(activity);

    }
}
