/*
 * Runs one daily quiz question. setupQuiz reads the stored question and its options and fills the
 * question view, the subject and the option grid. After three seconds it hides the intro overlay
 * and starts the countdown. Each tick animates the progress bar toward the remaining time. When
 * the countdown ends, the quiz is synced with "0" and the screen closes. onDestroy and endActivity
 * both clear the handler's pending start.
 */
package com.oz.dailyquiz;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.QuizOption;
import com.oz.database.tables.QuizQuestion;
import com.oz.ioe.R;
import com.oz.utils.CountDownTimerView;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import io.github.kexanie.library.MathView;

import java.util.List;

public class DailyQuizActivity extends AbstractActivity {

    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.options)
    RecyclerView options;
    @BindView(R.id.question)
    MathView question;
    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.timmer)
    public CountDownTimerView timmer;
    @BindView(R.id.timmerprogress)
    ProgressBar timmerprogress;

    GridLayoutManager layoutManager;
    DailyQuizAdapter optionAdapter;

    QuizQuestion quiz;
    List<QuizOption> optionList;
    /**
     * A single handler holds the delayed start, so clearing its callbacks cancels that start.
     */
    final Handler handler = new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_quiz;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Today's Challenge", true);
        hideShadowToolbar();
        setupQuiz();
        timmer.setOnTimerListener(new CountDownTimerView.TimerListener() {
            @Override
            public void onFinish() {
                // Running out of time syncs the quiz with "0", the same as leaving does. The
                // screen then finishes, either directly or after OK on the error dialog.
                new DatabaseManager().syncDailyQuiz("" + quiz.getQuizId(), "0", getActivity(), new ApiCallback() {
                    @Override
                    public void onSuccess(String message) {
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        new MessageDialog(getActivity(), message, new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).hideCancelButton().setOkText("OK").show();
                    }
                });


            }

            @Override
            public void onTick(long duration) {
                // Animates from the bar's current value to the remaining duration over 1.2
                // seconds. The units match because the bar's max comes from the same timer value:
                // with a timer of 60, a tick of 45 slides the bar to 45 of 60.
                ObjectAnimator animation = ObjectAnimator.ofInt(timmerprogress, "progress", timmerprogress.getProgress(), (int) duration);
                animation.setDuration(1200);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.start();
            }
        });
    }

    private void setupQuiz() {
        // The quiz must already be stored; CoinActivity opens this screen only after
        // setupDailyQuiz succeeds.
        quiz = new DatabaseManager().getDailyQuizQuestion();
        // The bar's max and the timer share the same quiz time, as an int for the bar.
        timmerprogress.setMax(quiz.getTimer().intValue());
        timmer.setTime(quiz.getTimer());
        // The style prefix renders the question in white, 20px, centred text before the question's
        // own markup.
        question.setText("<style> *{color:#fff !important; font-size:20px; text-align:center !important;}</style>" + quiz.getQuestion());
        subject.setText(quiz.getSubjectName());

        optionList = new DatabaseManager().getDailyQuizOptions(quiz.getQuizId());
        // A single column stacks the options vertically.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        options.setLayoutManager(layoutManager);
        // The adapter receives the quiz id as text along with the activity and the options.
        optionAdapter = new DailyQuizAdapter("" + quiz.getQuizId(), getActivity(), optionList);
        options.setAdapter(optionAdapter);

        // Hide the intro overlay and start the countdown after three seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cntn.setVisibility(View.GONE);
                timmer.start();
            }
        }, 3000);
    }

    /**
     * A screen destroyed before its countdown starts, as when the phone turns, leaves none behind.
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void endActivity() {
        // Leaving the screen also submits answer "0". It finishes on success or after OK on the
        // error dialog, and cancel is hidden. The countdown, started or not, stops here.
        handler.removeCallbacksAndMessages(null);
        timmer.cancel();
        new DatabaseManager().syncDailyQuiz("" + quiz.getQuizId(), "0", getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                finish();
            }

            @Override
            public void onError(String message) {
                new MessageDialog(getActivity(), message, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).hideCancelButton().setOkText("OK").show();

            }
        });
    }
}
