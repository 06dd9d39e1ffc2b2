/*
 * Turns the activity's TakeTestItem list into grid rows. getItemViewType maps each item's type
 * string to a number, onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it
 * by checking the holder's class. The list belongs to the activity, so the adapter sees each
 * change once it is notified. History rows marked upcoming get a start button that sets up that
 * test and opens the quiz with the activity's rules and time.
 */
package com.oz.taketest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.home.views.BoundHolder;
import com.oz.home.views.CardHolder;
import com.oz.home.views.SubjectHeaderHolder;
import com.oz.home.views.TitleHolder;
import com.oz.ioe.R;
import com.oz.taketest.quiz.TestQuizActivity;
import com.oz.utils.MessageDialog;

import java.util.List;

public class TakeTestAdapter extends BaseAdapter<TakeTestItem> {
    /**
     * These values must stay in step with getItemViewType and with the activity's span lookup, which
     * treats 2 as a half-width card.
     */
    public final int TYPE_TITLE = 0;
    public final int TYPE_LIST = 1;
    public final int TYPE_REPORT = 2;
    public final int TYPE_USER = 3;
    public final int TYPE_LOADING = 4;

    /**
     * Keeps the caller's list and activity. The activity must be a TakeTestActivity, because the
     * start button casts it to read rules and time.
     */
    public TakeTestAdapter(Activity activity, List<TakeTestItem> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Dispatch goes by holder class, not by view type. Holders of any other class, such as the
        // fallback card or the loading row, get only what the base class binds.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setTitle(items.get(position).getTitle());
        } else if (holder instanceof SubjectHeaderHolder) {
            ((SubjectHeaderHolder) holder).setSubjectName(items.get(position).getTitle());
            ((SubjectHeaderHolder) holder).setChaptersText(items.get(position).getSubtitle());
        } else if (holder instanceof TestReportView) {
            ((TestReportView) holder).setHeader(items.get(position).getReport().getHeader());
            ((TestReportView) holder).setValue(items.get(position).getReport().getValue());
            ((TestReportView) holder).setSubvalue(items.get(position).getReport().getSubvalue());
            ((TestReportView) holder).setFooter(items.get(position).getReport().getFooter());
            ((TestReportView) holder).setHighlight(items.get(position).getReport().getType());
        } else if (holder instanceof TakeTestView) {
            ((TakeTestView) holder).subject.setText(items.get(position).getListItem().getSubject());
            ((TakeTestView) holder).time.setText("Time taken : " + items.get(position).getListItem().getTimeTaken());
            ((TakeTestView) holder).correct.setText(items.get(position).getListItem().getCorrect());
            ((TakeTestView) holder).attempted.setText(items.get(position).getListItem().getAttempted());
            ((TakeTestView) holder).total.setText(items.get(position).getListItem().getTotal());

            // The status match ignores case and surrounding spaces, so " Upcoming " counts. Both
            // views are set in each branch because a recycled holder keeps the visibility from its
            // last row.
            if (items.get(position).getListItem().getStatus().toLowerCase().trim().equals("upcoming")) {
                ((TakeTestView) holder).start.setVisibility(View.VISIBLE);
                ((TakeTestView) holder).time.setVisibility(View.GONE);
            } else {
                ((TakeTestView) holder).start.setVisibility(View.GONE);
                ((TakeTestView) holder).time.setVisibility(View.VISIBLE);
            }

            ((TakeTestView) holder).start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets up the selected test by its id and, on success, opens the quiz with the
                    // rules and time last loaded by the activity. A failure shows its message with
                    // only an OK button.
                    new DatabaseManager().setupTest(items.get(position).getListItem().getId(), activity, new ApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                            activity.startActivity(new Intent(activity, TestQuizActivity.class)
                                    .putExtra("rules", ((TakeTestActivity) activity).getRules())
                                    .putExtra("time", ((TakeTestActivity) activity).time));
                        }

                        @Override
                        public void onError(String message) {
                            new MessageDialog(activity, message, null)
                                    .hideCancelButton()
                                    .setOkText("OK")
                                    .show();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An unmatched type string returns -1, which onCreateViewHolder sends to its card
        // fallback.
        switch (items.get(position).getType()) {
            case "title":
                return TYPE_TITLE;
            case "user":
                return TYPE_USER;
            case "list":
                return TYPE_LIST;
            case "report":
                return TYPE_REPORT;
            case "loading":
                return TYPE_LOADING;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myreport_title, parent, false));
            case TYPE_LIST:
                return new TakeTestView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_taketest, parent, false));
            case TYPE_USER:
                return new SubjectHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_header, parent, false));
            case TYPE_REPORT:
                return new TestReportView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_test_report, parent, false));
            case TYPE_LOADING:
                return new BoundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }
        // Reached for any view type not listed above, including -1 from an unknown item type.
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
    }
}
