/*
 * Shows the user's bookmarked discussions as a paged, infinitely scrolling list. initViews
 * connects the RecyclerView to a DiscussionAdapter that shares the bookmarks list, then starts the
 * first load. Scrolling to the bottom calls loadMore, which appends a null loading footer and
 * fetches the page named by nextCursor. Each response removes the footer, appends the new items
 * and stores the next cursor. A cursor of "0" both requests the first page and, once returned by
 * the server, marks that no further page exists. Only one request runs at a time, because
 * loadBookmarks cancels any pendingRequest before starting another.
 */
package com.oz.discussion.bookmark;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.discussion.discussionlist.DiscussionAdapter;
import com.oz.discussion.discussionlist.DiscussionItem;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class BookMarkedQsnActivity extends AbstractActivity {
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    /**
     * Kept so a new load can cancel the previous one, for example a pull-to-refresh during a
     * load-more.
     */
    ApiRequest pendingRequest;
    DiscussionAdapter adapter;

    /**
     * Shared by reference with the adapter, so every change here must be followed by an adapter
     * notify call; a trailing null entry is the loading footer.
     */
    List<DiscussionItem> bookmarks =  new ArrayList<>();
    /**
     * Cursor of the page the next load requests; "0" means the first page.
     */
    String nextCursor = "0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_marked_qsn;
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void initViews() {
        setupToolbar("Bookmarked Discussion", true);
        recycler_view.setLayoutManager(new LinearLayoutManager(BookMarkedQsnActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter =  new DiscussionAdapter(getActivity(), bookmarks);
        recycler_view.setAdapter(adapter);

        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadBookmarks();
            }
        });
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                // Only a pull from the top resets to the first page; a bottom pull does nothing
                // here, since paging is driven by the scroll listener.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nextCursor = "0";
                    loadBookmarks();
                }
            }
        });

        setupScrollListener();
    }

    private void setupScrollListener() {
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down.
                boolean endOfList = !recyclerView.canScrollVertically(1);
                if (endOfList) {
                    try {
                        // A null last item means the footer is showing and a load is running, so
                        // no second request starts; on an empty list get(-1) throws and the empty
                        // catch swallows it, so nothing loads.
                        if (bookmarks.get(bookmarks.size()-1) != null){
                            onScrolledToEnd();
                        }
                    } catch (Exception e) {}

                }
            }

        });
    }

    private void loadBookmarks() {
        swipe_reload.setRefreshing(true);
        // Clears any empty or error state left by an earlier load.
        stateful.showContent();
        if(pendingRequest!=null){
            pendingRequest.cancel();
        }
        pendingRequest = new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getBookmark("bookmark",nextCursor))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        // A cursor of "0" marks a first-page load, so old items are dropped before
                        // the new page is added.
                        if (nextCursor.equals("0")){
                            bookmarks.clear();
                        }
                        swipe_reload.setRefreshing(false);
                        removeLoadingFooter();
                        ResponseTypes.DiscussionListPage response = ApiClient.getGson().fromJson(result, ResponseTypes.DiscussionListPage.class);
                        for (int i = 0; i < response.getResponse().size(); i++) {
                            DiscussionItem item = new DiscussionItem("forum",response.getResponse().get(i));
                            bookmarks.add(item);
                        }
                        // The server's next-page value becomes the cursor; if it is "0", loadMore
                        // stops fetching.
                        nextCursor = response.getExtraParams().getNextPage();
                        adapter.notifyDataSetChanged();
                        if(bookmarks.isEmpty()){
                            stateful.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String msg, String description, int code, JsonObject result) {
                        swipe_reload.setRefreshing(false);
                        removeLoadingFooter();
                        // With items already shown, a failed page keeps them on screen and only
                        // the spinner and footer go away; the empty or error view appears only for
                        // an empty list, and code 204 counts as empty.
                        if(bookmarks.isEmpty()){
                            if(code==204){
                                stateful.showEmpty(msg);
                            }else{
                                stateful.showError(msg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadBookmarks();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }
    public void onScrolledToEnd(){
        loadMore();
    }
    public void loadMore(){
        if(bookmarks.size()>0)
            if(bookmarks.get(bookmarks.size()-1)!=null){
                // Pages are requested only while the cursor is not "0"; otherwise the refresh
                // spinner is just stopped.
                if(!nextCursor.equals("0")){
                    // a null item stands for the loading footer
                    bookmarks.add(null);
                    adapter.notifyItemInserted(bookmarks.size() - 1);
                    loadBookmarks();
                }else {
                    swipe_reload.setRefreshing(false);
                }
            }
    }

    public void removeLoadingFooter() {
        if(bookmarks.size()>0)
            if(bookmarks.get(bookmarks.size()-1)==null){
                bookmarks.remove(bookmarks.size() - 1);
                // After the removal, size() equals the footer's old index: with 10 items plus the
                // footer, index 10 is removed and position 10 is notified.
                adapter.notifyItemRemoved(bookmarks.size());
            }
    }
}
