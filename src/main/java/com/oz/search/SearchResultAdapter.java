/*
 * Shows a list of TopicQuizQuestion search hits and opens a detail screen for the tapped row.
 * RecyclerView creates each row from the row_quiz_question layout, and onBindViewHolder then fills
 * the holder, colours it by position and sets a click listener. The click listener turns the item
 * into JSON and sends it to SearchDetailActivity. The list and activity are inherited BaseAdapter
 * fields that the constructor sets.
 */
package com.oz.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.database.tables.TopicQuizQuestion;
import com.oz.ioe.R;
import com.oz.utils.CommonUtils;

import java.util.List;

/**
 * Shows search hits as TopicQuizQuestion rows with alternating backgrounds. Tapping a row opens
 * SearchDetailActivity with that item.
 */
public class SearchResultAdapter extends BaseAdapter<TopicQuizQuestion> {

    /**
     * The list is stored as given, so changes made to it later by the caller show up once the
     * adapter is notified.
     */
    public SearchResultAdapter(Activity activity, List<TopicQuizQuestion> items){
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final QuizQuestionHolder holder = (QuizQuestionHolder)viewHolder;
        // The holder's adapter position is used rather than the position argument, so the bound
        // item and the colour both come from the same index.
        holder.bind(items.get(holder.getAdapterPosition()));

        // Alternate row background colours
        if(holder.getAdapterPosition() % 2 == 0){
            // Even values of holder.getAdapterPosition() get light gray and odd values get white. For example, 0 is
            // gray, 1 is white and 2 is gray.
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.lightgray));
        }else{
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved since binding still opens its current item under the string extra
                // "detail".
                activity.startActivity(
                        new Intent(activity, SearchDetailActivity.class)
                                .putExtra("detail", ApiClient.getGson().toJson(items.get(holder.getAdapterPosition())))
                );
                CommonUtils.log(ApiClient.getGson().toJson(items.get(holder.getAdapterPosition())));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still using
        // the parent's layout parameters.
        return new QuizQuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quiz_question, parent, false));
    }
}
