/*
 * Shows the test screen by fetching a test report on each resume and rebuilding one shared item
 * list from it: a user header, performance cards and past mock tests. TakeTestAdapter draws that
 * list in a two-column grid. initViews has to run first, because it creates the adapter, the span
 * lookup and the refresh listener that loadReport relies on. The rules text and time limit from
 * the response are kept in fields and passed to TestQuizActivity after DatabaseManager.setupTest
 * succeeds. That happens both from the take-test button here and from the adapter's per-test start
 * button.
 */
package com.oz.taketest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;
import com.oz.ioe.R;
import com.oz.taketest.quiz.TestQuizActivity;
import com.oz.utils.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class TakeTestActivity extends AbstractActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.tv_take_test)
    TextView tv_take_test;

    TakeTestAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Shared with the adapter by reference: loadReport clears and refills this same list, then
     * notifies the adapter, and never builds a new list.
     */
    List<TakeTestItem> items = new ArrayList<>();
    /**
     * Rules and time are overwritten by each successful load and keep their initial values until
     * the first one succeeds. Both go to the quiz screen as extras, and the adapter also reads
     * them through the activity.
     */
    String rules = "";
    int time = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_test;
    }

    @Override
    public Activity getActivity() {
        return TakeTestActivity.this;
    }

    @Override
    public void initViews() {
        setupToolbar("Evaluate Yourself", true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // Report cards share a row two by two; every other row spans the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 2 is TYPE_REPORT in the adapter. For example, four report rows give
                // two rows of two cards, while the header, titles and history rows each take both
                // spans.
                if (adapter.getItemViewType(position) == 2)
                    return 1;
                else
                    return 2;
            }
        });
        recycler_view.setLayoutManager(layoutManager);

        // The loading state stays until the first response arrives; onResume, not this method,
        // starts that first load.
        stateful.showLoading();
        adapter = new TakeTestAdapter(TakeTestActivity.this, items);
        recycler_view.setAdapter(adapter);

        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Turned on explicitly here and turned off again in both callbacks of loadReport.
                swipe_reload.setRefreshing(true);
                loadReport();
            }
        });
    }

    /**
     * Fetches the report and replaces the list contents only on success, so a failed refresh
     * leaves any earlier rows on screen.
     */
    private void loadReport() {
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getTestReport())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.ReportData data = ApiClient.getGson().fromJson(response, ResponseTypes.ReportData.class);
                        rules = data.getExtraParams().getRules();
                        time = data.getExtraParams().getTime();
                        swipe_reload.setRefreshing(false);
                        // Clearing before adding keeps repeated loads (every resume and every
                        // pull) from stacking duplicate rows.
                        items.clear();

                        DatabaseManager dm = new DatabaseManager();
                        UserProfile profile = dm.getUserInfo();

                        // Rows go in this order: the user header, then "My Performance" with its
                        // report cards, then "Mock Tests" with its history rows, and each title
                        // appears only if its section has entries. For example, 4 reports and 2
                        // history entries give 1 + 1 + 4 + 1 + 2 = 9 items.
                        items.add(new TakeTestItem("user", profile.getName(), data.getExtraParams().getTitle()));
                        if (!data.getResponse().getReports().isEmpty()) {
                            items.add(new TakeTestItem("title", "My Performance"));
                        }
                        for (int i = 0; i < data.getResponse().getReports().size(); i++)
                            items.add(new TakeTestItem("report",
                                    data.getResponse().getReports().get(i)));
                        if (!data.getResponse().getHistory().isEmpty()) {
                            items.add(new TakeTestItem("title", "Mock Tests"));
                        }
                        for (int i = 0; i < data.getResponse().getHistory().size(); i++)
                            items.add(new TakeTestItem("list",
                                    data.getResponse().getHistory().get(i)));
                        stateful.showContent();
                        tv_take_test.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String error, int errorCode, JsonObject content) {
                        swipe_reload.setRefreshing(false);
                        tv_take_test.setVisibility(View.GONE);
                        // Only an empty list switches to the empty or error state. Code 204 shows
                        // the empty state with the server message; any other code shows an error
                        // whose retry queues loadReport again.
                        if (items.isEmpty()) {
                            if (errorCode == 204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadReport();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });
    }

    public String getRules() {
        return rules;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting onto the refresh view's queue runs the load once the view is attached, so every
        // return to this screen reloads the report.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadReport();
            }
        });
    }

    @OnClick(R.id.tv_take_test)
    public void start() {
        new DatabaseManager().setupTest(null, getActivity(), new com.oz.callback.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                getActivity().startActivity(new Intent(getActivity(), TestQuizActivity.class)
                .putExtra("rules", rules)
                .putExtra("time", time));
            }

            @Override
            public void onError(String message) {
                new MessageDialog(getActivity(), message, null)
                        .hideCancelButton()
                        .setOkText("OK")
                        .show();
            }
        });
    }
}
