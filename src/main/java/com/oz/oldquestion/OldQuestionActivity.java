/*
 * Shows a single-column list of old question papers for the subject id in the "subid" intent
 * extra, and fetches it from the API on start and on every pull-to-refresh. initViews wires the
 * list and posts the first load onto the swipe layout. loadQuestions owns the request lifecycle
 * and the empty or error state. The questions list is shared by reference with the adapter, so
 * refilling it in place and calling notifyDataSetChanged updates the screen.
 */
package com.oz.oldquestion;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

public class OldQuestionActivity extends AbstractActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.swipe_reload)
    SwipeRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    /**
     * The same list instance is handed to OldQuestionAdapter, so it must be changed in place and
     * not reassigned, or the adapter would keep showing the old list.
     */
    List<OldQuestion> questions;
    OldQuestionAdapter adapter;
    /**
     * Keeps the in-flight call so a new load can cancel the previous one.
     */
    ApiRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_question;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Old Questions", true);
        questions =new ArrayList<>();
        recycler_view.setLayoutManager(new GridLayoutManager(this,1));
        adapter=new OldQuestionAdapter(getActivity(),questions);
        recycler_view.setAdapter(adapter);
        // Posting runs the first load after the swipe layout has been attached and laid out, so
        // setRefreshing(true) inside loadQuestions shows the spinner.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadQuestions(getIntent().getStringExtra("subid"));
            }
        });

        swipe_reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuestions(getIntent().getStringExtra("subid"));
            }
        });
    }




    private void loadQuestions(final String subjectId) {
        // Clears any earlier empty or error state first, so the list container is visible while
        // the new load runs.
        stateful.showContent();
        swipe_reload.setRefreshing(true);
        // Cancelling the older call keeps its late response from overwriting the list after a
        // newer refresh has started.
        if(request!=null) {
            request.cancel();
        }
        request = new ApiRequest().init(this)
                .showMessage("Loading",false)
                .setCall(ApiClient.getApiService().getOldQuestion(subjectId,"subject"))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject json) {
                        swipe_reload.setRefreshing(false);
                        ResponseTypes.OldQuestionListResponse result=ApiClient.getGson().fromJson(json, ResponseTypes.OldQuestionListResponse.class);
                        // clear followed by addAll replaces the whole list, so repeated refreshes
                        // never duplicate rows.
                        questions.clear();
                        questions.addAll(result.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String error, int statusCode, JsonObject errorJson) {
                        swipe_reload.setRefreshing(false);
                        // The error state only takes over the screen when nothing is shown yet. If
                        // earlier data is present, a failed refresh just stops the spinner and
                        // keeps the old list.
                        if(questions.isEmpty()) {
                            // HTTP 204 (No Content) is shown as the empty state with the message,
                            // with no retry action. Any other status shows the error view with a
                            // retry click.
                            if(statusCode==204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry goes through post and reuses the captured
                                        // subjectId, the same way the first load does.
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadQuestions(subjectId);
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
