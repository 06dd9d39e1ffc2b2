/*
 * Holds a single image view in a row and loads a college image into it from a string source.
 */
package com.oz.home.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oz.ioe.R;

public class CollegeProfileHolder extends RecyclerView.ViewHolder {
    public View root;

    @BindView(R.id.collegeicon)
    ImageView collegeicon;

    public CollegeProfileHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        // Fills collegeicon from the row layout. loadImage needs this to have run first.
        ButterKnife.bind(this, root);
    }

    /**
     * Glide fetches the image and sets it on collegeicon. The context passed in ties the request
     * to that context's lifecycle.
     */
    public void loadImage(Context context, String requestImage) {
        Glide.with(context)
                .load(requestImage)
                .into(collegeicon);
    }
}
