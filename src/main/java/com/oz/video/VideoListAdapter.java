/*
 * Adapts the shared list of VideoItem rows to a RecyclerView. Each row's type tag picks a view
 * type: 0 for the loading placeholder, 1 for a video and 2 for an image ad. onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. Tapping a video either opens the
 * YoutubePlayer activity with the video's details as extras or, when the host is itself a
 * YoutubePlayer, plays the video there.
 */
package com.oz.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.home.views.BoundHolder;
import com.oz.home.views.ImageAdView;
import com.oz.ioe.R;
import com.oz.video.player.YoutubePlayer;

import java.util.List;

public class VideoListAdapter extends BaseAdapter<VideoItem> {

    /**
     * These constants name the view types, but getItemViewType and onCreateViewHolder use the same
     * numbers as literals, so all three must change together.
     */
    private final int loadingType = 0;
    private final int videoType = 1;
    public final int adType = 2;
    /**
     * True starts a new YoutubePlayer activity on tap; false requires the host activity to be a
     * YoutubePlayer, since the click handler casts it.
     */
    Boolean inlinePlayer = true;

    public VideoListAdapter(Activity activity, Boolean inlinePlayer, List<VideoItem> items) {
        this.activity = activity;
        this.inlinePlayer = inlinePlayer;
        // The list reference is kept, so rows the owning activity adds appear once it calls a
        // notify method.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof VideoListHolder) {

            VideoListHolder viewHolder = (VideoListHolder) holder;

            // Only rows tagged "video" reach this branch, and those are built with a Video;
            // loading rows bind nothing here.
            viewHolder.loadThumb(
                    items.get(position).getVideo().getThumbnail()
            );

            // The credit is passed as the holder's date argument, so it appears in the date view.
            viewHolder.bind(
                    items.get(position).getVideo().getTitle(),
                    items.get(position).getVideo().getDescription(),
                    items.get(position).getVideo().getCredit(),
                    items.get(position).getVideo().getVideoDuration()
            );

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the player branch, the subject id comes from the player's own "subid"
                    // extra, and playVideo reloads the list for the tapped video.
                    if (inlinePlayer) {
                        // These extra keys match what YoutubePlayer reads: ctitle, credit, subid
                        // and vidid in initViews, and url in onInitializationSuccess; subid comes
                        // from this activity's "id" extra.
                        activity.startActivity(
                                new Intent(activity, YoutubePlayer.class)
                                        .putExtra("ctitle", items.get(position).getVideo().getTitle())
                                        .putExtra("credit", items.get(position).getVideo().getCredit())
                                        .putExtra("subid", activity.getIntent().getStringExtra("id"))
                                        .putExtra("url", items.get(position).getVideo().getLink())
                                        .putExtra("vidid", items.get(position).getVideo().getRefVideoId())
                        );
                    } else {
                        ((YoutubePlayer) activity).playVideo(
                                items.get(position).getVideo().getLink(),
                                activity.getIntent().getStringExtra("subid"),
                                items.get(position).getVideo().getRefVideoId(),
                                items.get(position).getVideo().getTitle(),
                                items.get(position).getVideo().getCredit()
                        );
                    }
                }
            });
        } else if (holder instanceof ImageAdView) {
            ((ImageAdView) holder).bind(activity, items.get(position).getAd());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Any tag other than "video" or "ad", such as "loading", maps to the placeholder type 0.
        switch (items.get(position).getType()) {
            case "video":
                return 1;
            case "ad":
                return 2;
            default:
                return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                return new BoundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading_small, parent, false));
            case 1:
                return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_list, parent, false));
            case 2:
                return new ImageAdView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_image, parent, false));
            default:
                // getItemViewType in this class only returns 0, 1 or 2.
                return null;
        }

    }

}
