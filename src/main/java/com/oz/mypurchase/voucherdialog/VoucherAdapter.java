/*
 * Shows a list of vouchers, binding each row's code through VoucherView and then styling it by
 * whether the voucher is used. Used vouchers get a red code, a hidden copy icon and a visible
 * used-date line, while unused ones get a green code and a visible copy icon. The activity and
 * item list are assigned to fields inherited from BaseAdapter, and the adapter reads that list
 * directly with no copy.
 */
package com.oz.mypurchase.voucherdialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;
import com.oz.mypurchase.Voucher;

import java.util.List;

public class VoucherAdapter extends BaseAdapter<Voucher> {
    public VoucherAdapter(Activity activity, List<Voucher> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view, int position) {

        // Only VoucherView holders are created in onCreateViewHolder, so the cast holds for every
        // row.
        VoucherView viewHolder = (VoucherView) view;
        viewHolder.bind(items.get(position));
        // A null isUsed counts as unused, because only Boolean.TRUE matches here.
        if (Boolean.TRUE.equals(items.get(position).getIsUsed())){
            viewHolder.code.setTextColor(activity.getResources().getColor(R.color.g_red));
            viewHolder.copy.setVisibility(View.GONE);
            viewHolder.useddate.setVisibility(View.VISIBLE);
            viewHolder.useddate.setText("Used on\n" + items.get(position).getUsedDate());
        }else{
            viewHolder.code.setTextColor(activity.getResources().getColor(R.color.green));
            viewHolder.copy.setVisibility(View.VISIBLE);
            viewHolder.useddate.setVisibility(View.GONE);
        }
        // Holders are kept out of the recycle pool, so a row's view is not reused for another
        // voucher.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_voucher, parent, false);
        return new VoucherView(view);
    }
}
