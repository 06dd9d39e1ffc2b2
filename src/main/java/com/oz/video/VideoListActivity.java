package com.oz.video;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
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
import com.oz.ioe.R;

import java.util.ArrayList;

public class VideoListActivity extends AbstractActivity {

    @BindView(R.id.videolist)
    RecyclerView videolist;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    VideoListAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Shared by reference with the adapter, so every change here must be followed by a notify call
     * on the adapter.
     */
    ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Page token sent to the API; when the server returns "0", loadNextPage stops fetching.
     */
    String nextPage = "0";
    /**
     * Only the latest request is held, so loadVideos can cancel it before starting another.
     */
    ApiRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        setupToolbar("Videos", true);

        // A single-column grid, which lays the rows out as a plain vertical list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        videolist.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(this, true, items);
        videolist.setAdapter(adapter);

        // Posting queues the first load on the view's message queue, so it runs after initViews
        // has returned.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        });

        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top restarts from page one; paging further is driven by the
                // scroll listener.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nextPage = "0";
                    loadVideos();
                }
            }
        });

        addScrollListener();
    }

    private void addScrollListener() {
        videolist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // On an empty list get throws, the catch swallows it and nothing loads;
                        // onScrolled fires repeatedly, so repeated loads are stopped in
                        // loadNextPage, not here.
                        if (items.get(items.size() - 1) != null) {
                            onLoadMore();
                        }
                    } catch (Exception ex) {
                        // ignore
                    }
                }
            }
        });
    }

    public void onLoadMore() {
        loadNextPage();
    }

    public void loadNextPage() {
        // The check on the last row blocks a second page load while a "loading" row is still
        // shown; with an empty list nothing is fetched.
        if (items.size() > 0 && !items.get(items.size() - 1).getType().equals("loading")) {
            if (!nextPage.equals("0")) {
                // The placeholder is appended before the request, and removeLoadingItem takes it
                // off again when the response or error arrives.
                items.add(new VideoItem("loading"));
                adapter.notifyItemInserted(items.size() - 1);
                loadVideos();
            } else {
                // A nextPage of "0" after a load means the server reported no further page, so
                // only the spinner is stopped.
                swipe_reload.setRefreshing(false);
            }
        }
    }

    /**
     * Removes the trailing "loading" row if there is one and otherwise does nothing, so it can be
     * called on every response.
     */
    public void removeLoadingItem() {
        if (items.size() > 0 && items.get(items.size() - 1).getType().equals("loading")) {
            items.remove(items.size() - 1);
            // After removal the list size equals the index the placeholder had: 11 rows with the
            // placeholder at 10 leave a size of 10.
            adapter.notifyItemRemoved(items.size());
        }
    }

    private void loadVideos() {
        // Leaves any empty or error state shown by an earlier failure before the spinner starts.
        stateful.showContent();
        swipe_reload.setRefreshing(true);

        if (request != null) {
            request.cancel();
        }

        // Without an "id" extra the request asks for the "popular" list, otherwise for the
        // "subject" list of that id, with nextPage as the page.
        request = new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getVideos(null, getIntent().getStringExtra("id"), nextPage, getIntent().getStringExtra("id") == null ? "popular" : "subject", null))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject data) {

                        // A first-page response replaces the whole list, as after a top pull;
                        // later pages append.
                        if (nextPage.equals("0")) {
                            items.clear();
                        }

                        // Must run before new videos are appended, since it only removes a
                        // "loading" row at the end of the list.
                        removeLoadingItem();
                        swipe_reload.setRefreshing(false);

                        ResponseTypes.VideoListResponse response = ApiClient.getGson().fromJson(data, ResponseTypes.VideoListResponse.class);

                        for (int count = 0; count < response.getResponse().size(); count++) {
                            items.add(new VideoItem("video", response.getResponse().get(count)));
                        }

                        // Insert each ad at its position unless an ad is already there
                        for (int count = 0; count < response.getExtraParams().getAdvertisements().size(); count++) {
                            // Ads go in in response order, so each position refers to the list
                            // after earlier ads were inserted. With 10 videos and an ad at 3, the
                            // ad lands at index 3 and rows 3 to 9 shift to 4 to 10. A position at
                            // or past the size makes get throw, and that ad is skipped.
                            int position = response.getExtraParams().getAdvertisements().get(count).getPosition();
                            try {
                                if (!items.get(position).getType().equals("ad")) {
                                    items.add(position, new VideoItem("ad", response.getExtraParams().getAdvertisements().get(count)));
                                }
                            } catch (Exception ex) {
                                // ignore
                            }
                        }

                        adapter.notifyDataSetChanged();
                        // Stored only after the list is built; the next bottom scroll sends it
                        // with the following request.
                        nextPage = response.getExtraParams().getNextPage();
                    }

                    @Override
                    public void onError(String message, String type, int errorCode, JsonObject data) {

                        swipe_reload.setRefreshing(false);

                        removeLoadingItem();

                        // When rows are already shown, an error only stops the spinner and removes
                        // the placeholder, leaving the content in place.
                        if (items.isEmpty()) {
                            // A 204 code shows the empty state with the server message instead of
                            // an error with a retry.
                            if (errorCode == 204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry goes through post like the first load and uses the
                                        // current nextPage.
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadVideos();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });

    }

}
