/*
 * Card holder for a video entry with an image, timmer and title texts, and a more label. showMore
 * and showTimerAndTitle switch between the label and the two texts by visibility, and
 * loadThumbnail fills the image through Glide.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oz.ioe.R;

public class VideoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.timmer)
    TextView timmer;
    @BindView(R.id.title)
    TextView title;
    public View view;

    public VideoHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void loadThumbnail(String url) {
        // thumbnail(0.5f) first shows the same image at half size while the full-size one loads.
        Glide.with(this.view.getContext()).load(url).thumbnail(0.5f).into(this.img);
    }

    public void setTimerAndTitle(String timer, String title) {
        this.timmer.setText(timer);
        this.title.setText(title);
    }

    /**
     * Each mode sets all three views explicitly, so a recycled card never keeps the other mode's
     * visibility.
     */
    public void showMore() {
        this.more.setVisibility(View.VISIBLE);
        this.timmer.setVisibility(View.GONE);
        this.title.setVisibility(View.GONE);
    }

    public void showTimerAndTitle() {
        this.more.setVisibility(View.GONE);
        this.timmer.setVisibility(View.VISIBLE);
        this.title.setVisibility(View.VISIBLE);
    }
}
