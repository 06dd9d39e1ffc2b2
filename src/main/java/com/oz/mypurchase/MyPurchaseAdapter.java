/*
 * Fills one row per purchase with the date, amount, source and package name. Rows that have
 * vouchers also open a dialog listing the codes. The item list is the one passed in, so the
 * activity's changes appear once it notifies the adapter.
 */
package com.oz.mypurchase;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;
import com.oz.mypurchase.voucherdialog.VoucherDialog;

import java.util.List;

public class MyPurchaseAdapter  extends BaseAdapter<PurchaseItem> {


    public MyPurchaseAdapter(Activity activity,List<PurchaseItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyPurchaseView vh = (MyPurchaseView) holder;
        vh.setDate(items.get(position).getPurchasedDate());
        vh.setPrice(items.get(position).getAmount());
        vh.setVia(items.get(position).getPurchasedFrom());
        vh.setTitle(items.get(position).getPackageName());


        // A non-null voucher list shows the more icon and sets a click handler; an empty but
        // non-null list does too, and its dialog then lists nothing.
        if(items.get(position).getVouchers()!=null){
            vh.more.setVisibility(View.VISIBLE);
            vh.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoucherDialog voucherDialog = new VoucherDialog(activity,null);
                    voucherDialog.setTitle("Purchased Voucher Codes");
                    voucherDialog.setItems(items.get(position).getVouchers());
                    voucherDialog.showSaveButton("OK");
                    voucherDialog.show();
                }
            });
        }else{
            vh.more.setVisibility(View.GONE);
        }
        // Holders are never reused, so a click handler set for a voucher row cannot carry over to
        // a row without vouchers, whose branch above sets no handler.
        vh.setIsRecyclable(false);



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.row_mypurchase, parent, false);
        MyPurchaseView vh = new MyPurchaseView(v);
        return vh;
    }
}
