/*
 * Shows quiz questions that match a keyword in one unpaged list. search stores the keyword, starts
 * a request and, on success, replaces the whole questions list that the adapter reads directly; a
 * pull from the top repeats the last keyword. Errors change the stateful layout only while no
 * questions are shown, and a retry button searches the keyword again.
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
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.tables.TopicQuizQuestion;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseFragment {

    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions;
    }

    /**
     * Owned here and read by SearchResultAdapter; it is cleared and refilled, never replaced, so
     * the adapter keeps seeing the same list.
     */
    List<TopicQuizQuestion> questions = new ArrayList<>();
    SearchResultAdapter adapter;

    @Override
    public void setupViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SearchResultAdapter(getHostActivity(), questions);
        recycler_view.setAdapter(adapter);
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    search(keyword);
                }
            }
        });
    }


    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Last submitted query, reused by pull-to-refresh and the error retry.
     */
    String keyword;

    /**
     * No handle to the request is kept, so each call starts a new request without cancelling an
     * earlier one, and each success replaces the list.
     */
    protected void search(String query) {
        keyword = query;
        swipe_reload.setRefreshing(true);
        new ApiRequest().init(getHostActivity())
                .setCall(ApiClient.getApiService().searchQuizQuestions(keyword))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject responseObject) {
                        swipe_reload.setRefreshing(false);

                        ResponseTypes.QuizOptionsResponseWrapper item = ApiClient.getGson().fromJson(responseObject, ResponseTypes.QuizOptionsResponseWrapper.class);

                        // Clear and then addAll, so every success shows only the newest result
                        // set.
                        questions.clear();
                        questions.addAll(item.getResponse().getQuizzes());
                        adapter.notifyDataSetChanged();


                        // Only a non-empty result switches to the content view; an empty result
                        // leaves the stateful layout in the state it had.
                        if (!questions.isEmpty()) {
                            stateful.showContent();
                        }

                    }

                    @Override
                    public void onError(String message, String error, int code, JsonObject responseObject) {
                        swipe_reload.setRefreshing(false);
                        // With questions already shown, an error keeps them and only stops the
                        // spinner; code 204 is shown as an empty result.
                        if (questions.isEmpty()) {
                            if (code == 204) {
                                stateful.showEmpty(message);
                            } else {
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                search(keyword);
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
