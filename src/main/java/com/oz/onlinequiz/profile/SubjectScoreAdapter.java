/*
 * Lists one row per online quiz result, showing the subject, a bar and a correct/total score, and
 * opens that quiz's report when a row is tapped. The adapter uses the list it is given, so changes
 * its owner makes show up after the owner notifies the adapter. A tap first loads the quiz's
 * details by id and starts the report screen only when that succeeds.
 */
package com.oz.onlinequiz.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.OnlineQuizResult;
import com.oz.ioe.R;
import com.oz.onlinequiz.score.ScoreSubjectView;
import com.oz.onlinequiz.score.report.OnlineQuizReportActivity;
import com.oz.utils.MessageDialog;

import java.util.List;

public class SubjectScoreAdapter extends BaseAdapter<OnlineQuizResult> {
    public SubjectScoreAdapter(Activity activity, List<OnlineQuizResult> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ScoreSubjectView view = (ScoreSubjectView) holder;
        // The total sets the bar's maximum and correct sets its level; for 7 correct out of 10,
        // the bar sits at 7 of 10 and the text reads "7/10".
        int total = items.get(position).getTotal();
        int correct = items.get(position).getCorrect();

        view.subject.setText(items.get(position).getTestTaken());
        view.currentprogress.setMax(total);
        view.currentprogress.setProgress(correct);
        view.score.setText(correct + "/" + total);
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String concatenation turns the quiz id into text for the detail request; errors
                // are shown in a dialog with only an OK button.
                new DatabaseManager().loadQuizHistoryDetail(activity, items.get(position).getOnlineQuizId() + "", new ApiCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        activity.startActivity(new Intent(activity, OnlineQuizReportActivity.class));
                    }

                    @Override
                    public void onError(String error) {
                        new MessageDialog(activity, error, null).hideCancelButton().setOkText("OK").show();
                    }
                });

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_score, parent, false);
        return new ScoreSubjectView(view);
    }
}
