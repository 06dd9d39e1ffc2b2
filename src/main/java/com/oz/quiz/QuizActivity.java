/*
 * Runs one quiz set. It loads the set's questions by the "id" extra and shows one QuizFragment
 * page per question under a numbered tab strip. The option picked for each question is collected
 * in the static answers array, which QuizOptionAdapter writes into. On submit, saveAnswers scores
 * that array and stores the correct picks; after confirmation the counts go to ScoreActivity. Tab
 * titles also carry bookmark state: a title wrapped in parentheses marks a flagged question.
 */
package com.oz.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.SetQuestionOption;
import com.oz.database.tables.QuizSetOption;
import com.oz.database.tables.SetQuestion;
import com.oz.ioe.R;
import com.oz.quiz.score.ScoreActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class QuizActivity extends AbstractActivity {

    public List<SetQuestion> questions;
    /**
     * Static so QuizOptionAdapter can write into it by question index without a reference to the
     * activity; a slot stays null until an option on that page is tapped.
     */
    public static SetQuestionOption[] answers;

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    int correctCount = 0, attemptCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiz;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Quiz", true);
        hideShadowToolbar();

        questions = new DatabaseManager().getQuizzes(this, getIntent().getStringExtra("id"));

        // Sized after loading so that slot i matches pager position i, which is the index each
        // page's adapter writes to.
        answers = new SetQuestionOption[questions.size()];

        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Pages within 100 positions of the current one stay alive, so their fragments and tapped
        // selections are not rebuilt through getItem while paging.
        viewPager.setOffscreenPageLimit(100);
        tablayout.setupWithViewPager(viewPager);
    }


    /**
     * Counters restart at zero so a second submit does not add to the first totals. Example:
     * answers [correct, null, wrong] give correctCount 1, attemptCount 2 and one stored row;
     * values other than y or n count as neither.
     */
    private void saveAnswers() {

        correctCount = 0;
        attemptCount = 0;

        List<QuizSetOption> ansSet = new ArrayList<QuizSetOption>();
        for (int i = 0; i < answers.length; i++) {
            try {
                if (answers[i].getIsCorrect().toLowerCase().trim().equals("y")) {
                    correctCount++;
                    attemptCount++;
                    ansSet.add(new QuizSetOption(
                            getIntent().getStringExtra("subid"),
                            getIntent().getStringExtra("id"),
                            answers[i].getQuizId(), answers[i].getQuizOptionId(),
                            answers[i].getIsCorrect(), answers[i].getOption(),
                            false));
                } else if (answers[i].getIsCorrect().toLowerCase().trim().equals("n"))
                    attemptCount++;
            } catch (NullPointerException ex) {
                // unanswered questions have no entry
            }
        }

        AppController.fromActivity(this);
        AppController.getDatabase().getUserAnswerTableDao().insertOrReplaceInTx(ansSet);

    }

    @OnClick(R.id.submit)
    public void submit() {
        // Counts are computed before the dialog so the confirm callback can pass them to
        // ScoreActivity.
        saveAnswers();

        new MessageDialog(this, "Are you sure you want to submit answers?", new DialogActionListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(getActivity(), ScoreActivity.class)
                        .putExtra("setid", getIntent().getStringExtra("id"))
                        .putExtra("attempt", attemptCount)
                        .putExtra("totalcorrect", correctCount)
                        .putExtra("total", answers.length));
                finish();
            }

            @Override
            public void onCancel() {

            }
        }).show();

    }


    /**
     * Wrapping a tab title in parentheses flags a question: "3" becomes "(3)" and returns true,
     * while "(3)" goes back to "3" through unmarkTab and returns false.
     */
    public Boolean toggleMark(int position) {

        if (!tablayout.getTabAt(position).getText().subSequence(0, 1).equals("(")) {
            tablayout.getTabAt(position).setText("(" + tablayout.getTabAt(position).getText() + ")");
            return true;
        } else {
            unmarkTab(position);
            return false;
        }
    }

    public void unmarkTab(int position) {
        // Drops the first and last characters, so the title must already be wrapped.
        tablayout.getTabAt(position).setText(tablayout.getTabAt(position)
                .getText().toString().substring(1, tablayout.getTabAt(position).getText().toString().length() - 1));
    }

    public class QuizPagerAdapter extends FragmentStatePagerAdapter {

        public QuizPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = new QuizFragment();
            Bundle b = new Bundle();
            b.putInt("position", position);
            b.putString("question", questions.get(position).getQuestion());
            b.putString("id", questions.get(position).getQuizId());
            b.putString("reason", questions.get(position).getReason());
            f.setArguments(b);
            return f;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0 is titled "1".
            return (position + 1) + "";
        }

    }

}
