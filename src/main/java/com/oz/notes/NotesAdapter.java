/*
 * Lists note titles with a 1-based serial number. Tapping a row logs the note's id through
 * DatabaseManager and opens its link in a PDF viewer chosen by the Android version. The list
 * passed in is the one NotesActivity refills, so row data always comes from that shared list.
 */
package com.oz.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Note;
import com.oz.ioe.R;
import com.oz.pdfreader.LivePdfViewer;
import com.oz.pdfreader.OnlinePdfViewer;

import java.util.List;

public class NotesAdapter extends BaseAdapter<Note> {

    public NotesAdapter(Activity activity, List<Note> notes) {
        this.activity = activity;
        this.items = notes;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NotesHolder viewholder = (NotesHolder) holder;
        viewholder.bindName(items.get(position).getTitle());
        // Serial numbers start at 1. For example, position 0 shows "1" and position 4 shows "5".
        viewholder.serialNumber.setText(position + 1 + "");

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note id is turned into a string by concatenating it with an empty string.
                new DatabaseManager().logNotes(activity, "" + items.get(position).getNoteId());
                // SDK_INT greater than 20 means API 21 or higher, which opens OnlinePdfViewer;
                // older versions open LivePdfViewer. Both get the same "title" and "file" extras.
                activity.startActivity((Build.VERSION.SDK_INT > 20 ? new Intent(activity, OnlinePdfViewer.class) : new Intent(activity, LivePdfViewer.class))
                        .putExtra("title", items.get(position).getTitle()).putExtra("file", items.get(position).getLink()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notes, parent, false);
        return new NotesHolder(view);
    }
}
