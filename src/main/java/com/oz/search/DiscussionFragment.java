/*
 * Shows discussion search results as a paged list with ads placed by the server. search sends a
 * keyword and a page cursor, cancels the request still held in request, and on success either
 * replaces the shared items list (cursor "0") or appends to it, then inserts ad entries and stores
 * the next cursor. A pull from the top resets the cursor to "0" and searches again. Scrolling to
 * the bottom calls loadMore, which appends a null footer entry and requests the stored cursor. The
 * adapter reads items directly, so each change is followed by a notify call, and setupViews must
 * run before search because search uses the adapter and bound views.
 */
package com.oz.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.BaseFragment;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.discussion.discussionlist.DiscussionAdapter;
import com.oz.discussion.discussionlist.DiscussionItem;
import com.oz.discussion.discussionlist.DiscussionQuestion;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class DiscussionFragment extends BaseFragment {

    /**
     * The three view fields are filled by DiscussionFragment_ViewBinding from the layout and set
     * back to null on unbind.
     */
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discussion;
    }

    /**
     * List handed to the adapter itself and changed in place; it holds forum posts, ad entries,
     * and while a page loads a trailing null that marks the loading footer.
     */
    List<DiscussionItem> items = new ArrayList<>();
    DiscussionAdapter adapter;
    /**
     * "0" has two meanings: a search with it clears items on success, and loadNextPage reads it as
     * "no further page" and only stops the spinner.
     */
    String nextCursor = "0";
    /**
     * Latest request, kept so the next search can cancel it before starting another.
     */
    ApiRequest request;
    /**
     * Last query, reused by the pull-to-refresh, load-more and error-retry paths.
     */
    String keyword;

    @Override
    public void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new DiscussionAdapter(getHostActivity(), items);
        recycler_view.setAdapter(adapter);
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top restarts at page "0"; a pull from the bottom does
                // nothing here, because paging is driven by the scroll listener.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nextCursor = "0";
                    search(keyword, nextCursor);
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

                // canScrollVertically(1) is false once the list is at its bottom edge. The null
                // check skips loading while the footer is the last entry; on an empty list get(-1)
                // throws, the catch ignores it, and nothing loads.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        if (items.get(items.size() - 1) != null)
                            loadMore();
                    } catch (Exception e) {
                    }

                }
            }
        });
    }

    /**
     * Holds the latest ad whose placement is "post"; such ads are kept here instead of being
     * inserted into items.
     */
    AdItem postAd = null;

    /**
     * Stores query and page before the request so callbacks, refresh and retry all use them; a
     * page of "0" makes a success replace the list, any other value appends.
     */
    protected void search(String query, String page) {
        keyword = query;
        nextCursor = page;
        swipe_reload.setRefreshing(true);
        if (request != null) {
            request.cancel();
        }
        request = new ApiRequest().init(getHostActivity())
                .setCall(ApiClient.getApiService().getDiscussionByKeyword(keyword, page))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject responseObject) {

                        // Clearing must come before the footer removal and the appends, so a first
                        // page never keeps older results.
                        if (nextCursor.equals("0"))
                            items.clear();
                        swipe_reload.setRefreshing(false);
                        // The null footer is dropped first so new posts land right after the last
                        // real post.
                        removeLoadingFooter();
                        ResponseTypes.DiscussionListPage page = ApiClient.getGson().fromJson(responseObject, ResponseTypes.DiscussionListPage.class);

                        List<DiscussionQuestion> data = new ArrayList<>(page.getResponse());

                        for (int i = 0; i < data.size(); i++) {
                            items.add(new DiscussionItem("forum", data.get(i)));
                        }

                        // ads are inserted at the positions given by the server
                        for (int i = 0; i < page.getExtraParams().getAdvertisements().size(); i++) {
                            // Positions index the whole list, earlier pages included, as it stands
                            // after the inserts made earlier in this loop. Example: with 10 posts,
                            // a "forum" ad at 3 goes before the fourth post; an ad at 10 makes get
                            // throw and is skipped by the catch.
                            int position = page.getExtraParams().getAdvertisements().get(i).getPosition();
                            try {
                                // If the slot already holds an ad, neither branch runs and this
                                // advertisement is dropped; a "post" ad is stored and never
                                // inserted.
                                if (!items.get(position).getType().equals("ad")) {
                                    if (page.getExtraParams().getAdvertisements().get(i).getPlacement().equals("post")) {
                                        postAd = page.getExtraParams().getAdvertisements().get(i);
                                        continue;
                                    }
                                }

                                if (!items.get(position).getType().equals("ad")) {
                                    if (page.getExtraParams().getAdvertisements().get(i).getPlacement().equals("forum")) {
                                        items.add(position, new DiscussionItem("ad", page.getExtraParams().getAdvertisements().get(i)));
                                    }
                                }

                            } catch (Exception e) {
                            }
                        }


                        // The new cursor is stored only after the ads are placed; a value of "0"
                        // keeps loadNextPage from asking for more.
                        nextCursor = page.getExtraParams().getNextPage();
                        adapter.notifyDataSetChanged();

                        // The list is empty here only when this page had no posts and no earlier
                        // page was kept.
                        if (items.isEmpty()) {
                            stateful.showEmpty();
                        } else {
                            stateful.showContent();
                        }
                    }

                    @Override
                    public void onError(String message, String error, int code, JsonObject responseObject) {
                        swipe_reload.setRefreshing(false);
                        removeLoadingFooter();
                        // The error view replaces the list only when nothing is shown or a first
                        // page was asked for; a failed later page just removes the footer and
                        // leaves the list as it was.
                        if (items.isEmpty() || nextCursor.equals("0")) {
                            // Code 204 is shown as an empty result with the server's message.
                            if (code == 204) {
                                items.clear();
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry is posted to the refresh view's queue and
                                        // reuses the query and the cursor that failed, so a failed
                                        // first page is asked for again with "0".
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                search(query, nextCursor);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }


    /**
     * Host activity used as context for the layout manager, adapter and requests; getActivity
     * returns null while the fragment is detached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    public void loadMore() {
        loadNextPage();
    }

    public void loadNextPage() {
        // Needs at least one item and no footer at the end, so repeated scroll events while a page
        // loads do not start more requests.
        if (!(items.size() > 0 && items.get(items.size() - 1) != null))
            return;

        // A cursor of "0" here means no further page, so only the spinner is stopped.
        if (!nextCursor.equals("0")) {
            // a null entry acts as the loading footer
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
            search(keyword, nextCursor);
        } else {
            swipe_reload.setRefreshing(false);
        }
    }

    /**
     * Removes the footer only if it is the last entry; after the removal the new size equals the
     * removed index, which is what notifyItemRemoved receives.
     */
    public void removeLoadingFooter() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
        }
    }
}
