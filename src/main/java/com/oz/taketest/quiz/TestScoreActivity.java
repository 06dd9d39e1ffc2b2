/*
 * Shows the result after submission: a headline comparing answered options with total questions,
 * and a one-column list of per-subject scores, all read from the local database. The view answers
 * button opens the report screen.
 */
package com.oz.taketest.quiz;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Subject;
import com.oz.ioe.R;
import com.oz.onlinequiz.score.ScoreSubjectAdapter;
import com.oz.onlinequiz.score.report.OnlineQuizReportActivity;

import java.util.ArrayList;
import java.util.List;

public class TestScoreActivity extends AbstractActivity {


    @BindView(R.id.subscr)
    RecyclerView subscr;
    @BindView(R.id.score)
    TextView score;


    List<Subject> subjects = new ArrayList<>();
    ScoreSubjectAdapter adapter;
    GridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_score;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Your Score", true);
        // Both counts are read when the screen opens; with counts 7 and 20, the text reads "You
        // scored 7 Out Of 20".
        score.setText("You scored " + new DatabaseManager().countOnlineAnsweredOptions() + " Out Of " + new DatabaseManager().countOnlineQuizQuestions());
        layoutManager = new GridLayoutManager(getActivity(), 1);
        subscr.setLayoutManager(layoutManager);
        DatabaseManager db = new DatabaseManager();
        // Subjects are loaded once, so the list shows what the database held when the screen
        // opened.
        subjects = db.getOnlineQuizSubjects();
        adapter = new ScoreSubjectAdapter(getActivity(), subjects);
        subscr.setAdapter(adapter);
    }

    @OnClick(R.id.viewanswers)
    public void viewReport(){
        startActivity(new Intent(TestScoreActivity.this,OnlineQuizReportActivity.class));
    }
}
