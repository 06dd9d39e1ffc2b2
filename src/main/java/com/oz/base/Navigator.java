/*
 * Starts the app's main screens from any Context. Each method builds an explicit Intent. NEW_TASK
 * with CLEAR_TASK wipes the back stack so the user cannot return to earlier screens, and NEW_TASK
 * also allows starting from a non-Activity context.
 */
package com.oz.base;

import android.content.Context;
import android.content.Intent;

import com.oz.AppFeatures;
import com.oz.SplashActivity;
import com.oz.courseselection.CourseSelectionActivity;
import com.oz.home.HomeActivity;
import com.oz.login.LoginActivity;

public class Navigator {

    public void openHome(Context activity) {
        Intent home = new Intent(activity, HomeActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(home);
    }

    public void openSplashOrCourses(Context activity, Boolean enableBack) {
        Intent login;
        // hasScienceMenu is false in this build, so SplashActivity is chosen.
        if (new AppFeatures().hasScienceMenu()) {
            login = new Intent(activity, CourseSelectionActivity.class);
        } else {
            login = new Intent(activity, SplashActivity.class);
        }
        // enableBack is unboxed and must not be null. When it is true the back stack is kept, and
        // the value is also passed as the "enableBack" extra.
        if (!enableBack) {
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        login.putExtra("enableBack", enableBack);
        activity.startActivity(login);
    }

    public void openSplash(Context activity) {
        Intent login = new Intent(activity, SplashActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(login);
    }

    public void openLogin(Context activity) {
        Intent login = new Intent(activity, LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(login);
    }
}
