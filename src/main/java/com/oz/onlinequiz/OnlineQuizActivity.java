/*
 * Runs a quiz over the DailyQuizQuestion rows stored locally. Tapping start loads all rows through
 * a greenDAO async session and fills the shared questions list. A ViewPager then shows one
 * OnlineQuizFragment per question, with tabs numbered from 1. Fragments call toggleMarked and
 * selectTab to mark and jump between tabs. Moving past the last tab, leaving the screen, or
 * pressing submit leads to DatabaseManager.submitOnlineProgress and, on success, to the score
 * screen. The pager adapter reads the same list, so it must be filled before notifyDataSetChanged
 * and setupWithViewPager.
 */
package com.oz.onlinequiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.ioe.R;
import com.oz.onlinequiz.score.OnlineScoreActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class OnlineQuizActivity extends AbstractActivity {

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
    @BindView(R.id.view_loading)
    AVLoadingIndicatorView view_loading;
    List<DailyQuizQuestion> questions;

    QuestionPagerAdapter pagerAdapter;

    /**
     * The list is created before any view setup, so the pager adapter built in initViews can
     * report a count of zero right away.
     */
    public OnlineQuizActivity() {
        questions=new ArrayList<>();
    }


    // A marked tab shows its title wrapped in parentheses.
    public Boolean toggleMarked(int position) {
        // Checks only the first character of the title. A title starting with "(" counts as marked
        // and is unwrapped; otherwise it is wrapped, so "3" becomes "(3)". Returns true only when
        // the tab has just been marked. It relies on non-empty titles, which getPageTitle
        // provides.
        if(tablayout.getTabAt(position).getText().subSequence(0,1).equals("(")) {
            unmarkTab(position);
            return false;
        }
        tablayout.getTabAt(position).setText("("+tablayout.getTabAt(position).getText()+")");
        return true;
    }

    public void unmarkTab(int position) {
        // Drops the first and last characters, so "(3)" becomes "3". It expects a wrapped title,
        // which toggleMarked checks before calling.
        tablayout.getTabAt(position).setText(tablayout.getTabAt(position).getText().toString().substring(1,tablayout.getTabAt(position).getText().toString().length()-1));
    }

    public void selectTab(int position) {
        // Positions are zero-based tab indexes; the fragment's subject picker uses this to jump to
        // a subject's first question.
        tablayout.getTabAt(position).select();
    }

    @Override
    public void endActivity() {
        // If DatabaseManager counts more than zero online quiz options, the user is asked whether
        // to submit. With a count of zero, the base endActivity runs directly.
        long total =new DatabaseManager().countOnlineQuizOptions();
        if(total>0)
            new MessageDialog(this, "Do you want to submit your answers?",
                    new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // On success, the score screen opens and this activity finishes. On
                            // failure, the message is shown in an OK-only dialog and the user
                            // stays in the quiz.
                            new DatabaseManager().submitOnlineProgress(getActivity(), new ApiCallback() {
                                @Override
                                public void onSuccess(String message) {
                                    OnlineQuizActivity.this.startActivity(new Intent(getActivity(), OnlineScoreActivity.class));
                                    OnlineQuizActivity.this.finish();
                                }

                                @Override
                                public void onError(String message) {
                                    new MessageDialog(getActivity(), message, null)
                                            .hideCancelButton()
                                            .setOkText("OK").show();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            // Declining here still closes the quiz, without submitting.
                            finish();
                        }
                    }).show();
        else
            super.endActivity();
    }


    public void advanceTab(final int position) {
        // Waits 500 ms and then, on the UI thread, selects the next tab. From the last tab it
        // calls endActivity instead: with 10 tabs, advancing from position 9 ends the quiz, while
        // position 8 selects tab 9.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(position<tablayout.getTabCount()-1) {
                            tablayout.getTabAt(position+1).select();
                        } else {
                            endActivity();
                        }
                    }
                });
            }
        },500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_quiz;
    }

    @OnClick(R.id.start)
    public void loadQuiz() {
        // An invisible view receives no touches, so hiding start right away keeps it from being
        // tapped again while loading.
        start.setVisibility(View.INVISIBLE);
        AsyncSession collegeTheme = AppController.getDatabase().startAsyncSession();
        // greenDAO calls this listener off the main thread, so all view and adapter work is moved
        // to runOnUiThread.
        collegeTheme.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(final org.greenrobot.greendao.async.AsyncOperation operation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_loading.setVisibility(View.VISIBLE);
                        // loadAll yields every DailyQuizQuestion row as a raw List, which is
                        // appended to the list the pager adapter reads.
                        questions.addAll((List) operation.getResult());
                        pagerAdapter.notifyDataSetChanged();
                        // Runs after notifyDataSetChanged so the tabs are built from the adapter's
                        // current count and its titles "1", "2", and so on.
                        tablayout.setupWithViewPager(viewPager);
                        // The intro container cntn is hidden 3 seconds after the questions appear.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cntn.setVisibility(View.GONE);
                            }
                        },3000);
                    }
                });
            }
        });
        collegeTheme.loadAll(DailyQuizQuestion.class);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Quiz",true);
        hideShadowToolbar();
        questions.clear();
        if(getIntent().getStringExtra("rules")!=null) {
            rules.setText(getIntent().getStringExtra("rules"));
        }
        pagerAdapter =new QuestionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so their fragments are
        // built before the user swipes to them.
        viewPager.setOffscreenPageLimit(2);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Unlike endActivity, this always asks, whatever the option count, and cancelling leaves
        // the user in the quiz.
        new MessageDialog(this, "Are you sure you want to submit answers?",
                new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        new DatabaseManager().submitOnlineProgress(getActivity(), new ApiCallback() {
                            @Override
                            public void onSuccess(String message) {
                                OnlineQuizActivity.this.startActivity(new Intent(getActivity(), OnlineScoreActivity.class));
                                OnlineQuizActivity.this.finish();
                            }

                            @Override
                            public void onError(String message) {
                                new MessageDialog(getActivity(), message, null)
                                        .hideCancelButton()
                                        .setOkText("OK").show();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }


    /**
     * Builds a new OnlineQuizFragment for each page from the question at that index. Position,
     * question text, quiz id, subject name, reason and a play flag are passed as arguments, which
     * FragmentStatePagerAdapter can restore when it recreates a page.
     */
    public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new OnlineQuizFragment();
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

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are 1-based: page 0 is titled "1", which toggleMarked can wrap to "(1)".
            return "" + (position + 1);
        }
    }
}
