/*
 * Binds each AttemptItem into a row_saved_question row: rows alternate shaded and white
 * backgrounds, show the question, a 1-based serial number and the answer, and hide the delete icon
 * that layout carries.
 */
package com.oz.quiz.score.viewanswer;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;

import java.util.List;

public class ViewAttemptAdapter extends BaseAdapter<AttemptItem> {

    public ViewAttemptAdapter(Activity acitivity, List<AttemptItem> items) {
        this.activity = acitivity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewAttemptHolder set = (ViewAttemptHolder) holder;

        // Even positions get the shadow background with a white answer tint, odd ones the reverse;
        // e.g. position 0 is shaded, position 1 white.
        if (position % 2 == 0) {
            set.cntn.setBackgroundColor(activity.getResources().getColor(R.color.shadow_color));
            ViewCompat.setBackgroundTintList(set.answer, ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
        } else {
            set.cntn.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            ViewCompat.setBackgroundTintList(set.answer, ColorStateList.valueOf(activity.getResources().getColor(R.color.shadow_color)));
        }


        set.setName(items.get(position).getQuestion());

        // Position is 0-based, so the first row reads "1"; the empty-string prefix makes this a
        // String and avoids setText(int), which takes a resource id.
        set.sn.setText("" + (position+1));

        set.answer.setText(items.get(position).getAnswer());

        // Set on each bind because this list offers no delete action.
        set.delete.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_saved_question, parent, false);
        return new ViewAttemptHolder(itemView);
    }
}
