/*
 * Lists the answer options of one test question in a RecyclerView and records the first option the
 * user taps. Once an option of the question is stored as selected, that row shows whether it is
 * correct and further taps do nothing. A tap saves the option with the time since startTime and
 * asks the host to move to the next tab, so the activity passed in must be a TestQuizActivity.
 */
package com.oz.taketest.quiz;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.AppController;
import com.oz.base.BaseAdapter;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.ioe.R;
import com.oz.onlinequiz.OnlineQuizHolder;

import java.util.List;

public class OptionsAdapter extends BaseAdapter<OnlineQuizOption> {
    /**
     * Time the question was shown, in epoch millis. The tap duration is measured from it, so the
     * fragment resets it when its page first becomes visible.
     */
    long startTime = 0;
    /**
     * Tab index of this question, passed to goToNextTab. It is not the row position that
     * onBindViewHolder receives.
     */
    int position;

    public OptionsAdapter(Activity activity, List<OnlineQuizOption> items, int position, long startTime) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.startTime = startTime;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_option, parent, false);
        return new OnlineQuizHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final OnlineQuizHolder quizHolder = (OnlineQuizHolder) holder;
        try {
            quizHolder.setOptionText(items.get(position).getOption());
        } catch (Exception ignored) {

        }
        // A result is shown only when the question already has a stored selection and this row is
        // the selected one. Every other row is cleared, because holders are recycled and may still
        // carry an old highlight.
        if (new DatabaseManager().countSelectedOnlineOptions(items.get(position).getQuizId()) > 0
                && items.get(position).getIsSelected() != null
                && items.get(position).getIsSelected()) {
            quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));
        } else {
            quizHolder.clearHighlight();
        }
        quizHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first answer to a question counts: if a selection already exists in the
                // database, the tap is ignored.
                if (new DatabaseManager().countSelectedOnlineOptions(items.get(position).getQuizId()) == 0) {
                    items.get(position).setIsSelected(true);
                    // Example: a question shown at 10000 ms and tapped at 14500 ms stores a
                    // duration of 4500 ms.
                    items.get(position).setDuration(System.currentTimeMillis() - startTime);
                    AppController.getDatabase().getOnlineQuizOptionDao().insertOrReplace(items.get(position));
                    quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));
                    ((TestQuizActivity) activity).goToNextTab(OptionsAdapter.this.position);
                }
            }
        });
    }
}
