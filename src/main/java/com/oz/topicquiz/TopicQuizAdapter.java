/*
 * Lists the answer options of one question and records the user's choice. When a row is bound, it
 * shows a right or wrong result only for a selected option whose quiz has a nonzero
 * countCorrectTopicOptions, and otherwise clears the highlight. A tap is accepted only while that
 * count is zero. It marks the option selected, stores the elapsed time since startTime, and saves
 * the option plus an EditableQuizOption copy. It then shows the result and asks the owning
 * fragment for its hint when the answer is wrong.
 */
package com.oz.topicquiz;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.AppController;
import com.oz.base.BaseAdapter;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.EditableQuizOption;
import com.oz.database.tables.TopicQuizOption;
import com.oz.ioe.R;
import com.oz.onlinequiz.OnlineQuizHolder;

import java.util.List;

public class TopicQuizAdapter extends BaseAdapter<TopicQuizOption> {

    TopicQuizFragment fragment;

    /**
     * This is the page position. Inside onBindViewHolder the parameter of the same name shadows
     * it, so there "position" means the row index.
     */
    int position;

    /**
     * Set in milliseconds when the adapter is created and reset through setStartTime when the page
     * first becomes visible, so recorded durations count from when the user first sees the
     * question.
     */
    long startTime = 0;

    public TopicQuizAdapter(TopicQuizFragment fragment, Activity activity, List<TopicQuizOption> items, int position, long startTime) {
        super();
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.startTime = startTime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setStartTime(long startTime){
        this.startTime = startTime;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final OnlineQuizHolder quizHolder = (OnlineQuizHolder) holder;
        // Any exception while setting the option text is swallowed, so the row is still bound and
        // clickable.
        try{quizHolder.setOptionText(items.get(position).getOption());} catch (Exception e){}
        // getSelected can return null, so it is checked before being unboxed. isCorrect counts as
        // right when it equals "y" ignoring case, so "Y" and "y" both match.
        if(new DatabaseManager().countCorrectTopicOptions(items.get(position).getQuizId())>0 && items.get(position).getSelected()!=null && items.get(position).getSelected()){
            quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));
        } else quizHolder.clearHighlight();

        quizHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Once the quiz has a nonzero count, taps change nothing, so each option's
                // selection and duration are written only while the count is zero.
                if(new DatabaseManager().countCorrectTopicOptions(items.get(position).getQuizId())!=0) return;
                items.get(position).setSelected(true);
                // For example, with startTime 10000 and a tap at 14500 the stored duration is 4500
                // ms.
                items.get(position).setDuration(System.currentTimeMillis()-startTime);
                AppController.getDatabase().getTopicQuizOptionDao().insertOrReplaceInTx(new TopicQuizOption[]{items.get(position)});
                // A separate EditableQuizOption copy goes to the track table alongside the updated
                // option row.
                AppController.getDatabase().getTopicQuizTrackDao()
                        .insertOrReplaceInTx(new EditableQuizOption[]{new EditableQuizOption().copyFrom(items.get(position))});

                quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));

                if(!items.get(position).getIsCorrect().toLowerCase().equals("y")){
                    // The fragment opens the sheet only if its reason is longer than four
                    // characters, so a wrong answer may show nothing more.
                    fragment.showHint();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_option, parent, false);
        return new OnlineQuizHolder(view);
    }
}
