/*
 * Static helpers used by activities: hide the soft keyboard, show a short toast, and check the
 * format of a phone string.
 */
package com.oz.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class CommonUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so that there is still a view whose window
        // token can be passed.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void log(String message) {
    }

    public static boolean isValidMobile(String phone) {
        if(TextUtils.isEmpty(phone)){
            return false;
        }
        log("validate mobile" + !phone.matches(""));
        // matches() tests the whole string, so it must start with 9 and have at least one more
        // character: "9" fails and "98" passes.
        return phone.matches("^[9].{1,}");
    }

}
