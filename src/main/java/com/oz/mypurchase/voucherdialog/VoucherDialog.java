/*
 * Builds a title-less dialog that lists vouchers in a vertical RecyclerView, with an optional
 * confirm button. Callers chain setTitle, setItems and showSaveButton on the returned instance,
 * then call show. The save button stays hidden unless showSaveButton is called. Tapping it
 * dismisses the dialog and then notifies the listener.
 */
package com.oz.mypurchase.voucherdialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.oz.ioe.R;
import com.oz.mypurchase.Voucher;
import com.oz.utils.dialog.DialogListener;

import java.util.List;

public class VoucherDialog {
    public Dialog dialog;
    Activity activity;
    RecyclerView recyclerView;
    public TextView saveButton;
    TextView title;
    VoucherAdapter adapter;
    DialogListener listener;
    public VoucherDialog(Activity activity, DialogListener listener){
        this.activity = activity;
        this.listener = listener;
        // The constructor inflates the layout and looks up its views straight away, so each setter
        // can be called before show.
        dialog = new Dialog(activity, R.style.AppTheme_DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_voucher);
        title = (TextView) dialog.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.voucherlist);
        saveButton = (TextView) dialog.findViewById(R.id.btn_save);
        // Hidden until showSaveButton makes it visible and sets its label.
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the listener runs with the dialog
                // already closed; a null listener just closes it.
                dialog.dismiss();
                if (VoucherDialog.this.listener!=null){
                    VoucherDialog.this.listener.onConfirm();
                }
            }
        });
    }

    public VoucherDialog show(){
        dialog.show();
        return this;
    }

    public VoucherDialog setTitle(String titleString){
        title.setText(titleString);
        return this;
    }

    /**
     * Each call installs a fresh layout manager and a new VoucherAdapter over the given list,
     * replacing any earlier adapter.
     */
    public VoucherDialog setItems(List<Voucher> items){
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new VoucherAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return this;
    }

    public VoucherDialog showSaveButton(String v){
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(v);
        return this;
    }
}
