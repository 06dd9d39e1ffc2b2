/*
 * Row holder for one answer option. It shows the option text in a MathView and can paint its
 * background and mark icon for a right or wrong answer, or reset both. optionbg, checkans and
 * rowView are public so the adapter can reach them directly.
 */
package com.oz.onlinequiz;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class OnlineQuizHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.optiontext)
    MathView optiontext;
    @BindView(R.id.optionbg)
    public RelativeLayout optionbg;
    @BindView(R.id.checkans)
    public ImageView checkans;
    public View rowView;
    public OnlineQuizHolder(View rowView) {
        super(rowView);
        this.rowView=rowView;
        ButterKnife.bind(this,this.rowView);
    }

    public void setOptionText(String text) {
        this.optiontext.setText(text);
    }

    /**
     * A right answer gets the green gradient with a check icon, and a wrong one the red gradient
     * with a close icon. The icon is made visible in both cases.
     */
    public void showResult(boolean isRight) {
        checkans.setVisibility(View.VISIBLE);
        if(isRight) {
            ViewCompat.setBackground(optionbg, ContextCompat.getDrawable(rowView.getContext() ,R.drawable.gradient_green));
            this.checkans.setImageDrawable(ContextCompat.getDrawable(rowView.getContext(),R.drawable.ic_done_black_24dp));
        } else {
            ViewCompat.setBackground(optionbg, ContextCompat.getDrawable(rowView.getContext() ,R.drawable.gradient_red));
            this.checkans.setImageDrawable(ContextCompat.getDrawable(rowView.getContext(),R.drawable.ic_close_black_24dp));
        }
    }

    public void clearHighlight() {
        ViewCompat.setBackground(optionbg, ContextCompat.getDrawable(rowView.getContext() ,R.drawable.gradient_shadow));
        // INVISIBLE keeps the icon's space in the layout, so the row keeps its size whether a
        // result is shown or cleared.
        checkans.setVisibility(View.INVISIBLE);
    }
}
