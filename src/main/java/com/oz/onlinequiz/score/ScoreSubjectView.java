/*
 * Row holder for one subject score: it keeps the row view plus its name label, progress bar and
 * score text, bound through ButterKnife when the holder is built.
 */
package com.oz.onlinequiz.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class ScoreSubjectView extends RecyclerView.ViewHolder {

    public View itemView;
    @BindView(R.id.subject)
    public TextView subject;
    @BindView(R.id.currentprogress)
    public ProgressBar currentprogress;
    @BindView(R.id.score)
    public TextView score;

    public ScoreSubjectView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView );
    }

}
