/*
 * Callbacks a dialog fires after dismissing itself, for its save, close and skip buttons.
 */
package com.oz.utils.dialog;

public interface DialogListener {
    void onConfirm();
    void onCancel();
    void onSkip();
}
