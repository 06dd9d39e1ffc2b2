/*
 * Holds the views of one video row: the constructor binds a thumbnail and four text views by id,
 * loadThumb fetches the image with Glide, and bind sets the texts.
 */
package com.oz.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oz.ioe.R;

public class VideoListHolder extends RecyclerView.ViewHolder {

    /**
     * Set to the same view that is passed to the superclass, and used for the Glide context and
     * the adapter's click listener.
     */
    public View itemView;

    @BindView(R.id.vid_image)
    ImageView thumb;
    @BindView(R.id.timmer)
    TextView timmer;
    @BindView(R.id.vid_title)
    TextView vid_title;
    @BindView(R.id.vid_desc)
    TextView vid_desc;
    @BindView(R.id.vid_date)
    TextView vid_date;

    public VideoListHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void loadThumb(String destination) {
        // thumbnail(0.5f) first shows a copy at half size while the full image loads.
        Glide
                .with(itemView.getContext())
                .load(destination)
                .thumbnail(0.5f)
                .into(thumb);
    }

    public void bind(String title, String desc, String date, String duration) {
        // The duration goes to timmer and the third argument to vid_date; the adapter passes the
        // credit there.
        timmer.setText(duration);
        vid_title.setText(title);
        vid_desc.setText(desc);
        vid_date.setText(date);
    }
}
