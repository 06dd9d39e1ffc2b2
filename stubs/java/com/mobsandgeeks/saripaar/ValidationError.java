// Stand-in for Android Saripaar (not served): the failed rules of one view.
package com.mobsandgeeks.saripaar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class ValidationError {
    private final View view;
    private final List<String> messages;

    public ValidationError(View view, List<String> messages) {
        this.view = view;
        this.messages = messages;
    }

    public View getView() {
        return view;
    }

    public String getCollatedErrorMessage(Context context) {
        return TextUtils.join("\n", messages);
    }
}
