/*
 * Holds a note row's container, title and serial-number views, which ButterKnife binds in the
 * constructor. bindName sets the title text.
 */
package com.oz.notes;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class NotesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cntn)
    ConstraintLayout container;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sn)
    TextView serialNumber;
    View itemView;

    public NotesHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Fills the three @BindView fields; they are null before this call.
        ButterKnife.bind(this, this.itemView);
    }

    public void bindName(String str) {
        name.setText(str);
    }
}
