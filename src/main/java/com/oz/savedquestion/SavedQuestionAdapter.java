/*
 * Binds SavedQuizQuestion rows into row_saved_question, alternating shaded and white rows with a
 * 1-based serial number and the question text. Tapping a row's answer view loads the stored option
 * for that question, and tapping delete asks for confirmation, then removes the question from the
 * database and from the list the activity shares.
 */
package com.oz.savedquestion;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.SavedQuizQuestion;
import com.oz.ioe.R;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class SavedQuestionAdapter extends BaseAdapter<SavedQuizQuestion> {

    public SavedQuestionAdapter(Activity acitivity, List<SavedQuizQuestion> items) {
        this.activity = acitivity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final SavedQuestionView set = (SavedQuestionView) holder;

        // Even positions are shaded with a white answer tint, odd ones the reverse, so position 2
        // looks like position 0.
        if (position % 2 == 0) {
            set.cntn.setBackgroundColor(activity.getResources().getColor(R.color.shadow_color));
            ViewCompat.setBackgroundTintList(set.answer, ColorStateList.valueOf(activity.getResources().getColor(R.color.colorWhite)));
        } else {
            set.cntn.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
            ViewCompat.setBackgroundTintList(set.answer, ColorStateList.valueOf(activity.getResources().getColor(R.color.shadow_color)));
        }


        set.setName(items.get(position).getQuestion());

        // The "" prefix hands setText a String rather than an int resource id; position 0 shows
        // "1".
        set.sn.setText("" + (position+1));

        // The answer is revealed only when tapped
        set.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup runs on each tap, not at bind time, and getQuizOption must return an
                // option since its result is used without a check.
                set.answer.setText(new DatabaseManager().getQuizOption(items.get(position).getQuizId()).getOption());
            }
        });

        set.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog(activity, "Are you sure you want to delete this question?", new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // The database row goes first, then the same question leaves the shared
                        // list, and notifyDataSetChanged redraws every row so serial numbers and
                        // shading are recomputed.
                        new DatabaseManager().deleteSavedQuestion(items.get(position).getQuizId());
                        items.remove(items.get(position));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_saved_question, parent, false);
        return new SavedQuestionView(itemView);
    }
}
