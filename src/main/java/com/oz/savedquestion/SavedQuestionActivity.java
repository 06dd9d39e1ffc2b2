/*
 * Lists the questions the user saved locally and reports their ids to the server: saved rows are
 * loaded from the database into the adapter's list, the stateful layout shows either an empty
 * message or the list, and then all quiz ids are sent through syncSavedQuestions.
 */
package com.oz.savedquestion;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.SavedQuizQuestion;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class SavedQuestionActivity extends AbstractActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    List<SavedQuizQuestion> items;

    SavedQuestionAdapter adapter;

    @BindView(R.id.stateful)
    StatefulLayout stateful;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saved_question;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        setupToolbar("Saved Question", true);

        items = new ArrayList<>();

        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new SavedQuestionAdapter(getActivity(), items);

        recycler_view.setAdapter(adapter);

        // Filled after setAdapter; the adapter shares this list, which is why the notify call
        // follows.
        items.addAll(new DatabaseManager().getSavedQuestions());

        adapter.notifyDataSetChanged();

        // Decided once at start-up from the rows just loaded.
        if (items.isEmpty()){
            stateful.showEmpty("Save questions from Quiz.");
        } else
            stateful.showContent();

        List<String> ids = new ArrayList<>();

        // Ids keep list order and are joined with ", ", so ids "12" and "7" become "12, 7"; with
        // no saved rows the joined string is empty and the request is still sent.
        for (int i=0; i<items.size(); i++){
            ids.add(items.get(i).getQuizId());
        }

        new ApiRequest().init(getActivity())
                .setCall(ApiClient.getApiService().syncSavedQuestions(TextUtils.join(", ",ids)))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {

                    }

                    @Override
                    public void onError(String type, String message, int code, JsonObject response) {

                    }
                });

    }
}
