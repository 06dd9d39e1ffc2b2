/*
 * Renders the shared channel list as two row kinds, chosen per item from its followed flag.
 * Followed channels get a row with an unfollow button and the rest get a row with a follow button.
 * Both buttons call the server with the channel code. On success they change the Firebase topic
 * subscription and the followed flag, then redraw everything so the item moves to the other row
 * kind. Tapping either row opens the discussion screen for that channel.
 */
package com.oz.communication;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.communication.group.GroupDiscussionActivity;
import com.oz.ioe.R;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class ChannelListAdapter extends BaseAdapter<Channel> {
    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public final int VIEW_TYPE_CHANNEL = 0;
    public final int VIEW_TYPE_FOLLOW = 1;

    /**
     * Keeps the caller's list reference itself, so changes the activity makes to it show after
     * notifyDataSetChanged.
     */
    public ChannelListAdapter(Activity activity, List<Channel> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The row kind is decided by the holder's class, which onCreateViewHolder picked from
        // getItemViewType.
        if (holder instanceof ChannelView) {
            final ChannelView view = (ChannelView) holder;
            view.bind(this.items.get(position));
            view.unfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfollowing asks for confirmation first. Following does not.
                    new MessageDialog(activity, "Are you sure you want to unfollow this group?", new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // When the user confirms, the channel is looked up again by the
                            // position captured at bind time.
                            final Channel channel = ChannelListAdapter.this.items.get(position);
                            // The server call is keyed by the channel code, while the topic below
                            // uses the id.
                            new ApiRequest().init(activity).showLoading(false).setCall(ApiClient.getApiService().unfollowGroup(channel.getCode())).execute(new ApiCallback() {
                                @Override
                                public void onSuccess(JsonObject result) {
                                    // The topic name is "channel_" plus the id, e.g. id 42 gives
                                    // "channel_42". Following subscribes to the same name.
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("channel_" + channel.getId());
                                    // Clearing followed makes getItemViewType return the follow
                                    // type, and the full refresh rebinds this item with a follow
                                    // row.
                                    channel.setFollowed(false);
                                    ChannelListAdapter.this.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(String message, String code, int serverCode, JsonObject data) {
                                    // Server errors appear in a dialog with only its confirm
                                    // button, and the flag and subscription stay unchanged.
                                    new MessageDialog(activity, message, null).hideCancelButton().show();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                }
            });
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the channel name, followed flag and code as the "title", "isfollowed"
                    // and "channel" extras of the discussion screen.
                    activity.startActivity(new Intent(activity, GroupDiscussionActivity.class).putExtra("title", ChannelListAdapter.this.items.get(position).getName()).putExtra("isfollowed", ChannelListAdapter.this.items.get(position).getFollowed()).putExtra("channel", ChannelListAdapter.this.items.get(position).getCode()));
                }
            });
        } else if (holder instanceof FollowChannelView) {
            FollowChannelView view = (FollowChannelView) holder;
            view.bind(this.items.get(position));
            view.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Following uses the same position lookup, code and topic name as unfollowing,
                    // in reverse.
                    final Channel channel = ChannelListAdapter.this.items.get(position);
                    new ApiRequest().init(activity).showLoading(false).setCall(ApiClient.getApiService().followGroup(channel.getCode())).execute(new ApiCallback() {
                        @Override
                        public void onSuccess(JsonObject result) {
                            FirebaseMessaging.getInstance().subscribeToTopic("channel_" + channel.getId());
                            // Setting followed makes the item bind as a channel row on the
                            // refresh.
                            channel.setFollowed(true);
                            ChannelListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String message, String code, int serverCode, JsonObject data) {
                            new MessageDialog(activity, message, null).hideCancelButton().show();
                        }
                    });

                }
            });
            view.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same extras as the followed row, so either row kind opens the
                    // discussion screen the same way.
                    activity.startActivity(new Intent(activity, GroupDiscussionActivity.class).putExtra("title", ChannelListAdapter.this.items.get(position).getName()).putExtra("isfollowed", ChannelListAdapter.this.items.get(position).getFollowed()).putExtra("channel", ChannelListAdapter.this.items.get(position).getCode()));
                }
            });
        }
    }

    // Followed channels use the channel row, the others the follow row
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).getFollowed())
            return VIEW_TYPE_CHANNEL;
        else return VIEW_TYPE_FOLLOW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the two constants also gets the follow row.
        switch (viewType) {
            case VIEW_TYPE_CHANNEL:
                return new ChannelView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_channel, parent, false));

            case VIEW_TYPE_FOLLOW:
                return new FollowChannelView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_follow_channel, parent, false));

            default:
                return new FollowChannelView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_follow_channel, parent, false));
        }
    }


}
