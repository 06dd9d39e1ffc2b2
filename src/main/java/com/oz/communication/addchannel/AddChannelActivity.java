/*
 * Lets the user join a group by typing its code. The join button sends the code to the
 * follow-group API. On success it subscribes the device to a messaging topic for that group and
 * hands the raw response back to the calling screen. Codes of two characters or fewer are rejected
 * locally with a dialog and never sent. The layout and toolbar come from the base activity's hooks
 * getLayoutId and initViews.
 */
package com.oz.communication.addchannel;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;
import com.oz.utils.MessageDialog;

public class AddChannelActivity extends AbstractActivity {

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.join)
    Button join;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_channel;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Join Group", true);

    }

    @OnClick(R.id.join)
    public void joinGroup() {
        // Only codes longer than two characters reach the server, so "ab" shows the dialog and
        // "abc" is sent.
        if(et_code.getText().toString().length()>2){
            new ApiRequest().init(getActivity()).showLoading(false).setCall(ApiClient.getApiService().followGroup(et_code.getText().toString())).execute(new ApiCallback() {
                @Override
                public void onSuccess(JsonObject response) {
                    ResponseTypes.CommunicationResponse tag = ApiClient.getGson().fromJson(response, ResponseTypes.CommunicationResponse.class);
                    // The topic name is "channel_" followed by the returned group id, so id 42
                    // gives "channel_42" and the device receives messages sent to that topic.
                    FirebaseMessaging.getInstance().subscribeToTopic("channel_"+tag.getResponse().getId());
                    Intent data = new Intent();
                    // The caller gets RESULT_OK and the whole JSON response as a string under the
                    // "result" extra.
                    data.putExtra("result", response.toString());
                    setResult(RESULT_OK, data);
                    finish();
                }

                @Override
                public void onError(String title, String message, int code, JsonObject errorResponse) {
                    // The dialog shows only the error title and offers a single OK button.
                    new MessageDialog(getActivity(), title, null).hideCancelButton().show();
                }
            });
        }else new MessageDialog(getActivity(), "Invalide Group Code.", null).hideCancelButton().show();
    }
}
