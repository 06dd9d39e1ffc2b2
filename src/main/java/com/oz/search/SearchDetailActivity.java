/*
 * Detail screen for a single question. initViews parses the intent extra with the Gson instance
 * from ApiClient, keeps the result in detail, and fills the question and answer views from it.
 */
package com.oz.search;

import android.app.Activity;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.database.tables.TopicQuizQuestion;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class SearchDetailActivity extends AbstractActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @BindView(R.id.question)
    MathView question;

    @BindView(R.id.answer)
    MathView answer;

    /**
     * Parsed question, kept for as long as the activity lives.
     */
    TopicQuizQuestion detail;

    @Override
    public void initViews() {
        setupToolbar("Search Detail", true);
        // Expects a "detail" extra holding one TopicQuizQuestion as JSON. Its question and reason fill
        // the two MathViews.
        String r = getIntent().getStringExtra("detail");

        detail = ApiClient.getGson().fromJson(r, TopicQuizQuestion.class);

        question.setText(detail.getQuestion());
        answer.setText(detail.getReason());
    }
}
