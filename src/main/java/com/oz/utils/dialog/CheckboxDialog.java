/*
 * Builds a non-cancelable multi-select dialog from the dialog_checkbox layout and tells a
 * DialogListener which button closed it. The constructor inflates the view, hides all three
 * buttons and wires each one to dismiss the dialog and then call its listener method. Callers then
 * set the title, add options, reveal buttons and show it. After a confirm, getSelectedValues reads
 * the check boxes back in the order addOptions created them, so both calls must get the same
 * option list.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class CheckboxDialog {
    Dialog dialog;
    TextView titleView;
    LinearLayout checkBoxHolder;
    RadioGroup radioGroup;
    TextView cancelButton;
    TextView saveButton;
    TextView skipButton;
    DialogListener listener;
    Activity activity;

    public CheckboxDialog(Activity activity, DialogListener dialogListener) {
        this.activity = activity;
        listener = dialogListener;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_checkbox);
        // Back press and outside touches do not dismiss it, so only a visible button ends the
        // dialog and reaches the listener.
        dialog.setCancelable(false);
        titleView = dialog.findViewById(R.id.tv_title);
        radioGroup = dialog.findViewById(R.id.rg_radiogroup);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);

        // All buttons start hidden and appear only through showSaveButton or showCloseButton.
        skipButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);


        // Save dismisses and then reports onConfirm; the check box states stay readable after
        // dismissal, so the listener can still call getSelectedValues.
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

    public CheckboxDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Reuses the cancel button relabelled Close; tapping it reports onCancel.
     */
    public void showCloseButton() {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("Close");
    }

    public void addOptions(List<DialogOption> options) {
        // Sets checkBoxHolder, which getSelectedValues needs, so addOptions must run first; each
        // call appends its boxes after any already there.
        checkBoxHolder = dialog.findViewById(R.id.ll_cb_holder);
        for (int i = 0; i < options.size(); i++) {

            CheckBox cb = new CheckBox(activity);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCB) {

                }
            });
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            cb.setLayoutParams(layoutparams);
            // The option's integer value becomes the view id; getValue throws if the value is not
            // a whole number.
            cb.setId(options.get(i).getValue());
            cb.setText(options.get(i).getLabel());
            checkBoxHolder.addView(cb);

        }


    }


    public CheckboxDialog show() {
        dialog.show();
        return this;
    }

    public CheckboxDialog showSaveButton(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);

        return this;
    }

    /**
     * Child i of the holder is taken to be the box built from option i. Example: values 3, 5 and 8
     * with the first and last checked give "3,8", and none checked gives an empty string.
     */
    public String getSelectedValues(List<DialogOption> options) {
        List<String> selectedValues = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            CheckBox cb = (CheckBox) checkBoxHolder.getChildAt(i);
            if (cb.isChecked()) {
                selectedValues.add(options.get(i).getValue() + "");
            }
        }

        return TextUtils.join(",", selectedValues);
    }
}
