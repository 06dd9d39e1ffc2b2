/*
 * Shows one row per quiz set in a RecyclerView list, drawing the title, a rating bar, answer
 * counts and a locked or unlocked state from local database counts. onCreateViewHolder inflates
 * the row, and onBindViewHolder fills it through QuizSetHolder setters. Binding also picks the
 * click action: a locked row shows a dialog, a row with no local questions downloads them first,
 * and any other row opens QuizActivity straight away. Every bind makes fresh DatabaseManager
 * calls, so the row reflects the database at the moment it scrolls into view.
 */
package com.oz.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.QuizSet;
import com.oz.database.tables.CourseSubject;
import com.oz.home.views.QuizSetHolder;
import com.oz.ioe.R;
import com.oz.quiz.QuizActivity;
import com.oz.utils.IndexedValues;
import com.oz.utils.MessageDialog;

import java.util.List;

public class QuizSetAdapter extends BaseAdapter<QuizSet> {
    /**
     * Stores the list by reference, so changes to it show only after the adapter is notified.
     */
    public QuizSetAdapter(Activity activity, List<QuizSet> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder finalHolder, int position) {
        super.onBindViewHolder(finalHolder, position);

        QuizSetHolder holder = (QuizSetHolder) finalHolder;
        holder.setTitleText(items.get(position).getTitle());

        CourseSubject subject = new DatabaseManager().getSubject(activity, items.get(position).getSubjectId());

        // The subject's sort order picks the background code, shifted down by one when positive,
        // so orders 0 and 1 both give code 0 and order 3 gives code 2.
        holder.setLockedBackground(new IndexedValues()
                .getCode(subject.getSortOrder() > 0 ? subject.getSortOrder() - 1 : subject.getSortOrder()));
        // totalCount counts questions stored for this set. Zero means the set has not been
        // downloaded yet, and the click handler below relies on that.
        final long totalCount = new DatabaseManager().countQuizzes(activity, items.get(position).getSetId());
        long correctCount = new DatabaseManager().countUserAnswersBySet(activity, items.get(position).getSetId());
        // Scales the share of correct answers to a three-star range, so 6 correct out of 12 gives
        // 1.5.
        holder.setRating(correctCount / (float) totalCount * 3f);

        if (totalCount > 0) {
            holder.setTotalText("Total: " +totalCount);
            holder.setCorrectText("Correct Attempt: " +correctCount);
        } else {
            holder.setTotalText("");
            holder.setCorrectText("Download");
        }

        // Each set needs 12 more answers than the one before it, unless the sets permission unlocks all of them
        long userAnswer = new DatabaseManager()
                .countUserAnswersBySubject(items.get(position).getSubjectId());

        // The answer test is strict, so position 2 unlocks with 25 or more subject answers rather
        // than 24. The first row is always open.
        if (userAnswer - (position * 12) > 0 || position == 0 ||
                new DatabaseManager().getPermission(items.get(position).getSubjectId()).getSets()) {
            holder.hideLocked();
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (totalCount == 0) {
                        // Downloads the set's questions and opens the quiz only once the download
                        // succeeds. A failed download shows a dialog that cannot be dismissed by
                        // tapping outside it.
                        new DatabaseManager().downloadQuiz(activity, items.get(position).getSetId(), null, new ApiCallback() {
                            @Override
                            public void onSuccess(String output) {
                                activity.startActivity(new Intent(activity,
                                        QuizActivity.class)
                                        .putExtra("id", items.get(position).getSetId())
                                        .putExtra("subid", items.get(position).getSubjectId()));
                            }

                            @Override
                            public void onError(String message) {
                                new MessageDialog(activity, message, null)
                                        .setCancelable(false)
                                        .hideCancelButton()
                                        .setOkText("OK").show();
                            }
                        });
                    } else {
                        // The quiz screen reads the set id under "id" and the subject id under
                        // "subid".
                        activity.startActivity(new Intent(activity, QuizActivity.class)
                                .putExtra("id", items.get(position).getSetId())
                                .putExtra("subid", items.get(position).getSubjectId()));
                    }
                }
            });
        } else {
            holder.showLocked();
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count shown is position times 12, so the third row asks for 24.
                    new MessageDialog(activity,
                            "Please correctly answer " + position * 12 + " questions from previous sets to unlock.", null)
                            .setOkText("OK")
                            .hideCancelButton().show();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_quiz_set, parent, false);
        // Each row is a QuizSetHolder, which the cast in onBindViewHolder depends on.
        return new QuizSetHolder(view);
    }
}
