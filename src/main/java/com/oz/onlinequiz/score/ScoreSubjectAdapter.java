/*
 * Feeds the score screen's subject list. Each row shows a subject's name, a progress bar whose max
 * is the subject total, and a count of active online options for that subject, queried when the
 * row is bound.
 */
package com.oz.onlinequiz.score;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Subject;
import com.oz.ioe.R;

import java.util.List;

public class ScoreSubjectAdapter  extends BaseAdapter<Subject> {

    public ScoreSubjectAdapter(Activity activity, List<Subject> subjects){
        this.activity = activity;
        this.items = subjects;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int l) {
        super.onBindViewHolder(hd, l);
        final ScoreSubjectView holder = (ScoreSubjectView) hd;
        int total = items.get(l).getTotal();
        // The subject id becomes a String by concatenation because the count query takes a string.
        // The query runs again every time a row is bound, for example when it scrolls back into
        // view.
        int counted = (int) new DatabaseManager().countActiveOnlineOptions("" + items.get(l).getSubjectId());
        holder.subject.setText(items.get(l).getSubjectName());
        holder.currentprogress.setMax(total);
        holder.currentprogress.setProgress(counted);
        holder.score.setText(counted + "/" + total);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.row_subject_score, vg, false);
        return new ScoreSubjectView(view);
    }
}
