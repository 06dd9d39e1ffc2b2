/*
 * Shows a non-cancelable dialog with an image loaded by Glide, plus an optional title and
 * description, built from dialog_image. Title, description and all three buttons start hidden, and
 * each setter reveals its own view. Each button dismisses the dialog and then reports to the
 * DialogListener, as in the other dialogs.
 */
package com.oz.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oz.ioe.R;

public class ImageDialog {
    Dialog dialog;
    TextView titleView;
    TextView descriptionView;
    ImageView imageView;
    TextView cancelButton;
    TextView saveButton;
    TextView skipButton;
    DialogListener listener;
    Activity activity;

    public ImageDialog(Activity activity, DialogListener dialogListener) {
        this.activity = activity;
        listener = dialogListener;
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image);
        dialog.setCancelable(false);
        titleView = dialog.findViewById(R.id.tv_title);
        descriptionView = dialog.findViewById(R.id.tv_description);
        imageView = dialog.findViewById(R.id.iv_image);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        saveButton = dialog.findViewById(R.id.btn_save);
        skipButton = dialog.findViewById(R.id.btn_skip);
        // Hidden here; setTitle and setDescription reveal them, so a field that is never set stays
        // hidden.
        titleView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);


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

    public ImageDialog show() {
        dialog.show();
        return this;
    }

    public ImageDialog setDescription(String description) {
        descriptionView.setText(description);
        descriptionView.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Reveals the cancel button labelled Close; tapping it reports onCancel, which makes the
     * sequencer show the next item.
     */
    public ImageDialog showCloseButton() {
        cancelButton.setText("Close");
        cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public ImageDialog setImage(String imageURL) {
        // Loads asynchronously into imageView, centre-cropped, with the placeholder drawable until
        // the image arrives; Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity).
                load(imageURL)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.mentorbg)).into(imageView);
        return this;
    }

    public ImageDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    /**
     * Does what showSaveButton does in the other dialogs: it reveals save with the given label,
     * and tapping save reports onConfirm.
     */
    public ImageDialog setSaveText(String buttonText) {
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(buttonText);
        return this;
    }
}
