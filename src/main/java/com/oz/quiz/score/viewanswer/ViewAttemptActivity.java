/*
 * Shows a quiz set's recorded answers as a list: the set id comes from the launching intent, the
 * stored answers for it are loaded, each is paired with its question, and the rows go to
 * ViewAttemptAdapter.
 */
package com.oz.quiz.score.viewanswer;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.QuizSetOption;
import com.oz.database.tables.SetQuestion;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class ViewAttemptActivity extends AbstractActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    List<AttemptItem> items;

    List<QuizSetOption> attempts;

    ViewAttemptAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_attempt;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        setupToolbar("Correct Attempts", true);

        // The adapter keeps this same list, so rows added below reach it directly.
        items = new ArrayList<>();
        attempts = new ArrayList<>();

        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new ViewAttemptAdapter(getActivity(), items);

        recycler_view.setAdapter(adapter);

        String setId = getIntent().getStringExtra("setid");

        attempts.addAll(new DatabaseManager().getUserAnswers(setId));

        // One getQuiz call per stored answer; its result is used without a null check, so each
        // quiz id must resolve to a question.
        for (int i =0; i<attempts.size(); i++){
            SetQuestion setQuestion = new DatabaseManager().getQuiz(attempts.get(i).getQuizId());
            items.add(new AttemptItem(setQuestion.getQuestion(), setQuestion.getAnswer(), attempts.get(i).getOption(), attempts.get(i).getQuizOptionId()));
        }

        // Rows were added after setAdapter, so without this the list stays blank.
        adapter.notifyDataSetChanged();

    }
}
