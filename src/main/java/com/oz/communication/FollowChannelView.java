/*
 * Holds an unfollowed channel's row, showing the name and follower count with the same plural rule
 * as ChannelView. The adapter attaches the follow button and row click handlers after bind.
 */
package com.oz.communication;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class FollowChannelView extends RecyclerView.ViewHolder {
    @BindView(R.id.groupname)
    TextView groupname;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.count)
    TextView count;
    View itemView;
    public FollowChannelView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void bind(Channel course) {
        groupname.setText(course.getName());
        count.setText(course.getFollowers() + " follower" + (course.getFollowers() > 1 ? "s" : ""));
    }
}
