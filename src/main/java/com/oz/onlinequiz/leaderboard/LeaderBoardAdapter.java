package com.oz.onlinequiz.leaderboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;

import java.util.List;

/**
 * Leaderboard rows in list order. The list reference is kept as given, so changes to it show only
 * after the adapter is notified.
 */
public class LeaderBoardAdapter extends BaseAdapter<LeaderBoardEntry> {

    public LeaderBoardAdapter(List<LeaderBoardEntry> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final LeaderBoardView view = (LeaderBoardView) holder;
        // The entry and the rank text both use the index from view.getAdapterPosition(), so they stay in step.
        final LeaderBoardEntry mData = items.get(view.getAdapterPosition());
        // Rank shown is the 1-based position in the list
        view.tv_count.setText(String.valueOf(view.getAdapterPosition() + 1));
        view.bind(mData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // the layout params from the row XML.
        return new LeaderBoardView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leaderboard, parent, false));
    }
}
