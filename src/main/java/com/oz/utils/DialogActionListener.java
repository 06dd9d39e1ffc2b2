/*
 * Callback pair that a dialog calls for its confirm and cancel buttons.
 */
package com.oz.utils;

public interface DialogActionListener {

    public void onConfirm();
    public void onCancel();
}
