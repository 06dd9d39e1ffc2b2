/*
 * Binds a notification payload to one row: an icon loaded with Glide, plus the title, description
 * and posted-date texts. ButterKnife fills the view fields in the constructor, so bind can only
 * run after construction.
 */
package com.oz.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oz.ioe.R;

public class NotificationView extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_date)
    TextView tv_date;
    View itemView;

    public NotificationView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Fills the four @BindView fields; they are null before this call.
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * The icon is scaled with centerInside, and the placeholder drawable shows until the image
     * from getImage loads.
     */
    public void bind(NotificationPayload item) {
        //set data to view
        Glide.with(itemView)
                .load(item.getImage())
                .apply(new RequestOptions().centerInside().placeholder(R.drawable.ic_mentor_notification))
                .into(iv_icon);
        tv_title.setText(item.getTitle());
        tv_description.setText(item.getDescription());
        tv_date.setText(item.getPostedDate());
    }
}
