/*
 * Shows the daily quiz home: the user's game plays and points, points for each subscription
 * period, the current prize, and a play button when the quiz can be played. Every onResume shows
 * the refresh spinner and loads the home data from the server, and a swipe reloads it too. Until
 * that response arrives, locally stored coins fill the two counters. Play prepares the quiz
 * through DatabaseManager and then opens DailyQuizActivity.
 */
package com.oz.dailyquiz;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserCoins;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionActivity;
import com.oz.utils.MessageDialog;

public class CoinActivity extends AbstractActivity {

    @BindView(R.id.nosubtxt)
    TextView nosubtxt;
    @BindView(R.id.mnthtxt)
    TextView mnthtxt;
    @BindView(R.id.yeartxt)
    TextView yeartxt;
    @BindView(R.id.unsub)
    TextView unsub;
    @BindView(R.id.mnthly)
    TextView mnthly;
    @BindView(R.id.yearly)
    TextView yearly;
    @BindView(R.id.guide)
    TextView guide;
    @BindView(R.id.prizecndn)
    TextView prizecndn;
    @BindView(R.id.prize)
    TextView prize;
    @BindView(R.id.subscribe)
    TextView subscribe;
    @BindView(R.id.tv_my_point)
    TextView tv_my_point;
    @BindView(R.id.tv_my_gameplay)
    TextView tv_my_gameplay;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.play)
    Button play;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;

    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;


    @Override
    public int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Daily Quiz", true);
        // The chevron goes at the end of the subscribe text. AppCompatResources loads it so vector
        // drawables also work on older API levels.
        subscribe.setCompoundDrawablesWithIntrinsicBounds(null,null, AppCompatResources.getDrawable(getActivity(), R.drawable.ic_chevron_right_black_24dp),null);
        // Every swipe direction runs the same reload.
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                loadDailyQuiz();
            }
        });

    }

    private void loadDailyQuiz() {
        new ApiRequest().init(getActivity()).setCall(ApiClient.getApiService().dailyquizhome()).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject response) {
                // The server values below overwrite the counters that onResume filled from the
                // local coin table.
                DailyQuizHome data = ApiClient.getGson().fromJson(response, ResponseTypes.DailyQuizHomeResponse.class).getResponse();

                // Prefixing "" turns the numbers into text, so setText receives a string and does
                // not read the number as a resource id.
                tv_my_gameplay.setText(""+ data.getUserStats().getGamePlays());
                tv_my_point.setText(""+ data.getUserStats().getPoints());

                // Each period total gets a " pts" suffix, so 120 is shown as "120 pts".
                unsub.setText(data.getUserStats().getUnsubscribedPoints()+" pts");
                mnthly.setText(data.getUserStats().getMonthlyPoints()+" pts");
                yearly.setText(data.getUserStats().getYearlyPoints()+" pts");

                prize.setText(data.getQuizInfo().getPrize().getTitle());
                prizecndn.setText(data.getQuizInfo().getPrize().getCondition());

                // When the quiz is not playable, the message view is shown and the play button is
                // removed.
                if(data.getQuizInfo().isPlayable() ){
                    play.setVisibility(View.VISIBLE);
                }
                else {
                    data.getUserStats().getStatus().booleanValue();
                    tv_message.setVisibility(View.VISIBLE);
                    play.setVisibility(View.GONE);
                }

                // The content view is revealed only after all the fields above are filled.
                nsv_view.setVisibility(View.VISIBLE);
                stateful.showContent();

                // Yearly points of 0 or less hide the subscription rows, so 0 hides them and 1
                // keeps them.
                if(data.getUserStats().getYearlyPoints() < 1 ) showNoSubscription();// State of no subscription.

                // The spinner is stopped here on success and in onError on failure, so each load
                // ends it.
                swipe_reload.setRefreshing(false);
            }

            @Override
            public void onError(String title, String message, int code, JsonObject errorResponse) {
                swipe_reload.setRefreshing(false);
                // Code 204 gets stateful.showEmpty(title) with no retry action. Any other code gets
                // stateful.showError with a retry that reloads.
                if(code == 204) stateful.showEmpty(title);
                else stateful.showError(title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posting to swipe_reload runs the reload on the main thread once the
                        // current click has been handled.
                        swipe_reload.post(new Runnable() {
                            @Override
                            public void run() {
                                loadDailyQuiz();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Hides seven subscription-related views and replaces the guide text with a prompt to play.
     */
    public void showNoSubscription() {
        unsub.setVisibility(View.GONE);
        mnthly.setVisibility(View.GONE);
        yearly.setVisibility(View.GONE);
        subscribe.setVisibility(View.GONE);
        nosubtxt.setVisibility(View.GONE);
        mnthtxt.setVisibility(View.GONE);
        yeartxt.setVisibility(View.GONE);
        guide.setText("Play the quiz and earn points.");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the spinner and the load until the view's message queue runs, after
        // onResume returns.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                swipe_reload.setRefreshing(true);
                loadDailyQuiz();
            }
        });

        // The subscribe link follows the stored user setting, checked again on every resume.
        subscribe.setVisibility(isSubscribed() ? View.VISIBLE : View.GONE);

        // Stored coins give the counters values straight away; a successful server load replaces
        // them.
        UserCoins userCoins = new DatabaseManager().getCoin();
        if(userCoins != null) {
            tv_my_gameplay.setText(userCoins.getGamesPlayed());
            tv_my_point.setText(userCoins.getCoins());
        }
    }

    @OnClick(R.id.play)
    public void play() {
        // The quiz screen opens only when preparation succeeds; otherwise the message is shown
        // with just an OK button.
        new DatabaseManager().setupDailyQuiz(getActivity(), new com.oz.callback.ApiCallback() {
            @Override
            public void onSuccess(String message) {
                startActivity(new Intent(getActivity(), DailyQuizActivity.class));
            }

            @Override
            public void onError(String message) {
                new MessageDialog(getActivity(), message, null).hideCancelButton().setOkText("OK").show();
            }
        });

    }

    /**
     * Any exception while reading the stored user info, including missing info, counts as
     * subscribed, so the link stays visible.
     */
    public boolean isSubscribed() {
        try {
            return new DatabaseManager().getUserInfo().isSubscriptionEnabled();
        } catch (Exception e) {
            return true;
        }
    }

    @OnClick(R.id.subscribe)
    public void subscription(){
        startActivity(new Intent(getActivity(), SubscriptionActivity.class));
    }

}
