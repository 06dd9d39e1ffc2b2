// Stand-in for Android Saripaar (not served): validates the annotated text fields of a controller
// (read by reflection, in declaration order) and reports the result to its listener.
package com.mobsandgeeks.saripaar;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Validator {
    private final Object controller;
    private ValidationListener listener;

    public Validator(Object controller) {
        this.controller = controller;
    }

    public void setValidationListener(ValidationListener listener) {
        this.listener = listener;
    }

    public void validate() {
        List<ValidationError> errors = new ArrayList<>();
        String password = null;
        for (Field field : controller.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Password.class)) {
                password = text(field);
            }
        }
        for (Field field : controller.getClass().getDeclaredFields()) {
            List<String> messages = new ArrayList<>();
            NotEmpty notEmpty = field.getAnnotation(NotEmpty.class);
            if (notEmpty != null && text(field).isEmpty()) {
                messages.add(notEmpty.message());
            }
            Email email = field.getAnnotation(Email.class);
            if (email != null && !Patterns.EMAIL_ADDRESS.matcher(text(field)).matches()) {
                messages.add(email.message());
            }
            Password pass = field.getAnnotation(Password.class);
            if (pass != null && text(field).length() < pass.min()) {
                messages.add(pass.message());
            }
            ConfirmPassword confirm = field.getAnnotation(ConfirmPassword.class);
            // With no @Password field, password stays null, so every @ConfirmPassword field fails
            // here, while Saripaar throws and demands a @Password field.
            if (confirm != null && !text(field).equals(password)) {
                messages.add(confirm.message());
            }
            Pattern pattern = field.getAnnotation(Pattern.class);
            if (pattern != null && !text(field).matches(pattern.regex())) {
                messages.add(pattern.message());
            }
            if (!messages.isEmpty()) {
                errors.add(new ValidationError(view(field), messages));
            }
        }
        // A missing listener ends in a NullPointerException here, while Saripaar throws an
        // IllegalStateException asking for a listener first.
        if (errors.isEmpty()) {
            listener.onValidationSucceeded();
        } else {
            listener.onValidationFailed(errors);
        }
    }

    private View view(Field field) {
        try {
            field.setAccessible(true);
            return (View) field.get(controller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private String text(Field field) {
        return ((TextView) view(field)).getText().toString();
    }

    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }
}
