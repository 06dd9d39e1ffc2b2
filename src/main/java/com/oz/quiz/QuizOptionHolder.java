/*
 * Holds one option row and switches its look between two states: selected shows a filled
 * background with white text, and unselected shows a shadow background with primaryColorDark text.
 */
package com.oz.quiz;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class QuizOptionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.optiontext)
    TextView optiontext;
    /**
     * Exposed so the adapter can set the click listener on the whole row.
     */
    public View rootView;

    public QuizOptionHolder(View itemView) {
        super(itemView);
        // Assigned first because the binding on the next line looks views up under rootView.
        rootView = itemView;
        ButterKnife.bind(this, rootView);
    }

    public void bindText(String text) {
        optiontext.setText(text);
    }

    public void markSelected() {
        ViewCompat.setBackground(optiontext, ContextCompat.getDrawable(rootView.getContext(), R.drawable.optionfill));
        optiontext.setTextColor(rootView.getResources().getColor(R.color.colorWhite));
    }

    public void markUnselected() {
        ViewCompat.setBackground(optiontext, ContextCompat.getDrawable(rootView.getContext(), R.drawable.gradient_shadow));
        optiontext.setTextColor(rootView.getResources().getColor(R.color.primaryColorDark));
    }
}
