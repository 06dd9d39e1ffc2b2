/*
 * Minimal RecyclerView row holder that keeps the row's root view and asks ButterKnife to bind this
 * holder against it on construction.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BoundHolder extends RecyclerView.ViewHolder {
    public View view;

    public BoundHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }
}
