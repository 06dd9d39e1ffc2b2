/*
 * Holds one voucher row and copies its code to the clipboard when the code text or the copy icon
 * is tapped. ButterKnife binds the views and the click handler in the constructor. The adapter
 * then calls bind, which stores the voucher that copycode later checks. A used voucher shows a
 * toast with its used date instead of being copied.
 */
package com.oz.mypurchase.voucherdialog;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oz.ioe.R;
import com.oz.mypurchase.Voucher;

public class VoucherView extends RecyclerView.ViewHolder  {

    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.useddate)
    TextView useddate;
    @BindView(R.id.copy)
    ImageView copy;
    View itemView;
    Voucher voucher;
    public VoucherView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Fills the @BindView fields and wires the @OnClick handler; the fields are null until
        // this runs.
        ButterKnife.bind(this, this.itemView);
    }

    private void copyToClipboard(Context context, String copiedText) {
        int sdk = Build.VERSION.SDK_INT;
        // Below Honeycomb only the older text ClipboardManager exists, so it takes the plain
        // string. Newer releases wrap the text in a ClipData labelled "Copied Text".
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(copiedText);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(this.itemView.getContext(), "Voucher code copied!", Toast.LENGTH_SHORT).show();

    }

    /**
     * The stored voucher is what copycode reads later, so bind must run before a tap is handled.
     */
    public void bind(Voucher voucher){
        this.voucher = voucher;
        code.setText(voucher.getVoucherCode());
    }

    @OnClick({R.id.code, R.id.copy})
    public void copycode(){
        // A null isUsed is treated as unused, and the code is copied.
        if (Boolean.TRUE.equals(voucher.getIsUsed())){
            Toast.makeText(this.itemView.getContext(), "Voucher code already used on " + voucher.getUsedDate(), Toast.LENGTH_LONG).show();
        }else{
            // Copies the text currently shown in the view, which bind set from the voucher code.
            copyToClipboard(this.itemView.getContext(), code.getText().toString());
        }
    }
}
