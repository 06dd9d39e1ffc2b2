/*
 * Renders notification rows and image ad rows from one shared list. The view type comes from each
 * item's label. Notification rows bind their payload and, when tapped, open a screen chosen by the
 * payload's type string. Ad rows are bound through ImageAdView with the item's response. The type
 * constants link getItemViewType to onCreateViewHolder, so a label picks a layout and a holder
 * class.
 */
package com.oz.notification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.dailyquiz.CoinActivity;
import com.oz.discussion.discussiondetail.DiscussionDetailActivity;
import com.oz.discussion.discussionlist.DiscussionActivity;
import com.oz.home.views.ImageAdView;
import com.oz.ioe.R;
import com.oz.onlinequiz.leaderboard.LeaderBoardActivity;
import com.oz.onlinequiz.profile.OnlineQuizProfileActivity;
import com.oz.pdfreader.OnlinePdfViewer;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;
import com.oz.subscription.SubscriptionActivity;
import com.oz.taketest.TakeTestActivity;

import java.util.List;

public class NotificationAdapter extends BaseAdapter<NotificationResult> {

    /**
     * These two values are the view types that getItemViewType returns and onCreateViewHolder
     * switches on.
     */
    public final int TYPE_NOTIFICATION = 0;
    public final int TYPE_AD = 1;

    public NotificationAdapter(Activity activity, List<NotificationResult> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
        super.onBindViewHolder(view, position);
        // The holder class decides the binding, and it follows from the view type chosen by the
        // item's label.
        if (view instanceof NotificationView) {
            NotificationView viewHolder = (NotificationView) view;
            viewHolder.bind(items.get(position).getNotification());

            // A new listener is set on each bind and replaces the one from the holder's last
            // binding.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is lowercased and trimmed before matching, so " PDF " selects
                    // "pdf". A type that matches no case does nothing on tap.
                    switch (items.get(position).getNotification().getType().toLowerCase().trim()) {
                        case "link":
                            // Opens the payload URL with ACTION_VIEW, leaving the choice of app to
                            // the system.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getNotification().getUrl()));
                            activity.startActivity(i);
                            break;
                        case "pdf":
                            activity.startActivity(new Intent(activity, OnlinePdfViewer.class).putExtra("title", items.get(position).getNotification().getTitle()).putExtra("file", items.get(position).getNotification().getUrl()));
                            break;
                        case "forum":
                            // Passes the record id as "forumid" and the list position as
                            // "position".
                            activity.startActivity(new Intent(activity, DiscussionDetailActivity.class).putExtra("forumid", items.get(position).getNotification().getRecordId()).putExtra("position", position));
                            break;
                        case "forumhome":
                            activity.startActivity(new Intent(activity, DiscussionActivity.class));
                            break;
                        case "purchase":
                            activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                            break;
                        case "onlinequiz":
                            activity.startActivity(new Intent(activity, OnlineQuizProfileActivity.class));
                            break;
                        case "leaderboard":
                            activity.startActivity(new Intent(activity, LeaderBoardActivity.class));
                            break;
                        case "subject":
                            activity.startActivity(new Intent(activity, SubjectFeaturedListActivity.class).putExtra("id", items.get(position).getNotification().getRecordId()));
                            break;
                        case "dailyquiz":
                            activity.startActivity(new Intent(activity, CoinActivity.class));
                            break;
                        case "taketest":
                            activity.startActivity(new Intent(activity, TakeTestActivity.class));
                            break;
                    }
                }
            });
        } else if (view instanceof ImageAdView) {
            ImageAdView viewholder = (ImageAdView) view;
            // Ad rows get the activity and the item's response instead of a notification payload.
            viewholder.bind(activity, items.get(position).getResponse());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any label other than "notification" or "ad" falls back to the notification type.
        switch (items.get(position).getLabel()) {
            case "notification":
                return TYPE_NOTIFICATION;
            case "ad":
                return TYPE_AD;
        }
        return TYPE_NOTIFICATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // A type outside the two constants falls through to a notification row below.
        switch (type) {
            case TYPE_NOTIFICATION:
                return new NotificationView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false));
            case TYPE_AD:
                return new ImageAdView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_image, parent, false));
        }
        return new NotificationView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false));
    }
}
