/*
 * Runs a timed test. Questions are loaded from the local database into a ViewPager with one
 * numbered tab each, a countdown drives a progress bar, and the answers are then submitted for a
 * score. initViews builds the pager adapter and the timer from the intent extras, and the start
 * button then fills the shared questions list that QuizPagerAdapter reads. Each page is a
 * TestQuizFragment whose OptionsAdapter calls goToNextTab after an answer. Finishing the last tab,
 * the timer running out and the submit button all lead to submitAnswers, which opens
 * TestScoreActivity on success.
 */
package com.oz.taketest.quiz;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.ioe.R;
import com.oz.utils.CountDownTimerView;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class TestQuizActivity extends AbstractActivity {

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.cntn)
    LinearLayout cntn;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.rules)
    TextView rules;
    @BindView(R.id.adview)
    ImageView adview;
    @BindView(R.id.view_loading)
    AVLoadingIndicatorView view_loading;
    @BindView(R.id.timmer)
    CountDownTimerView timmer;
    @BindView(R.id.timmerprogress)
    ProgressBar timmerprogress;

    QuizPagerAdapter adapter;
    /**
     * The pager adapter's getCount and getItem read this list directly, so it must change only on
     * the UI thread and be followed by notifyDataSetChanged.
     */
    List<DailyQuizQuestion> questions = new ArrayList<>();


    /**
     * Reports an ad tap to the server as activity "ad" with the ad id; neither success nor error
     * is acted on.
     */
    private void sendAdTrack(Activity activity, String adid) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.init(activity)
                .setCall(ApiClient.getApiService().trackUserActivity("ad", adid))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject data) {

                    }

                    @Override
                    public void onError(String message, String type, int status_code, JsonObject error) {

                    }
                });
    }

    /**
     * The bookmark state is kept only in the tab title, and a title starting with "(" counts as
     * bookmarked. Example: tab "4" becomes "(4)" and the call returns true; a second call turns
     * "(4)" back into "4" and returns false.
     */
    public Boolean toggleBookmark(int position) {
        if (tablayout.getTabAt(position).getText().subSequence(0, 1).equals("(")) {
            removeBookmark(position);
            return false;
        } else {
            tablayout.getTabAt(position).setText("(" + tablayout.getTabAt(position).getText() + ")");
            return true;
        }
    }

    public void removeBookmark(int position) {
        // Drops the first and last characters to undo the parentheses added by toggleBookmark, so
        // call it only on a wrapped title.
        tablayout.getTabAt(position).setText(tablayout.getTabAt(position).getText().toString().substring(1, tablayout.getTabAt(position).getText().toString().length() - 1));
    }

    /**
     * Waits 500 ms so the answer highlight stays visible, then moves on. With 10 tabs, position 8
     * selects tab 9, while position 9, the last, calls endActivity.
     */
    public void goToNextTab(final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (position < tablayout.getTabCount() - 1) {
                            tablayout.getTabAt(position + 1).select();
                        } else {
                            endActivity();
                        }
                    }
                });
            }

        }, 500);

    }

    @Override
    public void endActivity() {
        // When the option count is above zero, the user chooses between submitting and closing
        // without submitting; otherwise the base behaviour runs.
        if (new DatabaseManager().countOnlineQuizOptions() > 0) {
            new MessageDialog(TestQuizActivity.this, "Do you want to submit your answers?", new DialogActionListener() {
                @Override
                public void onConfirm() {
                    submitAnswers();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }).show();
        } else {
            super.endActivity();
        }
    }

    public void selectTab(int position) {
        tablayout.getTabAt(position).select();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_test_quiz;
    }

    /**
     * Start button handler. It loads every DailyQuizQuestion through a greenDAO async session. The
     * listener is not called on the main thread, so the views are updated through runOnUiThread.
     */
    @OnClick(R.id.start)
    public void loadQuiz() {
        start.setVisibility(View.INVISIBLE);
        AsyncSession query = AppController.getDatabase().startAsyncSession();
        query.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(final AsyncOperation result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.VISIBLE);
                        // The list is filled and the adapter notified before setupWithViewPager,
                        // so that the tabs are created to match the question count.
                        questions.addAll((List) result.getResult());
                        adapter.notifyDataSetChanged();
                        tablayout.setupWithViewPager(viewPager);
                        // The rules container is hidden and the countdown starts only after 3
                        // seconds, once the pages are in place.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cntn.setVisibility(View.GONE);
                                timmer.start();
                            }
                        }, 3000);
                    }
                });
            }
        });
        query.loadAll(DailyQuizQuestion.class);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Quiz", true);
        hideShadowToolbar();
        questions.clear();
        // Without an "adimage" extra the banner is hidden. With one, a tap opens a viewer for type
        // "url" or the dialer for type "call", in any letter case. Any other type does nothing and
        // is not tracked.
        if (getIntent().getStringExtra("adimage") != null) {
            Glide.with(TestQuizActivity.this).load(getIntent().getStringExtra("adimage")).into(adview);
            adview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = null;
                    if (getIntent().getStringExtra("adtype").toLowerCase().equals("url")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getIntent().getStringExtra("advalue")));
                    } else if (getIntent().getStringExtra("adtype").toLowerCase().equals("call")) {
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + getIntent().getStringExtra("advalue")));
                    } else {
                        return;
                    }
                    getActivity().startActivity(intent);
                    sendAdTrack(getActivity(), getIntent().getStringExtra("adid"));
                }
            });
        }else{
            adview.setVisibility(View.GONE);
        }
        // The same value sets the timer length and the bar maximum, so the remaining time from
        // onTick maps straight onto the bar. A missing extra gives 0.
        int time = getIntent().getIntExtra("time", 0);
        timmerprogress.setMax(time);
        timmer.setTime(time);
        timmer.setOnTimerListener(new CountDownTimerView.TimerListener() {
            @Override
            public void onFinish() {
                onTimeUp();
            }

            @Override
            public void onTick(long time) {
                // Animates the bar from its current value to the remaining time over 1200 ms.
                // submitAnswers sends this bar value.
                ObjectAnimator animation = ObjectAnimator.ofInt(timmerprogress, "progress", timmerprogress.getProgress(), (int) time);
                animation.setDuration(1200);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.start();
            }
        });
        if (getIntent().getStringExtra("rules") != null) {
            rules.setText(getIntent().getStringExtra("rules"));
        }
        adapter = new QuizPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so nearby questions keep their fragments and option
        // adapters while the user moves between tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    //submit answers
    public void submitAnswers() {
        // Passes the bar's current progress, as text, to submitTestProgress. On success the score
        // screen replaces this activity; on error a single OK dialog shows the message and the
        // quiz stays open.
        DatabaseManager db = new DatabaseManager();
        db.submitTestProgress(timmerprogress.getProgress() + "", getActivity(), new com.oz.callback.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                startActivity(new Intent(getActivity(), TestScoreActivity.class));
                finish();
            }

            @Override
            public void onError(String message) {
                new MessageDialog(getActivity(), message, null)
                        .hideCancelButton().setOkText("OK").show();
            }
        });
    }

    /**
     * The dialog cannot be dismissed and has only the OK button, so the only way on is to submit.
     */
    public void onTimeUp() {
        new MessageDialog(TestQuizActivity.this, "Time Up!!\n Submit my answer.", new DialogActionListener() {
            @Override
            public void onConfirm() {
                submitAnswers();
            }

            @Override
            public void onCancel() {

            }
        }).setCancelable(false).hideCancelButton().setOkText("OK").show();
    }


    /**
     * Creates one TestQuizFragment per question, titled with its one-based number (position 0
     * shows "1"). toggleBookmark wraps these titles in parentheses.
     */
    public class QuizPagerAdapter extends FragmentStatePagerAdapter {

        public QuizPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "" + (position + 1);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new TestQuizFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putString("question", questions.get(position).getQuestion());
            args.putString("id", questions.get(position).getQuizId());
            args.putString("subject", questions.get(position).getSubjectName());
            args.putString("reason", questions.get(position).getReason());
            args.putBoolean("play", true);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return questions.size();
        }
    }

    /**
     * Asks for confirmation first; cancelling leaves the quiz and the timer running.
     */
    @OnClick(R.id.submit)
    public void submit() {
        new MessageDialog(TestQuizActivity.this, "Are you sure you want to submit answers?", new DialogActionListener() {
            @Override
            public void onConfirm() {
                submitAnswers();
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
