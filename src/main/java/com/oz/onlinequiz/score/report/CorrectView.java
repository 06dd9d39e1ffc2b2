/*
 * Row holder for a correct option in the report list: it shows the option in a MathView and either
 * reveals or hides the reason block beneath it.
 */
package com.oz.onlinequiz.score.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class CorrectView extends RecyclerView.ViewHolder {
    public View itemView;
    @BindView(R.id.reason)
    public MathView reason;
    @BindView(R.id.correcttxt)
    public MathView correcttxt;
    @BindView(R.id.reasontitle)
    public TextView reasontitle;
    @BindView(R.id.reasoncntn)
    public RelativeLayout reasoncntn;
    public CorrectView(View itemView) {
        super(itemView);
        this.itemView= itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setCorrectText(String string) {
        correcttxt.setText(string );
    }

    /**
     * Both the container and the title are made visible because hideReason sets both to GONE.
     * RecyclerView reuses holders across rows, so a row may arrive with the block hidden.
     */
    public void showReason(String s) {
        reasoncntn.setVisibility(View.VISIBLE);
        reasontitle.setVisibility(View.VISIBLE);
        reason.setText(s);

    }

    public void hideReason(){
        reasoncntn.setVisibility(View.GONE);
        reasontitle.setVisibility(View.GONE);
    }
}
