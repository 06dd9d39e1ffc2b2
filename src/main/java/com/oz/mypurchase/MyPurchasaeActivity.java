/*
 * Shows the user's purchases in a pull-to-refresh list. loadPurchases fetches them from the
 * server, replaces the contents of the list shared with the adapter, and switches the stateful
 * layout between its content, empty and error states. It runs once after setup, and again on each
 * pull or retry tap.
 */
package com.oz.mypurchase;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class MyPurchasaeActivity extends AbstractActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_purchasae;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    MyPurchaseAdapter purchaseAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_reload)
    SwipeRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    /**
     * The adapter holds this same list object, so clear and addAll here change what it shows;
     * notifyDataSetChanged must follow each change.
     */
    List<PurchaseItem> purchases = new ArrayList<>();
    @Override
    public void initViews() {
        setupToolbar("My Purchase", true);
        recycler_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        purchaseAdapter = new MyPurchaseAdapter(getActivity(),purchases);
        recycler_view.setAdapter(purchaseAdapter);
        // Posting runs the first load on a later pass of the main thread, after initViews has
        // returned.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadPurchases();
            }
        });

        swipe_reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPurchases();
            }
        });
    }


    private void loadPurchases() {
        swipe_reload.setRefreshing(true);
        // Resets any earlier empty or error state so the list is visible during the reload.
        stateful.showContent();
        new ApiRequest().init(getActivity()).setCall(ApiClient.getApiService().mypurchase()).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject mresponse) {
                // On success the old items are replaced, not merged; an empty response puts the
                // empty state over the cleared list.
                purchases.clear();
                swipe_reload.setRefreshing(false);
                ResponseTypes.MyPurchaseListResponse response = ApiClient.getGson().fromJson(mresponse, ResponseTypes.MyPurchaseListResponse.class);
                purchases.addAll(response.getResponse());
                purchaseAdapter.notifyDataSetChanged();
                if (purchases.isEmpty()) {
                    stateful.showEmpty();
                }
            }

            @Override
            public void onError(String message, String title, int errorCode, JsonObject detailsJson) {
                swipe_reload.setRefreshing(false);
                // A failure changes the screen only when nothing is listed: if items are already
                // shown, a failed refresh keeps them and just stops the spinner. Code 204 shows
                // the server message as an empty state. Any other code shows an error whose retry
                // tap reloads.
                if (purchases.isEmpty()) {
                    if(errorCode==204){
                        stateful.showEmpty(message);
                    }else{
                        stateful.showError(message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                swipe_reload.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadPurchases();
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
