/*
 * Shows the result of a quiz set. Database counts of the set's questions and stored answers drive
 * the star rating and the overall progress bar. The correct, attempted and total numbers come from
 * the extras QuizActivity sends. It also offers a link to the stored answers and asks
 * DatabaseManager to sync quiz progress once the screen is set up.
 */
package com.oz.quiz.score;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.quiz.score.viewanswer.ViewAttemptActivity;

public class ScoreActivity extends AbstractActivity {

    @BindView(R.id.currentprogress)
    ProgressBar currentprogress;
    @BindView(R.id.totalprogress)
    ProgressBar totalprogress;
    @BindView(R.id.currentcount)
    TextView currentcount;
    @BindView(R.id.totalcount)
    TextView totalcount;
    @BindView(R.id.headtext)
    TextView headtext;
    @BindView(R.id.viewanswers)
    TextView viewanswers;
    @BindView(R.id.stars)
    RatingBar stars;

    String setId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Score & Performance", true);

        setId = getIntent().getStringExtra("setid");

        long totalCount = new DatabaseManager().countQuizzes(this, setId);
        long currentCount = new DatabaseManager().countUserAnswersBySet(this, setId);

        // Scales the fraction of stored answers to three stars, so 5 of 10 gives 1.5; this is
        // float division, so a set with no questions gives NaN instead of an exception.
        stars.setRating(((float) currentCount/ totalCount) * 3);

        totalprogress.setMax((int) totalCount);
        totalprogress.setProgress((int) currentCount);

        currentprogress.setMax((int) totalCount);
        currentprogress.setProgress(getIntent().getIntExtra("totalcorrect", 0));

        currentcount.setText(getIntent().getIntExtra("totalcorrect", 0) + "");
        // Shows the stored answer count for the set.
        totalcount.setText(currentCount + "");

        headtext.setText("You have attempted " + getIntent().getIntExtra("attempt", 0) +
                " out of " + getIntent().getIntExtra("total", 0) + " questions.");

        // The link is shown only when the set has stored answers to open.
        if(new DatabaseManager().countUserAnswersBySet(this, setId) > 0)
            viewanswers.setVisibility(View.VISIBLE);
        else
            viewanswers.setVisibility(View.GONE);

        new DatabaseManager().syncQuizProgress(getActivity());

    }

    @OnClick(R.id.viewanswers)
    public void openAnswer() {
        startActivity(new Intent(getActivity(), ViewAttemptActivity.class).putExtra("setid", setId));
    }

}
