/*
 * Builds a message dialog with no title from the dialog_small layout and sends its two buttons to
 * an optional DialogActionListener. The constructor does all the wiring. The chained setters
 * return the same instance, so options can be applied before show() displays the dialog.
 */
package com.oz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.oz.ioe.R;

public class MessageDialog {

    Dialog dialog;
    TextView messageView;
    Button okButton, cancelButton;

    DialogActionListener callback = null;

    public MessageDialog(final Activity activity, String message, DialogActionListener callback) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_small);
        messageView = (TextView) dialog.findViewById(R.id.text);
        okButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancle);

        messageView.setText(message);

        this.callback = callback;

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(MessageDialog.this.callback != null){
                    MessageDialog.this.callback.onConfirm();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(MessageDialog.this.callback != null){
                    MessageDialog.this.callback.onCancel();
                }
            }
        });

    }

    /**
     * GONE takes the button out of the layout, leaving only OK.
     */
    public MessageDialog hideCancelButton(){
        this.cancelButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * One flag controls both back-button and outside-touch dismissal; a null Boolean throws
     * NullPointerException when unboxed.
     */
    public MessageDialog setCancelable(Boolean isCancelable){

        this.dialog.setCancelable(isCancelable);
        this.dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public MessageDialog setOkText(String text){
        this.okButton.setText(text);
        return this;
    }

    public MessageDialog show(){
        this.dialog.show();
        return this;
    }
}
