/*
 * Shows one subject's chapters and their topics in a two-column grid with a sticky chapter header.
 * On start and on pull-to-refresh it asks DatabaseManager to load chapters and topics for the
 * subject id from the intent. On success it rebuilds the items list from the local database, each
 * chapter followed by its topics, and notifies the adapter. The adapter holds this same list
 * instance, so loadItems refills it in place instead of replacing it.
 */
package com.oz.subjectfeatures.chapterlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Chapter;
import com.oz.database.tables.Topic;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterListActivity extends AbstractActivity {

    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @BindView(R.id.swipe_reload)
    SwipeRefreshLayout swipe_reload;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    GridLayoutManager layoutManager;
    List<ChapterItem> items = new ArrayList<>();
    ChapterListAdapter adapter;
    /**
     * Replaced in initViews by the "subjectID" intent extra, which is null if the extra is absent.
     */
    String subjectId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Learn", true);

        stateful.showLoading();
        subjectId = getIntent().getStringExtra("subjectID");

        layoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup reads adapter, which is assigned a few lines below; it only runs during
        // layout, after setAdapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // topics take one column, chapter headers the full row
                return (adapter.getItemViewType(position) == 1) ? 1 : 2;
            }
        });

        recycler_view.setLayoutManager(layoutManager);

        adapter = new ChapterListAdapter(getActivity(), items);
        recycler_view.setAdapter(adapter);
        recycler_view.addItemDecoration(new StickyHeaderDecoration(adapter));

        // Posting runs the first load on the message queue, after initViews returns and the views
        // are attached.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });



        swipe_reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }



    public void refreshData()
    {
        // Both callbacks stop the refresh spinner. An error shows the empty state only when
        // nothing was loaded before, so rows already on screen stay after a failed refresh.
        new DatabaseManager().loadChaptersTopics(getActivity(), subjectId, new ApiCallback() {
            @Override
            public void onSuccess(String message) {
                swipe_reload.setRefreshing(false);
                loadItems();
            }

            @Override
            public void onError(String message) {
                swipe_reload.setRefreshing(false);
                if (items.isEmpty()) {
                    stateful.showEmpty(message);
                }
            }
        });
    }


    private void loadItems()
    {
        stateful.showContent();
        // Clearing first keeps a repeated refresh from appending the same chapters twice.
        items.clear();
        for (Chapter chapter : new DatabaseManager().getChapters(subjectId)) {
            items.add(new ChapterItem("chapter", chapter));

            // Topics are looked up per chapter, with the chapter id passed as a string, so each
            // chapter row is directly followed by its own topics.
            for (Topic topic : new DatabaseManager().getTopicsByChapter(subjectId, String.valueOf(chapter.getChapterId()))) {

                items.add(new ChapterItem("topic", topic));
            }

        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row on return, so a topic tapped before leaving shows its done mark from
        // the pos the adapter stamped on it.
        adapter.notifyDataSetChanged();
    }
}
