/*
 * Builds an alert dialog titled with the bank name from the BankingData in the fragment's
 * arguments; its single cancel button has a null listener, which just dismisses it.
 */
package melderel.checkOut.EBanking.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import melderel.checkOut.EBanking.helper.BankingData;

/**
 * Details of the chosen bank, read from the "data" argument. No bank service can be reached from
 * here, so the dialog only names the bank and closes; the checkout stays unpaid.
 */
public class BankDetailsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments, or no BankingData under "data", throw a NullPointerException here or
        // on the next line.
        BankingData data = (BankingData) getArguments().getSerializable("data");
        return new AlertDialog.Builder(getActivity())
                .setTitle(data.getName())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
