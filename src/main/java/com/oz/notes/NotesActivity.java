/*
 * Shows notes in a one-column grid whose adapter shares the activity's notes list. Without a
 * "subid" extra it lists every note from DatabaseManager. With one, it first shows the notes
 * already stored for that id, then asks DatabaseManager to load notes and shows the stored list
 * again on success. Every refresh clears and refills the same list instance, then notifies the
 * adapter.
 */
package com.oz.notes;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Note;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class NotesActivity extends AbstractActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    NotesAdapter adapter;
    List<Note> notes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Notes", true);
        notes = new ArrayList<>();
        recycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new NotesAdapter(getActivity(), notes);
        recycler_view.setAdapter(adapter);

        // A missing "subid" extra selects the all-notes branch, and in that case nothing is loaded
        // remotely.
        if (getIntent().getStringExtra("subid") == null){
            notes.clear();
            notes.addAll(new DatabaseManager().getAllNotes());
            adapter.notifyDataSetChanged();
        }else{
            // Shows stored notes at once, so the list is not empty while loadNotes runs.
            reloadNotes();
            new DatabaseManager().loadNotes(getActivity(), getIntent().getStringExtra("subid"), new ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    // After a successful load, the list is rebuilt from storage for the same id.
                    reloadNotes();
                }
                @Override
                public void onError(String message) {

                }
            });
        }
    }

    /**
     * Clears and refills the list in place, so the adapter's list stays the same object.
     */
    public void reloadNotes(){
        notes.clear();
        notes.addAll(new DatabaseManager().getNotes(getIntent().getStringExtra("subid")));
        adapter.notifyDataSetChanged();
    }
}
