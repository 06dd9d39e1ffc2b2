/*
 * Row holder for an old question entry. ButterKnife fills the container, name and serial-number
 * views from the row, and rowView is kept so the adapter can attach a click listener to the whole
 * row.
 */
package com.oz.oldquestion;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class OldQuestionholder extends RecyclerView.ViewHolder {
    @BindView(R.id.cntn)
    ConstraintLayout cntn;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sn)
    TextView sn;
    View rowView;

    public OldQuestionholder(View rowView) {
        super(rowView);
        this.rowView =rowView;
        ButterKnife.bind(this,this.rowView);
    }

    public void setTitle(String title) {
        this.name.setText(title);
    }
}
