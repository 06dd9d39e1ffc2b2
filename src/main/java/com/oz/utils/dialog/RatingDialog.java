/*
 * Shows a star-rating dialog from dialog_rating and reports the closing button to a
 * DialogListener; the sequencer calls getRating after a confirm. Unlike the checkbox, radio, input
 * and image dialogs, it keeps Dialog's default cancelable setting, so back press can dismiss it
 * without any listener call.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.oz.ioe.R;

public class RatingDialog {
    Dialog dialog;
    TextView titleView;
    RatingBar ratingBar;
    Button cancelButton;
    Button saveButton;
    Button skipButton;
    DialogListener listener;
    Activity activity;

    public RatingDialog(Activity activity, DialogListener dialogListener) {
        this.activity = activity;
        listener = dialogListener;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        titleView = dialog.findViewById(R.id.tv_title);
        ratingBar = dialog.findViewById(R.id.rb_review);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);
        // All buttons start hidden; the sequencer reveals save or close according to the item's
        // buttons.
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
     * Returns the bar's current value as a float, which can be fractional depending on the bar's
     * step; the sequencer turns 3 stars into "3.0".
     */
    public float getRating() {
        return ratingBar.getRating();
    }

    public RatingDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Reuses the cancel button relabelled Close; tapping it reports onCancel.
     */
    public RatingDialog showCloseButton() {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText("Close");
        return this;
    }

    /**
     * Reveals save with the given label; tapping it reports onConfirm, after which the sequencer
     * posts the rating.
     */
    public RatingDialog showSaveButton(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);


        return this;
    }





    public RatingDialog show() {
        dialog.show();
        return this;
    }
}
