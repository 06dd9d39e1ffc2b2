/*
 * Row holder for a quiz-set card. ButterKnife fills the annotated fields from the row in the
 * constructor, and the setters then write the rating, title, counts and lock state into those
 * views. The setters depend on that binding, so they only work after construction has finished.
 */
package com.oz.home.views;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class QuizSetHolder extends RecyclerView.ViewHolder {
    public View view;
    @BindView(R.id.correct)
    TextView correct;
    @BindView(R.id.locked_backdrop)
    View locked_backdrop;
    @BindView(R.id.lockedicon)
    ImageView lockedicon;
    @BindView(R.id.settitle)
    TextView settitle;
    @BindView(R.id.stars)
    RatingBar stars;
    @BindView(R.id.total)
    TextView total;

    public QuizSetHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void setRating(float val) {
        this.stars.setRating(val);
    }

    public void setTitleText(String txt) {
        this.settitle.setText(txt);
    }

    public void setCorrectText(String txt) {
        this.correct.setText(txt);
    }

    /**
     * drawable is a drawable resource id, resolved against the row's context on every call.
     */
    public void setLockedBackground(int drawable) {
        this.locked_backdrop.setBackground(ContextCompat.getDrawable(this.view.getContext(), drawable));
    }

    public void setTotalText(String txt) {
        this.total.setText(txt);
    }

    /**
     * showLocked and hideLocked toggle the backdrop and the icon together. GONE also removes their
     * layout space, which INVISIBLE would keep.
     */
    public void showLocked() {
        this.locked_backdrop.setVisibility(View.VISIBLE);
        this.lockedicon.setVisibility(View.VISIBLE);
    }

    public void hideLocked() {
        this.locked_backdrop.setVisibility(View.GONE);
        this.lockedicon.setVisibility(View.GONE);
    }
}
