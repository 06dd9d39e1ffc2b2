/*
 * Fetches the channel list from the server and hands it to the screen. Each call to load sends one
 * request through ApiRequest. A successful JSON reply is parsed into a list response whose
 * channels go to showChannels, and a failure's message goes to showError. The screen calls load
 * again on refresh and on retry.
 */
package com.oz.communication;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;

public class ChannelListPresenter implements ChannelListContract.Presenter {

    ChannelListContract.View2 view;
    AbstractActivity activity;

    public ChannelListPresenter(Activity activity) {
        // The given activity must be both an AbstractActivity and a View2, or one of these casts
        // throws ClassCastException.
        this.activity = (AbstractActivity) activity;
        this.view = (ChannelListContract.View2) activity;
    }

    @Override
    public void load() {
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().getChannel())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        ResponseTypes.CommunicationListResponse response = ApiClient.getGson().fromJson(result, ResponseTypes.CommunicationListResponse.class);
                        view.showChannels(response.getResponse());
                    }

                    @Override
                    public void onError(String message, String code, int serverCode, JsonObject data) {
                        view.showError(message);
                    }
                });

    }
}
