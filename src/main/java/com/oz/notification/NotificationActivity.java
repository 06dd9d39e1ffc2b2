/*
 * Loads notifications page by page into a list that the adapter shares. It places ads at the
 * positions the server gives and shows empty or error states through StatefulLayout. The cursor
 * field holds the next page; "0" means the first page, and it is also the value at which loadMore
 * stops. Pulling from the top resets the cursor and reloads. Pulling from the bottom loads the
 * next page if there is one. Each success appends notifications, inserts ads, stores the next
 * cursor and refreshes the adapter.
 */
package com.oz.notification;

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
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AbstractActivity {

    NotificationAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    List<NotificationResult> notifications = new ArrayList<>();
    /**
     * Starts at "0", so the first request fetches the first page and a successful response clears
     * the list.
     */
    String cursor = "0";

    private void loadNotifications() {
        // showContent is set before the request, so an earlier empty or error state is cleared
        // while loading.
        swipe_reload.setRefreshing(true);
        stateful.showContent();
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getNotifications(cursor))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // The list is cleared only once the response arrives, so the old rows stay
                        // visible during a refresh.
                        if (cursor.equals("0")) {
                            notifications.clear();
                        }
                        swipe_reload.setRefreshing(false);
                        ResponseTypes.NotificationListResponse notificationListResponse = ApiClient.getGson().fromJson(response, ResponseTypes.NotificationListResponse.class);
                        // The payload list is copied before each one is wrapped with the
                        // "notification" label and appended.
                        List<NotificationPayload> payloads = new ArrayList<>(notificationListResponse.getResponse());
                        for (int i = 0; i < payloads.size(); i++) {
                            notifications.add(new NotificationResult("notification", payloads.get(i)));
                        }
                        // insert each ad at its position unless an ad is already there
                        for (int i = 0; i < notificationListResponse.getExtraParams().getAdvertisements().size(); i++) {
                            // Positions index into the list that already holds the new
                            // notifications and any ads inserted by earlier loop steps.
                            int position = notificationListResponse.getExtraParams().getAdvertisements().get(i).getPosition();
                            try {
                                // get throws when the position equals or exceeds the size, so with
                                // 10 rows an ad at position 10 is caught and skipped. A row
                                // labelled "ad" already at the position also blocks the insert.
                                if (!notifications.get(position).getLabel().equals("ad")) {
                                    notifications.add(position, new NotificationResult("ad", notificationListResponse.getExtraParams().getAdvertisements().get(i)));
                                }
                            } catch (Exception e) {
                                // positions outside the list are skipped
                            }

                        }
                        // The next-page value from the server becomes the cursor, and a value of
                        // "0" stops further bottom loads.
                        cursor = notificationListResponse.getExtraParams().getNextPage();
                        adapter.notifyDataSetChanged();
                        // The empty state shows only when this load and every earlier one leave
                        // the list with no rows.
                        if (notifications.isEmpty()) {
                            stateful.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String title, String details, int statusCode, JsonObject errorResponse) {
                        swipe_reload.setRefreshing(false);
                        // With rows already shown, an error leaves them in place and shows no
                        // state.
                        if (notifications.isEmpty()) {
                            // A 204 status shows the empty state with the error title instead of
                            // an error screen.
                            if (statusCode == 204) {
                                stateful.showEmpty(title);
                            } else {
                                stateful.showError(title, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry is posted to the refresh layout, so
                                        // loadNotifications runs on a later message-queue pass.
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadNotifications();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Notification", true);

        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NotificationAdapter(getActivity(), notifications);
        recycler_view.setAdapter(adapter);
        // Posting delays the first load until the refresh layout has been attached, before
        // setRefreshing is called on it.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadNotifications();
            }
        });

        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Top refresh resets the cursor so that the response replaces the list instead of
                // appending to it.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    cursor = "0";
                    loadNotifications();
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    loadMore();
                }
            }
        });
    }


    public void loadMore() {
        // A cursor of "0" means there is no next page, so only the refresh spinner is stopped.
        if (!cursor.equals("0")) {
            loadNotifications();
        } else {
            swipe_reload.setRefreshing(false);
        }
    }
}
