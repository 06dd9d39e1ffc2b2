/*
 * Row holder for one quiz question in the search list. The constructor binds the question MathView
 * from the row view, and bind sets that view's text to the question, which MathView then renders.
 */
package com.oz.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.database.tables.TopicQuizQuestion;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

class QuizQuestionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.question)
    MathView question;

    View itemView;

    public QuizQuestionHolder(View view) {
        super(view);
        this.itemView = view;
        ButterKnife.bind(this, itemView);
    }

    public void bind(final TopicQuizQuestion quizQuestion) {
        question.setText(quizQuestion.getQuestion());
    }
}
