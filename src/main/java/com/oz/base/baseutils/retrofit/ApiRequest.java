/*
 * Wraps one Retrofit call in a progress dialog and maps its HTTP status to ApiCallback results or
 * to app actions. Callers chain init, setCall, optionally a show method, then execute; init must
 * come first because it builds the dialog, and setCall must come before execute, which enqueues
 * the stored call. The dialog is dismissed only when a show method has set dialogShowing. Status
 * 401 and 402 are handled here and never reach the callback.
 */
package com.oz.base.baseutils.retrofit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oz.base.Navigator;
import com.oz.base.baseutils.CommonUtils;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.callback.SourceResponse;
import com.oz.subscription.purchasedialog.PurchaseDialog;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import dmax.dialog.SpotsDialog;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequest {

    Call<JsonObject> call;
    Activity activity;
    AlertDialog progressDialog;
    Gson gson = null;
    /**
     * Set by each show method and never cleared, so execute knows a dialog may be open.
     */
    Boolean dialogShowing = false;

    public ApiRequest init(Activity activity){
        this.activity = activity;
        progressDialog = new SpotsDialog.Builder().setContext(activity).setTheme(R.style.CustomDialog).build();
        gson = ApiClient.getGson();
        return this;
    }

    public ApiRequest execute(final ApiCallback callback){

        // Being offline is detected before enqueueing; the callback then gets code 1 and status
        // "N" at once, with no request sent.
        if (CommonUtils.isOnline(activity)){
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Retrofit on Android delivers onResponse on the main thread, so dismissing
                    // the dialog here is allowed.
                    if(dialogShowing)
                        progressDialog.dismiss();
                    switch (response.code()) {
                        case 200:
                            // Only 200 counts as success; other 2xx codes such as 201 fall through
                            // to the default branch.
                            callback.onSuccess(response.body());
                            break;
                        case 204:
                            // Retrofit gives a null body for 204, so onError receives null here.
                            callback.onError(activity.getString(R.string.no_data), "ND", response.code(), response.body());
                            break;
                        case 400:
                            String msg = activity.getResources().getString(R.string.please_try_again);
                            try{
                                // For error codes the JSON sits in errorBody, not body(); its
                                // message replaces the default text when present. Unparseable JSON
                                // ends in the catch and keeps the default text.
                                ResponseTypes.UserProfileResponse errorResponse = ApiClient.getGson().fromJson(response.errorBody().string(), ResponseTypes.UserProfileResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null)
                                    msg = errorResponse.getMessage();

                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                            // body() is null here because Retrofit fills it only for 2xx codes.
                            callback.onError(msg, "S", response.code(), response.body());
                            break;
                        case 401:
                            // Runs before the dialog appears, so it happens even if the user never
                            // confirms.
                            DatabaseManager.createDatabase(activity);
                            // The dialog cannot be dismissed and has no cancel button, so OK is
                            // the only way out; it opens login and finishes this activity.
                            MessageDialog messageDialog = new MessageDialog(activity, "Unauthorized login detected. You will be logged out of the app.", new DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    new Navigator().openLogin(activity);
                                    activity.finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).hideCancelButton().setOkText("OK").setCancelable(false);
                            messageDialog.show();
                            break;
                        case 402:
                            try{
                                // The error body's source is passed to PurchaseDialog as the
                                // "type" extra; the callback is not called.
                                SourceResponse r = ApiClient.getGson().fromJson(response.errorBody().string(), SourceResponse.class);
                                activity.startActivity(
                                        new Intent(activity, PurchaseDialog.class)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("type", r.getSource())
                                );
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            callback.onError(activity.getString(R.string.please_try_again), "D", response.code(), response.body());
                            break;
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if(dialogShowing)
                        progressDialog.dismiss();
                    // Code 0 with a null body marks a transport failure; a call stopped through
                    // cancel() also ends here.
                    callback.onError(activity.getString(R.string.please_try_again), "D", 0, null);
                }
            });
        }else{
            if(dialogShowing)
                progressDialog.dismiss();
            callback.onError(activity.getString(R.string.connect_to_internet), "N", 1, null);
        }

        return this;
    }

    public ApiRequest showLoading(Boolean cancelable){
        dialogShowing = true;
        // showLoading and showMessage differ only in their text; the cancelable flag also governs
        // touches outside the dialog.
        progressDialog.setMessage("Loading ...");
        progressDialog.show();
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ApiRequest showMessage(String msg, Boolean cancelable){
        dialogShowing = true;
        progressDialog.setMessage(msg);
        progressDialog.show();
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ApiRequest setCall(Call<JsonObject> call){
        this.call = call;
        return this;
    }

    /**
     * A call that has not been set is ignored, so cancel is harmless before setCall.
     */
    public void cancel(){
        if(call != null)
            call.cancel();
    }

    public ApiRequest showNonCancelable() {
        dialogShowing = true;
        progressDialog.setMessage("Loading ...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return this;
    }
}
