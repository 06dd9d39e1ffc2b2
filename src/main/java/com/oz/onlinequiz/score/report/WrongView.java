/*
 * Row holder for a wrong option in the report list; it shows the option text in a MathView bound
 * through ButterKnife.
 */
package com.oz.onlinequiz.score.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class WrongView extends RecyclerView.ViewHolder {
    public View itemView;
    @BindView(R.id.wrongxt)
    public MathView wrongxt;

    public WrongView(View itemView) {
        super(itemView);
        this.itemView= itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setWrongText(String text) {
        wrongxt.setText( text);
    }
}
