/*
 * Shows the user's online quiz profile: a photo or initial, local score stats, a list of results
 * per subject, and a start button for the current quiz. initViews sets up the list and avatar and
 * shows local data at once through refreshStats. It then queues loadProfile, which fetches quiz
 * history and refreshes the stats again. A preference stored under the start string records
 * whether the quiz is open, so onResume can restore the button and onDestroy resets the flag to
 * "n".
 */
package com.oz.onlinequiz.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.OnlineQuizResult;
import com.oz.database.tables.UserProfile;
import com.oz.database.tables.UserStats;
import com.oz.ioe.R;
import com.oz.onlinequiz.OnlineQuizActivity;
import com.oz.onlinequiz.leaderboard.LeaderBoardActivity;
import com.oz.utils.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class OnlineQuizProfileActivity extends AbstractActivity {

    /**
     * Holds the rules text from the last reply that reported an open quiz and is null until then;
     * start passes it as the "rules" extra.
     */
    String rules = null;
    @BindView(R.id.subscr)
    RecyclerView subscr;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.avgscore)
    TextView avgscore;
    @BindView(R.id.ptext)
    TextView ptext;
    @BindView(R.id.totalattempt)
    TextView totalattempt;
    @BindView(R.id.quizavailable)
    TextView quizavailable;
    @BindView(R.id.start)
    Button start;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.iv_leaderboard)
    ImageView iv_leaderboard;
    @BindView(R.id.pimage)
    ImageView pimage;
    SubjectScoreAdapter adapter;
    /**
     * The adapter gets this same list object, so refreshStats refills it in place and then
     * notifies the adapter.
     */
    List<OnlineQuizResult> subjects = new ArrayList<>();
    GridLayoutManager layoutManager;

    @OnClick(R.id.iv_leaderboard)
    public void openLeaderBoard() {
        startActivity(new Intent(getActivity(), LeaderBoardActivity.class));
    }

    @OnClick(R.id.start)
    public void start() {
        // The quiz screen opens only after setup reports success; an error is shown in a dialog
        // with just an OK button.
        new DatabaseManager().setupOnlineQuiz(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String msg) {
                getActivity().startActivity(new Intent(getActivity(), OnlineQuizActivity.class).putExtra("rules", rules));
            }

            @Override
            public void onError(String error) {
                new MessageDialog(getActivity(), error, null).hideCancelButton().setOkText("OK").show();
            }
        });
    }

    private void loadProfile() {
        new DatabaseManager().loadQuizHistory(getActivity(), new ApiCallback.JsonCallback() {
            @Override
            public void onJsonSuccess(JsonObject callback) {
                // The spinner is stopped on both JSON and text replies, whether the load came from
                // a swipe or from the first post.
                reload.setRefreshing(false);
                refreshStats();
                ResponseTypes.QuizHistoryResponse response = ApiClient.getGson().fromJson(callback, ResponseTypes.QuizHistoryResponse.class);
                // An open quiz shows the start button, stores "y" so onResume keeps it visible,
                // and keeps the rules for start. Otherwise the next-quiz text is shown only when
                // it is longer than three characters, which skips blank or very short values.
                if (response.getResponse().getOnlineQuiz().getIsAvailable()) {
                    savePref(getString(R.string.start), "y");
                    start.setVisibility(View.VISIBLE);
                    rules = response.getResponse().getOnlineQuiz().getRules();
                    quizavailable.setVisibility(View.GONE);
                } else if (response.getResponse().getOnlineQuiz().getNextQuizAvailable().length() > 3) {
                    quizavailable.setVisibility(View.VISIBLE);
                    quizavailable.setText(response.getResponse().getOnlineQuiz().getNextQuizAvailable());
                }

            }

            @Override
            public void onTextSuccess(String text) {
                reload.setRefreshing(false);
                new MessageDialog(getActivity(), text, null).hideCancelButton().setOkText("OK").show();
            }
        });
    }

    private void refreshStats() {
        UserStats userStats = new DatabaseManager().getStats();
        if (userStats != null) {
            totalattempt.setText(userStats.getTotalTests());
            highest.setText(userStats.getHighestPoint());
            avgscore.setText("AVG. " + userStats.getAveragePoints());
            // ProgressBar takes int values, so both numbers are cast; the bar shows the average
            // against the total points.
            progress.setMax((int) userStats.getTotalPoints());
            progress.setProgress((int) userStats.getAveragePoints());
        }
        subjects.clear();
        subjects.addAll(new DatabaseManager().getOnlineHistory());
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_quiz_profile;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Quiz", true);
        hideShadowToolbar();
        start.setVisibility(View.GONE);

        // A grid with a span count of 1 lays the subject rows out as a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        subscr.setLayoutManager(layoutManager);
        adapter = new SubjectScoreAdapter(getActivity(), subjects);
        subscr.setAdapter(adapter);

        final UserProfile profile = new DatabaseManager().getUserInfo();

        // A photo is loaded into pimage with a circle crop; without a URL, the upper-cased first
        // letter of the name goes into ptext instead.
        if (profile.getPhotoUrl() != null) {
            Glide.with(getActivity()).load(profile.getPhotoUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide go on and set the loaded image on pimage.
                            return false;
                        }

                        // Falls back to the name's initial when the photo can't be loaded
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ptext.setText(profile.getName().substring(0, 1).toUpperCase());
                            return false;
                        }
                    })
                    .apply(new RequestOptions().circleCrop())
                    .into(pimage);

        } else {
            ptext.setText(profile.getName().substring(0, 1).toUpperCase());
        }

        refreshStats();
        // Posting defers the first network load to a later turn of the UI thread's queue, after
        // initViews has returned.
        reload.post(new Runnable() {
            public void run() {
                loadProfile();
            }
        });
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProfile();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resetting the flag means a new instance keeps the button hidden until a reply reports an
        // open quiz.
        savePref(getString(R.string.start), "n");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button is hidden in initViews and shown only by a successful history load, so the
        // stored flag restores it when the screen returns.
        start.setVisibility(getPrefString(getString(R.string.start)).equals("y") ? View.VISIBLE : View.GONE);
        refreshStats();
    }
}
