/*
 * Shows a title-only message dialog from dialog_text whose buttons dismiss it and report to a
 * DialogListener. The tv_text view is hidden and no method here fills or reveals it, so only the
 * title shows. Like RatingDialog it keeps Dialog's default cancelable setting, so back press
 * closes it without any callback.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.oz.ioe.R;

public class TextDialog {
    Dialog dialog;
    TextView titleView;
    TextView textView;
    Button cancelButton;
    Button saveButton;
    Button skipButton;
    DialogListener listener;
    Activity activity;

    public TextDialog(Activity activity, DialogListener dialogListener) {
        this.activity = activity;
        listener = dialogListener;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text);
        titleView = dialog.findViewById(R.id.tv_title);
        textView = dialog.findViewById(R.id.tv_text);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);
        textView.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);

        // Save reports onConfirm; for a text item the sequencer's getResultValue yields null, and
        // that is the answer posted under the default action.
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
     * Reuses the cancel button relabelled Close; tapping it reports onCancel, which makes the
     * sequencer show the next item.
     */
    public TextDialog showCloseButton() {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("Close");
        return this;
    }

    public TextDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TextDialog show() {
        dialog.show();
        return this;
    }


    /**
     * Reveals save with the given label; the sequencer calls this only when the item's buttons set
     * ok.
     */
    public TextDialog showSaveButton(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);
        return this;
    }
}
