/*
 * Holds the views of one mock test row. The constructor binds the public fields through
 * ButterKnife, so the adapter can set their text, visibility and click listener directly.
 */
package com.oz.taketest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class TakeTestView extends RecyclerView.ViewHolder {
    @BindView(R.id.subject)
    public TextView subject;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.start)
    public Button start;
    @BindView(R.id.attempted)
    public TextView attempted;
    @BindView(R.id.correct)
    public TextView correct;
    @BindView(R.id.totalq)
    public TextView total;

    /**
     * A separate public field, set to the same view that the superclass receives.
     */
    public View itemView;

    public TakeTestView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }
}
