/*
 * Shows the answer options of one quiz question in a RecyclerView, lets the user pick one, stores
 * the pick with the time taken, marks it right or wrong, and asks the host OnlineQuizActivity to
 * move on. The local database count from countSelectedOnlineOptions for the option's quiz id
 * controls both paths. At bind time a nonzero count lets the stored pick show its result. On
 * click, only a zero count lets a new pick be stored. The adapter holds two values from its
 * creator: the question's index, passed to advanceTab, and the start time that each pick's
 * duration is measured from.
 */
package com.oz.onlinequiz;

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

import java.util.List;

public class OnlineQuizAdapter extends BaseAdapter<OnlineQuizOption>{
    /**
     * Index of this question among the host's tabs, not a row index; the onBindViewHolder
     * parameter with the same name hides it, hence OnlineQuizAdapter.this.position in the click
     * handler.
     */
    int position=0;
    /**
     * Reference time in milliseconds; a stored pick's duration is the current time minus this
     * value.
     */
    long startTime=0;
    public OnlineQuizAdapter(Activity activity, List<OnlineQuizOption> items,int position,long startTime) {
        this.activity=activity;
        this.items=items;
        this.position=position;
        this.startTime=startTime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Later picks measure their duration from the new value.
     */
    public void setStartTime(long startTime){
        this.startTime=startTime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final OnlineQuizHolder quizHolder= (OnlineQuizHolder) holder;

        // Any exception from setting the option text is ignored, so the highlight step below still
        // runs for the row.
        try {

            quizHolder.setOptionText(items.get(position).getOption());

        }catch (Exception ignored){}

        // Rows are recycled, so each bind either shows the result or clears the highlight; a null
        // isSelected counts as not selected.
        if (new DatabaseManager().countSelectedOnlineOptions(items.get(position).getQuizId()) > 0 && items.get(position).getIsSelected()!=null && items.get(position).getIsSelected()){
            // The correct flag is compared with "y" ignoring case, so "Y" and "y" both give true.
            quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));
        }else {
            quizHolder.clearHighlight();
        }

        quizHolder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click only counts while no option of this quiz is stored; after the insert
                // below the count is nonzero, so later taps do nothing.
                if (new DatabaseManager().countSelectedOnlineOptions(items.get(position).getQuizId()) ==0 ) {
                    items.get(position).setIsSelected(true);
                    // Example: startTime 1000 and a click at 6500 store a duration of 5500 ms.
                    items.get(position).setDuration(System.currentTimeMillis()-startTime);
                    AppController.getDatabase().getOnlineQuizOptionDao().insertOrReplace(items.get(position));
                    // The result is shown on the tapped row right away, then the host is told
                    // which question was answered.
                    quizHolder.showResult(items.get(position).getIsCorrect().toLowerCase().equals("y"));
                    ((OnlineQuizActivity)activity).advanceTab(OnlineQuizAdapter.this.position);

                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_option, parent, false);
        return new OnlineQuizHolder(v);
    }
}
