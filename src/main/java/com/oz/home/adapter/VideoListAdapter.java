/*
 * Shows a horizontal list of videos inside a home section. Every row but the last shows a video's
 * duration, title and thumbnail and opens YoutubePlayer, while the last row is a "more" tile that
 * opens VideoListActivity. Both screens receive the subject id read from the "id" extra of the
 * intent that started the hosting activity.
 */
package com.oz.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.tables.Video;
import com.oz.home.views.VideoHolder;
import com.oz.ioe.R;
import com.oz.video.VideoListActivity;
import com.oz.video.player.YoutubePlayer;

import java.util.List;

public class VideoListAdapter extends BaseAdapter<Video> {

    /**
     * The list is stored as given, not copied.
     */
    public VideoListAdapter(Activity activity, List<Video> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        VideoHolder videoHolder = (VideoHolder) holder;
        // The last entry acts as a "more" item that opens the full video list
        if (position == items.size() - 1) {
            videoHolder.showMore();
            videoHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.startActivity(new Intent(activity, VideoListActivity.class)
                            .putExtra("id", activity.getIntent().getStringExtra("id")));


                }
            });
        } else {
            videoHolder.showTimerAndTitle();
            // The video duration must be non-null, since toString is called on it.
            videoHolder.setTimerAndTitle(items.get(position).getVideoDuration().toString(), items.get(position).getTitle());
            videoHolder.loadThumbnail(items.get(position).getThumbnail());
            videoHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Link, title, credit and reference id are read at click time, using the
                    // position captured at bind.
                    activity.startActivity(new Intent(activity, YoutubePlayer.class)
                            .putExtra("url", items.get(position).getLink())
                            .putExtra("ctitle", items.get(position).getTitle())
                            .putExtra("credit", items.get(position).getCredit())
                            .putExtra("subid", activity.getIntent().getStringExtra("id"))
                            .putExtra("vidid", items.get(position).getRefVideoId()));


                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        return new VideoHolder(view);
    }


}
