/*
 * Plays a YouTube video above a list of related videos and ads. BasePlayerActivity starts the
 * player. initViews reads the video id, subject id, title and credit from the intent and posts
 * loadVideos, and onInitializationSuccess keeps the player and cues the intent's url. The adapter
 * runs with inlinePlayer false, so tapping a related video calls playVideo, which swaps the title,
 * credit and ids, reloads the list and cues the new url in the same player. The fullscreen state
 * recorded by onFullscreen lets onBackPressed leave fullscreen before closing the activity.
 */
package com.oz.video.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;
import com.oz.utils.MessageDialog;
import com.oz.video.VideoItem;
import com.oz.video.VideoListAdapter;

import java.util.ArrayList;

public class YoutubePlayer extends BasePlayerActivity implements YouTubePlayer.OnFullscreenListener {

    @BindView(R.id.player)
    YouTubePlayerView playerView;
    @BindView(R.id.videolist)
    RecyclerView videolist;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.ctitle)
    TextView ctitle;
    @BindView(R.id.credit)
    TextView credit;

    VideoListAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * Set only in onInitializationSuccess; playVideo treats null as a player that could not start.
     */
    private YouTubePlayer player;
    private boolean fullscreen = false;

    ArrayList<VideoItem> items = new ArrayList<>();

    /**
     * Only ever set to "0" in this class, so every response replaces the list; requests send an
     * empty page instead.
     */
    String nextPage = "0";
    /**
     * Video and subject ids are sent with every list request; initViews takes them from the
     * "vidid" and "subid" extras, and playVideo replaces them.
     */
    String videoId = "";
    String subjectId = "";

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        this.player = player;

        // Listen for fullscreen changes
        player.setOnFullscreenListener(this);

        // Start the video from the intent unless the player was restored
        if (!wasRestored) {
            // cueVideo loads the video without starting playback; a restored player keeps the
            // video it already had.
            player.cueVideo(getIntent().getStringExtra("url"));
        }
    }

    public void playVideo(String url, String subjectId, String videoId, String videoTitle, String credit) {

        // player is null when initialization has not yet succeeded or has failed, which the
        // message puts down to a missing or outdated YouTube app.
        if (player == null) {
            MessageDialog dialog = new MessageDialog(getActivity(), "Youtube Player not found. Please install or upgrade YouTube to latest version.", null);
            dialog.hideCancelButton();
            dialog.setOkText("OK");
            dialog.show();
        } else {
            ctitle.setText(videoTitle);
            this.credit.setText("- " + credit);
            // The ids are stored before loadVideos so that the reload fetches the list for the new
            // video.
            this.videoId = videoId;
            this.subjectId = subjectId;
            loadVideos();

            // The list reload has only started here; its rows arrive later through the callback.
            player.cueVideo(url);
        }

    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // Playback resumes on every fullscreen change, both entering and leaving.
        player.play();
        fullscreen = isFullscreen;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public YouTubePlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        videoId = getIntent().getStringExtra("vidid");
        subjectId = getIntent().getStringExtra("subid");

        ctitle.setText(getIntent().getStringExtra("ctitle"));
        credit.setText("- " + getIntent().getStringExtra("credit"));

        layoutManager = new GridLayoutManager(getActivity(), 1);
        videolist.setLayoutManager(layoutManager);
        // false makes the adapter call playVideo on this activity instead of starting another
        // player activity.
        adapter = new VideoListAdapter(this, false, items);
        videolist.setAdapter(adapter);

        // Queued so that the first load runs after initViews returns.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        });

        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    // The page reset does not change the request, which sends an empty page; it
                    // keeps the clear in onSuccess active.
                    nextPage = "0";
                    loadVideos();
                }
            }
        });
    }

    @Override
    protected YouTubePlayer.Provider getPlayerProvider() {
        return playerView;
    }

    public void loadVideos() {

        // The list is emptied and the adapter notified at once, so old rows vanish while the new
        // request runs.
        items.clear();
        stateful.showContent();
        swipe_reload.setRefreshing(true);

        adapter.notifyDataSetChanged();

        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getVideos(videoId, subjectId, "", null, null))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject data) {

                        ResponseTypes.VideoListResponse response = ApiClient.getGson().fromJson(data, ResponseTypes.VideoListResponse.class);

                        swipe_reload.setRefreshing(false);

                        // True for every response here, so any rows added since the request
                        // started are cleared.
                        if (nextPage.equals("0")) {
                            items.clear();
                        }

                        for (int count = 0; count < response.getResponse().size(); count++) {
                            items.add(new VideoItem("video", response.getResponse().get(count)));
                        }

                        // Insert each ad at its position unless an ad is already there
                        for (int count = 0; count < response.getExtraParams().getAdvertisements().size(); count++) {
                            // Ads go in in response order: with 5 videos, an ad at position 2 goes
                            // before the third video; a position at or past the end throws and is
                            // skipped.
                            int position = response.getExtraParams().getAdvertisements().get(count).getPosition();
                            try {
                                if (!items.get(position).getType().equals("ad")) {
                                    items.add(position, new VideoItem("ad", response.getExtraParams().getAdvertisements().get(count)));
                                }
                            } catch (Exception ex) {
                                // ignore
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String type, int errorCode, JsonObject data) {

                        // This class adds no placeholder row, so only the spinner is stopped.
                        swipe_reload.setRefreshing(false);

                        // Rows already present are left alone; on an empty list a 204 code shows
                        // the empty state and any other code shows an error with a retry.
                        if (items.isEmpty()) {
                            if (errorCode == 204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadVideos();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves fullscreen; the activity closes on a press when not in
        // fullscreen.
        if (fullscreen) {
            player.setFullscreen(false);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
