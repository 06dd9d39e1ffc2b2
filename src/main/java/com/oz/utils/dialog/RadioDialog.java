/*
 * Builds a non-cancelable single-choice dialog from dialog_radio. addOptions fills a new
 * RadioGroup inside the layout's rg_radiogroup view, and getSelectedValue later reads that group
 * back by position. Buttons start hidden and, as in the other dialogs, dismiss before reporting to
 * the DialogListener. Both option methods must get the same list in the same order, and addOptions
 * must run before getSelectedValue.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oz.ioe.R;

import java.util.List;

public class RadioDialog {
    Dialog dialog;
    TextView titleView;
    RadioGroup radioGroup;
    Button cancelButton;
    Button saveButton;
    Button skipButton;
    DialogListener listener;
    Activity activity;

    public RadioDialog(Activity activity, DialogListener dialogListener) {
        listener = dialogListener;
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_radio);
        dialog.setCancelable(false);
        titleView = dialog.findViewById(R.id.tv_title);
        radioGroup = dialog.findViewById(R.id.rg_radiogroup);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);
        skipButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onConfirm();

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

    /**
     * Reuses the cancel button relabelled Close; tapping it reports onCancel.
     */
    public RadioDialog showCloseButton() {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("Close");
        return this;
    }

    public RadioDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public void addOptions(List<DialogOption> options) {
        // The outer loop runs once and adds exactly one inner group, which getSelectedValue finds
        // as child 0.
        for (int j = 0; j < 1; j++) {
            final RadioGroup rg = new RadioGroup(activity);
            rg.setOrientation(RadioGroup.VERTICAL);
            // i runs from 1 to size, so i - 1 walks the options from first to last.
            for (int i = 1; i <= options.size(); i++) {
                RadioButton rb = new RadioButton(activity);
                // Each button's id is its option's integer value; RadioGroup keeps at most one of
                // its buttons checked.
                rb.setId(options.get(i - 1).getValue());
                rb.setText(options.get(i - 1).getLabel());
                rg.addView(rb);
            }

            ((ViewGroup) dialog.findViewById(R.id.rg_radiogroup)).addView(rg);
        }

    }




    public RadioDialog show() {
        dialog.show();
        return this;
    }

    public RadioDialog showSaveButton(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);
        return this;
    }

    public String getSelectedValue(List<DialogOption> options) {
        // Only the first group added is read, so buttons added by a second addOptions call are not
        // considered.
        RadioGroup rg = (RadioGroup) ((ViewGroup) dialog.findViewById(R.id.rg_radiogroup)).getChildAt(0);
        String selected = null;
        // At most one button is checked, so the loop finds at most one match. Example: values 2, 4
        // and 6 with the second checked give "4", and nothing checked gives null.
        for (int i = 0; i < options.size(); i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (rb.isChecked()) {
                selected = options.get(i).getValue() + "";
            }
        }
        return selected;
    }
}
