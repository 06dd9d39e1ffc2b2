/*
 * Holds a followed channel's row: the name, a follower count, an unfollow button and an arrow.
 * bind fills in the texts and colors the name, the button background and the arrow tint by the
 * channel's visibility. The adapter attaches the click handlers after bind.
 */
package com.oz.communication;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class ChannelView extends RecyclerView.ViewHolder {
    @BindView(R.id.unfollow)
    TextView unfollow;
    @BindView(R.id.groupname)
    TextView groupname;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.arrow)
    ImageView arrow;
    View itemView;

    public ChannelView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void bind(Channel course) {
        groupname.setText(course.getName());
        // The count picks the plural by number: 1 gives "1 follower" and 5 gives "5 followers".
        count.setText(course.getFollowers() + " follower" + (course.getFollowers() > 1 ? "s" : ""));

        // Public channels are highlighted in green, others in the dark primary color
        int color = R.color.primaryColorDark;
        // The check ignores case, so "Public" or "PUBLIC" also pick green.
        if (course.getVisibility().toLowerCase().equals("public"))
            color = R.color.green;
        groupname.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        unfollow.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        // The arrow is tinted through a color state list built from the same resource, because a
        // background tint takes a list rather than a single color.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(itemView.getContext(), color);
        ViewCompat.setBackgroundTintList(arrow, colorStateList);
    }
}
