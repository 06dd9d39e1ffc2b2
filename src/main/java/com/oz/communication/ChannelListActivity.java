/*
 * Shows the user's channels and lets them add one. initViews builds the presenter, the
 * swipe-to-refresh listener and the adapter. Each presenter load ends in showChannels or
 * showError, and both stop the refresh spinner. The channels list is one object shared with the
 * adapter, so it is only changed in place. A channel created on the add screen comes back through
 * onActivityResult as JSON and goes at the top without a reload.
 */
package com.oz.communication;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.communication.addchannel.AddChannelActivity;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelListActivity extends AbstractActivity implements ChannelListContract.View2 {

    @BindView(R.id.rv_courses)
    RecyclerView rvCourses;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.swipe_reload)
    SwipyRefreshLayout swipe_reload;


    ChannelListContract.Presenter presenter;
    ChannelListAdapter adapter;
    /**
     * Tags the add-channel screen's result so onActivityResult can tell it apart.
     */
    final int addChannelRequestCode = 1;
    List<Channel> channels = new ArrayList<>();

    @Override
    public void showChannels(List<Channel> channels) {
        swipe_reload.setRefreshing(false);
        stateful.showContent();
        // The list is refilled in place, not reassigned, because the adapter holds this same list
        // instance; a new list would leave the adapter showing the old one.
        this.channels.clear();
        this.channels.addAll(channels);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.communication)
    public void addgroup() {
        startActivityForResult(new Intent(this, AddChannelActivity.class), addChannelRequestCode);
    }

    @Override
    public void showError(String message) {
        swipe_reload.setRefreshing(false);
        // The error view's retry action runs the same load again.
        stateful.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.load();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Communication", true);
        stateful.showLoading();
        presenter = new ChannelListPresenter(getActivity());
        // Posting defers the first load until initViews has returned, so the adapter created below
        // already exists for showChannels to notify.
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                presenter.load();
            }
        });
        swipe_reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                presenter.load();
            }
        });
        rvCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChannelListAdapter(this, channels);
        rvCourses.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addChannelRequestCode && resultCode == RESULT_OK) {
            // The add screen returns its server response as a JSON string in the "result" extra;
            // it is parsed, and the new channel is inserted at index 0 so it shows first.
            ResponseTypes.CommunicationResponse communicationResponse = ApiClient.getGson().fromJson(data.getStringExtra("result"), ResponseTypes.CommunicationResponse.class);
            channels.add(0, communicationResponse.getResponse());
            adapter.notifyDataSetChanged();
            // Switches the layout to content in case it still showed loading or an error.
            stateful.showContent();
        }
    }
}
