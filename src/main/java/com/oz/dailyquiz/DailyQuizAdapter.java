/*
 * Shows the daily quiz options as rows and turns the first tap into the answer. The tapped option
 * is marked selected, the list is redrawn, and DatabaseManager.syncDailyQuiz sends the quiz ID
 * with the option ID. Its ApiCallback decides what follows: on success it closes the activity, and
 * on error it shows a one-button MessageDialog whose OK also closes it.
 */
package com.oz.dailyquiz;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.QuizOption;
import com.oz.ioe.R;
import com.oz.quiz.QuizOptionHolder;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

/**
 * Options of the daily quiz question. The first tap marks the option and submits it; the screen
 * closes on success, or after OK on the error dialog.
 */
public class DailyQuizAdapter extends BaseAdapter<QuizOption> {

    String quizId;
    /**
     * Shared by every row's click listener; once true it is never reset, so taps on any row after
     * the first are ignored.
     */
    boolean answered = false;

    public DailyQuizAdapter(String quizId, Activity activity, List<QuizOption> items) {
        this.quizId = quizId;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option, parent, false);
        return new QuizOptionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        QuizOptionHolder optionHolder = (QuizOptionHolder) holder;
        optionHolder.bindText(items.get(position).getOption());
        // Boolean.TRUE.equals treats a null selected flag as unselected instead of throwing on
        // unboxing.
        if (Boolean.TRUE.equals(items.get(position).getSelected()))
            optionHolder.markSelected();
        else
            optionHolder.markUnselected();

        optionHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered)
                    return;
                answered = true;
                items.get(position).setSelected(true);
                // Rebinding every row makes the tapped row show markSelected before the server
                // replies.
                notifyDataSetChanged();
                // The option ID is turned into text by concatenating it with an empty string.
                new DatabaseManager().syncDailyQuiz(quizId, "" + items.get(position).getQuizOptionId(), activity, new ApiCallback() {
                    @Override
                    public void onSuccess(String message) {
                        activity.finish();
                    }

                    @Override
                    public void onError(String message) {
                        new MessageDialog(activity, message, new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                activity.finish();
                            }

                            // Nothing happens on cancel; the dialog is shown with its cancel
                            // button hidden.
                            @Override
                            public void onCancel() {
                            }
                        }).hideCancelButton().setOkText("OK").show();
                    }
                });
            }
        });
    }
}
