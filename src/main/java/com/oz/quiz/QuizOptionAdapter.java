/*
 * Lists a question's options and makes them a single-choice group. Each tap clears every option's
 * selected flag, sets the tapped one, stores it in QuizActivity.answers at the question's index,
 * and redraws all rows.
 */
package com.oz.quiz;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.tables.SetQuestionOption;
import com.oz.ioe.R;

import java.util.List;

public class QuizOptionAdapter extends BaseAdapter<SetQuestionOption> {


    /**
     * Pager position of the question, used as its slot in QuizActivity.answers.
     */
    int questionIndex;

    public QuizOptionAdapter(Activity activity, List<SetQuestionOption> optionItems, int questionIndex) {
        this.activity = activity;
        this.items = optionItems;
        this.questionIndex = questionIndex;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option, parent, false);
        return new QuizOptionHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final QuizOptionHolder optionHolder = (QuizOptionHolder) holder;
        optionHolder.bindText(items.get(position).getOption());

        // Rebinding follows the item's flag, so recycled rows show the right state.
        if (items.get(position).getIsSelected())
            optionHolder.markSelected();
        else
            optionHolder.markUnselected();

        optionHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // clear every option before selecting the tapped one
                for (int i = 0; i < items.size(); i++)
                    items.get(i).setIsSelected(false);

                items.get(position).setIsSelected(true);
                // Stores the option object itself; QuizActivity later reads its correctness flag
                // and ids from it.
                QuizActivity.answers[questionIndex] = items.get(position);

                // A full refresh rebinds every row, so the previously selected row switches to its
                // unselected look.
                notifyDataSetChanged();
            }
        });

    }
}
