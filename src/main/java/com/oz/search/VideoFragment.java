/*
 * Shows video search results as a paged, one-column grid with ads placed by the server. search
 * stores the cursor and keyword, cancels the held request and, on success, clears the shared
 * videos list for page "0" or appends to it, inserts ads and stores the next cursor. Scrolling to
 * the bottom runs loadNextPage, which appends a "loading" item as a footer and requests the stored
 * cursor. A pull from the top resets the cursor to "0". The adapter reads videos directly, so each
 * change is followed by a notify call.
 */
package com.oz.search;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.BaseFragment;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;
import com.oz.video.VideoItem;
import com.oz.video.VideoListAdapter;

import java.util.ArrayList;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.videolist)
    RecyclerView videolist;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Span count 1 makes the grid a single column.
     */
    GridLayoutManager layoutManager;
    VideoListAdapter adapter;

    /**
     * "0" means first page when searching, which clears the list on success, and "no further page"
     * in loadNextPage.
     */
    String nextPage = "0";

    @Override
    public void setupViews() {
        layoutManager = new GridLayoutManager(getHostActivity(), 1);
        videolist.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(getActivity(), true, videos);


        videolist.setAdapter(adapter);

        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top restarts at "0"; paging is driven by the scroll
                // listener.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nextPage = "0";
                    search(keyword, nextPage);
                }
            }
        });

        setupScrollListener();
    }

    private void setupScrollListener() {
        videolist.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // The null check passes for every VideoItem, the footer included, so
                        // loadNextPage's own check keeps a second footer out. On an empty list
                        // get(-1) throws and the catch skips loading.
                        if (videos.get(videos.size() - 1) != null)
                            loadMore();
                    } catch (Exception e) {
                    }

                }
            }
        });

    }

    ApiRequest request;

    String keyword;

    /**
     * Switches to the content view before the request, so an earlier empty or error view is hidden
     * while the new search runs.
     */
    protected void search(String s, String page) {
        nextPage = page;
        this.keyword = s;
        stateful.showContent();
        swipe_reload.setRefreshing(true);
        if (request != null) {
            request.cancel();
        }
        request = new ApiRequest().init(getHostActivity())
                .setCall(ApiClient.getApiService().getVideos(null, null, nextPage, "search", keyword))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject responseObject) {

                        // Clearing must come before the footer removal and the appends, so a first
                        // page never keeps older results.
                        if (nextPage.equals("0"))
                            videos.clear();
                        removeLoadingFooter();
                        swipe_reload.setRefreshing(false);
                        ResponseTypes.VideoListResponse tableResponse = ApiClient.getGson().fromJson(responseObject, ResponseTypes.VideoListResponse.class);
                        for (int i = 0; i < tableResponse.getResponse().size(); i++) {
                            videos.add(new VideoItem("video", tableResponse.getResponse().get(i)));
                        }

                        // ads are inserted at the positions given by the server
                        for (int i = 0; i < tableResponse.getExtraParams().getAdvertisements().size(); i++) {
                            // Positions index the whole list, earlier pages included, after
                            // earlier inserts in this loop; every placement is inserted unless the
                            // slot holds an ad. Example: with 10 videos, an ad at 4 goes before
                            // the fifth video; an ad at 10 makes get throw and the catch skips it.
                            int position = tableResponse.getExtraParams().getAdvertisements().get(i).getPosition();
                            try {
                                if (!videos.get(position).getType().equals("ad")) {
                                    videos.add(position, new VideoItem("ad", tableResponse.getExtraParams().getAdvertisements().get(i)));
                                }
                            } catch (Exception e) {
                            }
                        }

                        adapter.notifyDataSetChanged();
                        // The stateful layout is not switched on success; search already showed
                        // the content view.
                        nextPage = tableResponse.getExtraParams().getNextPage();

                    }

                    @Override
                    public void onError(String message, String error, int code, JsonObject responseObject) {
                        swipe_reload.setRefreshing(false);
                        removeLoadingFooter();
                        // Only an empty list is replaced by the empty or error view; code 204 is
                        // shown as an empty result.
                        if (videos.isEmpty()) {
                            if (code == 204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The retry reuses the cursor that failed, so a
                                                // failed first page is asked for again with "0".
                                                search(keyword, nextPage);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }


    public Activity getHostActivity() {
        return getActivity();
    }

    public void loadMore() {
        loadNextPage();
    }

    public void loadNextPage() {
        // Needs a non-empty list whose last item is not the "loading" footer, so scrolling starts
        // at most one page request at a time.
        if (!(videos.size() > 0 && !videos.get(videos.size() - 1).getType().equals("loading")))
            return;

        // A cursor of "0" means no further page, so only the spinner is stopped.
        if (!nextPage.equals("0")) {
            // a "loading" item acts as the loading footer
            videos.add(new VideoItem("loading"));
            adapter.notifyItemInserted(videos.size() - 1);
            search(keyword, nextPage);
        } else {
            swipe_reload.setRefreshing(false);
        }
    }

    public void removeLoadingFooter() {
        // Removes the footer only when it is the last item; after the removal the new size equals
        // the removed index passed to notifyItemRemoved.
        if (videos.size() > 0 && videos.get(videos.size() - 1).getType().equals("loading")) {
            videos.remove(videos.size() - 1);
            adapter.notifyItemRemoved(videos.size());
        }
    }
}
