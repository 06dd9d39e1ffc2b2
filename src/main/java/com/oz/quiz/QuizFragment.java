/*
 * Shows one question page. The question text, id and position come from the bundle
 * QuizPagerAdapter built, and the options are loaded from the database by question id.
 * QuizOptionAdapter lists the options and records taps into QuizActivity.answers at this page's
 * position. The bookmark button toggles the tab mark through the hosting QuizActivity, and the
 * save button stores the question after a confirm dialog.
 */
package com.oz.quiz;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AppController;
import com.oz.base.BaseFragment;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.SetQuestionOption;
import com.oz.database.tables.SavedQuizQuestion;
import com.oz.ioe.R;
import com.oz.utils.CommonUtils;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class QuizFragment extends BaseFragment {

    @BindView(R.id.options)
    RecyclerView options;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.bookmark)
    ImageView bookmark;

    GridLayoutManager layoutManager;
    QuizOptionAdapter optionsAdapter;

    Bundle arguments;

    public List<SetQuestionOption> optionItems;
    SavedQuizQuestion savedQuestion;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quiz;
    }

    @Override
    public void setupViews() {

        arguments = getArguments();

        question.setText(arguments.getString("question"));

        optionItems = new DatabaseManager().getQuizOptions(getActivity(), arguments.getString("id"));

        CommonUtils.log(ApiClient.getGson().toJson(optionItems));

        // A question that already has stored user answers is shown in green, so earlier attempts
        // are visible.
        if(new DatabaseManager().countUserAnswers(getActivity(), arguments.getString("id")) > 0)
            highlightQuestion();

        // A span count of 1 lays the options out as a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        options.setLayoutManager(layoutManager);

        // The position lets the adapter write the tapped option into the matching answers slot.
        optionsAdapter = new QuizOptionAdapter(getActivity(), optionItems, arguments.getInt("position"));
        options.setAdapter(optionsAdapter);

    }

    public void highlightQuestion(){
        question.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
    }

    @OnClick(R.id.bookmark)
    public void bookmark() {
        // Casts the host, so this fragment only works inside QuizActivity; the returned flag picks
        // green for marked and primaryColorDark for unmarked.
        if (((QuizActivity) getActivity()).toggleMark(arguments.getInt("position"))) {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getActivity().getResources().getColor(R.color.green)));
        } else {
            ImageViewCompat.setImageTintList(bookmark, ColorStateList.valueOf(getActivity().getResources().getColor(R.color.primaryColorDark)));
        }
    }

    @OnClick(R.id.save)
    public void save() {
        // Built before the dialog from the bundle values; it is inserted only on confirm, and
        // cancelling stores nothing.
        savedQuestion = new SavedQuizQuestion(arguments.getString("id"), arguments.getString("question"));
        new MessageDialog(getActivity(), "Are you sure you want to save this question?", new DialogActionListener() {
            @Override
            public void onConfirm() {
                AppController.fromActivity(getActivity());
                AppController.getDatabase().getSavedQuestionsDao().insert(savedQuestion);

                Toast.makeText(getActivity(), "Question saved successfully.", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
