/*
 * Binds OldQuestion items to row_oldquestion rows, showing each title with a 1-based serial
 * number. When a row is tapped, it opens the item's link in a PDF viewer activity with the title
 * and link as extras. The item list is the one the activity owns and refills.
 */
package com.oz.oldquestion;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;
import com.oz.pdfreader.LivePdfViewer;
import com.oz.pdfreader.OnlinePdfViewer;

import java.util.List;

public class OldQuestionAdapter extends BaseAdapter<OldQuestion> {

    public OldQuestionAdapter(Activity activity, List<OldQuestion> videos) {
        this.activity = activity;
        // Stores the caller's list by reference, so the activity's clear and addAll show here
        // after notifyDataSetChanged.
        this.items = videos;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        OldQuestionholder myholder=(OldQuestionholder) holder;
        myholder.setTitle(items.get(position).getTitle());
        // The serial number is 1-based: position 0 shows "1", position 4 shows "5".
        myholder.sn.setText((position+1)+"");
        myholder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On SDK versions above KITKAT_WATCH (API 20), so API 21 and later, the file goes
                // to OnlinePdfViewer. Older devices use LivePdfViewer with the same "title" and
                // "file" extras. The item is read with the position captured when the row was
                // bound.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH){
                    activity.startActivity(new Intent(activity, OnlinePdfViewer.class)
                            .putExtra("title",items.get(position).getTitle())
                            .putExtra("file",items.get(position).getLink()));
                }
                else{
                    activity.startActivity(new Intent(activity, LivePdfViewer.class)
                            .putExtra("title",items.get(position).getTitle())
                            .putExtra("file",items.get(position).getLink()));
                }



            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OldQuestionholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_oldquestion,parent,false));
    }
}
