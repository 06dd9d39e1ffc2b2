/*
 * Builds a non-cancelable single-field text dialog from dialog_edit_text, with the same
 * hidden-button setup as the other dialogs. Save closes the dialog only when the field is
 * non-empty, so after a save getText has text to return; close and skip dismiss without any check.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.oz.ioe.R;

public class EditTextDialog {
    public Dialog dialog;
    TextView titleView;
    EditText editText;
    TextView cancelButton;
    public TextView saveButton;
    TextView skipButton;
    DialogListener listener;
    Activity activity;

    public EditTextDialog(Activity activity, DialogListener dialogListener) {
        this.activity = activity;
        listener = dialogListener;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_text);
        dialog.setCancelable(false);

        titleView = dialog.findViewById(R.id.tv_title);
        editText = dialog.findViewById(R.id.et_review);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);
        skipButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a length check only: a single space passes, while an empty field shows
                // an error and keeps the dialog open.
                if (getText().length() > 0) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onConfirm();

                } else editText.setError("Empty field");

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onSkip();

            }
        });
    }


    public EditTextDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Returns the current contents, which stay readable after dismissal; the sequencer reads them
     * when it posts the answer.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public EditTextDialog show() {
        dialog.show();
        return this;
    }

    /**
     * The sequencer passes the item's description here, so it shows as placeholder text inside the
     * field.
     */
    public EditTextDialog setHint(String s) {
        editText.setHint(s);
        return this;
    }

    /**
     * Reuses the cancel button relabelled Close; tapping it reports onCancel.
     */
    public EditTextDialog showCloseButton() {
        cancelButton.setText("Close");
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public EditTextDialog showSaveButton(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);
        return this;
    }

}
