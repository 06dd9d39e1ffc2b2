/*
 * RecyclerView row holder that just exposes the row's root view and does no view lookup.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlainHolder extends RecyclerView.ViewHolder {
    public View view;

    public PlainHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
