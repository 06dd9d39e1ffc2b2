/*
 * Holder for a row that shows only a title: ButterKnife binds the TextView in the constructor, and
 * setTitle writes text into it.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    public View view;
    @BindView(R.id.title)
    TextView title;

    public TitleHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
