/*
 * Shows online quiz progress: an overall bar and "counted/total" label built from two
 * DatabaseManager counts, the tests-taken and highest-point values from the stats record, and a
 * one-column list of per-subject rows backed by ScoreSubjectAdapter. initViews fills every view
 * from fresh DatabaseManager queries each time it runs. The viewanswers button opens
 * OnlineQuizReportActivity.
 */
package com.oz.onlinequiz.score;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Subject;
import com.oz.database.tables.UserStats;
import com.oz.ioe.R;
import com.oz.onlinequiz.score.report.OnlineQuizReportActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineScoreActivity extends AbstractActivity{
    @BindView(R.id.totalprogress)
    ProgressBar totalprogress;
    @BindView(R.id.totalcount)
    TextView totalcount;
    @BindView(R.id.testtaken)
    TextView testtaken;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.subscr)
    RecyclerView subscr;
    GridLayoutManager layoutManager;
    ScoreSubjectAdapter adapter;
    List<Subject> subjects = new ArrayList<Subject>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_score;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Your Score", true);
        // Both counts are narrowed to int for the ProgressBar, which uses the question total as
        // its max and the answered count as its progress. With 40 questions and 12 answered, the
        // bar fills 12 of 40 and the label reads "12/40".
        int total = (int) new DatabaseManager().countOnlineQuizQuestions();
        int counted = (int) new DatabaseManager().countOnlineAnsweredOptions();
        totalprogress.setMax(total);
        totalprogress.setProgress(counted);
        totalcount.setText(counted+"/"+total);

        // A span count of 1 lays the subject rows out as a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        subscr.setLayoutManager(layoutManager);
        subjects = new DatabaseManager().getOnlineQuizSubjects();
        adapter = new ScoreSubjectAdapter(getActivity(),subjects);
        subscr.setAdapter(adapter);
        UserStats stats = new DatabaseManager().getStats();
        testtaken.setText(stats.getTotalTests());
        highest.setText(stats.getHighestPoint());

    }
    @OnClick(R.id.viewanswers)
    public void viewReport(){
        startActivity(new Intent(this, OnlineQuizReportActivity.class));
    }
}
