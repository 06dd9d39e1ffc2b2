/*
 * Loads the weekly leaderboard from the API and shows it in three parts: a podium of the top three
 * players, a scrolling list built by LeaderBoardAdapter, and the current user's own row. initViews
 * calls loadLeaderBoard. Its success callback stores the parsed response and top-player list in
 * fields, and the bind methods read those fields, so they only run after parsing. A 204 error
 * shows the empty state; other errors show an error state whose retry calls loadLeaderBoard again.
 * Each avatar is loaded through Glide with a circle crop. When the photo URL is null or the load
 * fails, the name's first letter in upper case is shown instead.
 */
package com.oz.onlinequiz.leaderboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardActivity extends AbstractActivity {
    @BindView(R.id.iv_top1)
    ImageView iv_top1;
    @BindView(R.id.iv_top2)
    ImageView iv_top2;
    @BindView(R.id.iv_top3)
    ImageView iv_top3;
    @BindView(R.id.iv_my_image)
    ImageView iv_my_image;
    @BindView(R.id.tv_top1)
    TextView tv_top1;
    @BindView(R.id.tv_top1_name)
    TextView tv_top1_name;
    @BindView(R.id.tv_top1_point)
    TextView tv_top1_point;
    @BindView(R.id.tv_top2)
    TextView tv_top2;
    @BindView(R.id.tv_top2_name)
    TextView tv_top2_name;
    @BindView(R.id.tv_top2_point)
    TextView tv_top2_point;
    @BindView(R.id.tv_top3)
    TextView tv_top3;
    @BindView(R.id.tv_top3_name)
    TextView tv_top3_name;
    @BindView(R.id.tv_top3_point)
    TextView tv_top3_point;
    @BindView(R.id.tv_my_text)
    TextView tv_my_text;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_my_position)
    TextView tv_my_position;
    @BindView(R.id.tv_my_point)
    TextView tv_my_point;
    @BindView(R.id.tv_my_gameplay)
    TextView tv_my_gameplay;
    @BindView(R.id.tv_week_title)
    TextView tv_week_title;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Last parsed response; bindMyRank reads the user's stats from it.
     */
    ResponseTypes.LeaderboardResponse response;
    /**
     * Top players from the last response; starts empty so the size checks before binding never see
     * null before a load.
     */
    List<LeaderBoardEntry> players = new ArrayList<>();
    private LeaderBoardAdapter adapter;

    /**
     * Bound to the back icon as well as overriding the base method.
     */
    @Override
    @OnClick(R.id.iv_back)
    public void endActivity() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leaderboard;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Leaderboard", false);
        hideShadowToolbar();
        loadLeaderBoard();
    }

    public void loadLeaderBoard() {
        // Switches out of any earlier empty or error state, so a retry starts from the content
        // view.
        stateful.showContent();
        new ApiRequest().init(getActivity()).showLoading(false).setCall(ApiClient.getApiService().getLeaderBoard()).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject json) {
                // The raw JSON is parsed here with the shared Gson instance.
                response = ApiClient.getGson().fromJson(json, ResponseTypes.LeaderboardResponse.class);
                // bindTop1 to bindTop3 read indices 0 to 2, so each runs only when its entry is
                // present.
                players = response.getResponse().getTopUsers();
                tv_week_title.setText(response.getExtraParams().getTitle());
                // Every successful load sets a fresh layout manager and adapter, replacing those
                // from an earlier load.
                recycler_view.setHasFixedSize(true);
                recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new LeaderBoardAdapter(response.getResponse().getWeeklyUsers());
                recycler_view.setAdapter(adapter);
                if (players.size() > 0) bindTop1();
                if (players.size() > 1) bindTop2();
                if (players.size() > 2) bindTop3();
                // Runs even with fewer than three top players, since it reads only the user's
                // profile and stats.
                bindMyRank();
            }

            @Override
            public void onError(String title, String content, int code, JsonObject json) {
                // 204 shows the empty state with the server's title; any other code offers a
                // retry.
                if (code == 204) {
                    stateful.showEmpty(title);
                } else {
                    stateful.showError(title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadLeaderBoard();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the first podium slot from players.get(0); the name and points are set whether the
     * photo path or the initial path is taken.
     */
    private void bindTop1() {
        if (players.get(0).getPhotoUrl() != null) {
            Glide.with(getActivity())
                    .load(players.get(0).getPhotoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Example: a failed load for "asha" shows "A"; a name needs at least
                            // one character for substring(0, 1). Returning false lets Glide
                            // continue its own failure handling.
                            tv_top1.setText(players.get(0).getName().substring(0, 1).toUpperCase());
                            return false;
                        }
                    })

                    .apply(new RequestOptions().circleCrop())
                    .into(iv_top1);
        } else {
            tv_top1.setText(players.get(0).getName().substring(0, 1).toUpperCase());
        }
        tv_top1_name.setText(players.get(0).getName());
        tv_top1_point.setText(players.get(0).getPoint());
    }

    /**
     * Same as bindTop1 for players.get(1) and the second slot.
     */
    private void bindTop2() {
        if (players.get(1).getPhotoUrl() != null) {
            Glide.with(getActivity())
                    .load(players.get(1).getPhotoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tv_top2.setText(players.get(1).getName().substring(0, 1).toUpperCase());
                            return false;
                        }
                    })

                    .apply(new RequestOptions().circleCrop())
                    .into(iv_top2);
        } else {
            tv_top2.setText(players.get(1).getName().substring(0, 1).toUpperCase());
        }
        tv_top2_name.setText(players.get(1).getName());
        tv_top2_point.setText(players.get(1).getPoint());
    }

    /**
     * Same as bindTop1 for players.get(2) and the third slot.
     */
    private void bindTop3() {
        if (players.get(2).getPhotoUrl() != null) {
            Glide.with(getActivity())
                    .load(players.get(2).getPhotoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tv_top3.setText(players.get(2).getName().substring(0, 1).toUpperCase());
                            return false;
                        }
                    })
                    .apply(new RequestOptions().circleCrop())
                    .into(iv_top3);
        } else {
            tv_top3.setText(players.get(2).getName().substring(0, 1).toUpperCase());
        }
        tv_top3_name.setText(players.get(2).getName());
        tv_top3_point.setText(players.get(2).getPoint());
    }

    /**
     * Shows the local profile's avatar or initial and name when a profile exists; the stat lines
     * below run either way.
     */
    private void bindMyRank() {

        // getUserInfo is called once for the check and again for the value used.
        if (new DatabaseManager().getUserInfo() != null) {
            final UserProfile profile = new DatabaseManager().getUserInfo();
            if (profile.getPhotoUrl() != null) {
                Glide.with(getActivity())
                        .load(profile.getPhotoUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                tv_my_text.setText(profile.getName().substring(0, 1).toUpperCase());
                                return false;
                            }
                        })
                        .apply(new RequestOptions().circleCrop())
                        .into(iv_my_image);
            } else {
                tv_my_text.setText(profile.getName().substring(0, 1).toUpperCase());
            }
            tv_my_name.setText(profile.getName());

        }
        // The stat object's name, point and photo URL values fill the position, point and gameplay
        // views in that order.
        tv_my_position.setText(response.getResponse().getUserStat().getName());
        tv_my_point.setText(response.getResponse().getUserStat().getPoint());
        tv_my_gameplay.setText(response.getResponse().getUserStat().getPhotoUrl());
    }

}
