/*
 * Holds the views of one attempt row; ButterKnife binds the container, question, answer,
 * serial-number and delete views in the constructor, so they are ready once the holder exists.
 */
package com.oz.quiz.score.viewanswer;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class ViewAttemptHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cntn)
    ConstraintLayout cntn;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.answer)
    TextView answer;

    @BindView(R.id.sn)
    TextView sn;

    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Kept alongside the itemView that the ViewHolder base already holds.
     */
    View rootView;

    public ViewAttemptHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        ButterKnife.bind(this, this.rootView);
    }

    public void setName(String data) {
        name.setText(data);
    }
}
