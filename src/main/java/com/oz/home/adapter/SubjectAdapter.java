/*
 * Lists subjects in a horizontal row, one card per HomeItem that carries a CourseSubject as its
 * topic. Binding sets the card background from the topic's index, the subject name and an optional
 * icon, and a tap opens the featured list for that subject. Each item must have a non-null topic,
 * because every bind reads it without a check.
 */
package com.oz.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.home.model.HomeItem;
import com.oz.home.views.SubjectHolder;
import com.oz.ioe.R;
import com.oz.subjectfeatures.SubjectFeaturedListActivity;

import java.util.List;

public class SubjectAdapter extends BaseAdapter<HomeItem> {

    public SubjectAdapter(Activity activity, List<HomeItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder finalHolder, int position) {
        super.onBindViewHolder(finalHolder, position);

        SubjectHolder holder = (SubjectHolder) finalHolder;
        // The topic's index chooses the card background, so subjects with the same index share a
        // look.
        holder.setCardBackground(items.get(position).getTopic().getIndex());

        holder.setSubjectName(items.get(position).getTopic().getSubjectName());

        // A null image hides the icon view instead of loading an empty image.
        if (items.get(position).getTopic().getImage() == null) {
            holder.hideIcon();
        } else {
            holder.loadIcon(activity, items.get(position).getTopic().getImage());
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Passes the subject id under the key "id" to SubjectFeaturedListActivity.
                 activity.startActivity(new Intent(activity, SubjectFeaturedListActivity.class)
                            .putExtra("id", items.get(position).getTopic().getSubjectId()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_horizontal_subject, parent, false);
        return new SubjectHolder(view);
    }
}
