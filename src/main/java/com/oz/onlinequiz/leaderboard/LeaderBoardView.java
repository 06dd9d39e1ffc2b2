/*
 * ViewHolder for one row of the weekly leaderboard list. It binds its views with Butter Knife when
 * it is created, and bind fills them from a LeaderBoardEntry. Rows are recycled, so each path in
 * bind resets what the other path might have left behind. With a photo URL, the initial text is
 * cleared before Glide loads a circle-cropped image, and it is set again only if the load fails.
 * Without a URL, any earlier Glide request and image on the view are cleared, and the name's first
 * letter in upper case is shown.
 */
package com.oz.onlinequiz.leaderboard;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.oz.ioe.R;

public class LeaderBoardView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    View rootView;

    /**
     * The fields are bound once per holder, so bind can use them on every reuse.
     */
    public LeaderBoardView(View rootView) {
        super(rootView);
        this.rootView = rootView;
        ButterKnife.bind(this, this.rootView);
    }

    public void bind(final LeaderBoardEntry entry) {
        if (entry.getPhotoUrl() != null) {
            // Clears a letter left from an earlier entry, since this path only sets one if the
            // load fails.
            tv_text.setText("");
            Glide.with(rootView.getContext())
                    .load(entry.getPhotoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Example: a failed load for "ravi" shows "R"; the name needs at least
                            // one character.
                            tv_text.setText(entry.getName().substring(0, 1).toUpperCase());
                            return false;
                        }
                    })

                    .apply(new RequestOptions().circleCrop())
                    .into(iv_image);
        } else {
            // Cancels any request still aimed at this recycled ImageView and removes its image, so
            // the previous entry's photo cannot appear.
            Glide.with(rootView.getContext()).clear(iv_image);
            tv_text.setText(entry.getName().substring(0, 1).toUpperCase());
        }
        // The name and points are set on both the photo and the initial path.
        tv_name.setText(entry.getName());
        tv_point.setText(entry.getPoint());
    }
}
