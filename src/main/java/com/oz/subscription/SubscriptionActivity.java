/*
 * Shows the package list as a one-column grid with swipe to refresh, redeems a typed voucher code,
 * and finishes a payment once a checkout returns. initViews builds the adapter over the shared
 * packages list, so loadPackages only clears and refills that list and notifies the adapter. A
 * successful purchase or voucher saves the returned permissions through DatabaseManager. It then
 * shows a dialog whose OK opens MyPurchasaeActivity and finishes this screen. Request code 199
 * links onActivityResult to the payment screen that the adapter starts.
 */
package com.oz.subscription;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.mypurchase.MyPurchasaeActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.oz.utils.TextInput;

import java.util.ArrayList;

/**
 * Lists subscription packages, redeems vouchers and completes payments after the checkout screens
 * return. The adapter sets paymentReference before an external payment starts. onActivityResult,
 * or the adapter's success callback, then passes it to purchase.
 */
public class SubscriptionActivity extends AbstractActivity {

    @BindView(R.id.videolist)
    RecyclerView videolist;
    @BindView(R.id.swipe_reload)
    SwipeRefreshLayout swipe_reload;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.voucher)
    TextInputEditText voucher;
    @BindView(R.id.voucherfield)
    TextInput voucherfield;
    /**
     * Starts empty and is overwritten by each setPaymentReference call; onActivityResult passes
     * whatever value it holds at that moment.
     */
    String paymentReference = "";
    GridLayoutManager layoutManager;
    /**
     * The adapter holds this same list object, not a copy, so loadPackages changes it in place and
     * never replaces it.
     */
    ArrayList<SubscriptionPackage> packages = new ArrayList<>();
    SubscriptionAdapter adapter;

    /**
     * showContent runs first so that a retry started from the error view hides that view before
     * the spinner appears.
     */
    private void loadPackages() {
        stateful.showContent();
        swipe_reload.setRefreshing(true);
        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService()
                        .getPackages())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The list is cleared only after new data arrives, so a failed refresh
                        // leaves the old rows on screen.
                        packages.clear();
                        swipe_reload.setRefreshing(false);
                        ResponseTypes.SubscriptionListResponse getResponse = ApiClient.getGson().fromJson(object, ResponseTypes.SubscriptionListResponse.class);
                        packages.addAll(getResponse.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String detail, int code, JsonObject response) {
                        swipe_reload.setRefreshing(false);
                        // An error replaces the screen only when no rows exist; if rows are
                        // already shown, a failed refresh just stops the spinner. Code 204 shows
                        // the empty state with the message, and any other code shows the error
                        // state with a retry.
                        if (packages.isEmpty()) {
                            if (code == 204)
                                stateful.showEmpty(message);
                            else
                                stateful.showError(message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The retry is posted to swipe_reload, so loadPackages
                                        // runs on a later pass of the UI thread, as in the first
                                        // load in initViews.
                                        swipe_reload.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadPackages();
                                            }
                                        });
                                    }
                                });
                        }
                    }
                });
    }

    /**
     * Sends the checkout token, the confirmpurchase reference and the method name ("esewa" or
     * "melderel" from the shown callers) to the server. The non-cancelable progress holds the
     * screen until the server answers. On success the permission rows are saved before the dialog
     * appears, and that dialog can only be closed with OK.
     */
    public void purchase(String token,String paymentReference, String paymentMethod) {
        new ApiRequest()
                .init(this)
                .showNonCancelable()
                .setCall(ApiClient.getApiService()
                        .purchase(token, paymentReference, paymentMethod))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        ResponseTypes.DatabaseTableListResponse response = ApiClient.getGson().fromJson(object, ResponseTypes.DatabaseTableListResponse.class);
                        DatabaseManager databaseManager = new DatabaseManager();
                        databaseManager.savePermissions(response.getResponse());
                        new MessageDialog(getActivity(), response.getMessage(), new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(getActivity(), MyPurchasaeActivity.class));
                                getActivity().finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).hideCancelButton().setOkText("OK").setCancelable(false).show();
                    }

                    @Override
                    public void onError(String message, String detail, int code, JsonObject response) {
                        new MessageDialog(getActivity(), message, null).hideCancelButton().setOkText("OK").show();
                    }
                });
    }

    /**
     * The adapter calls this with each new confirmpurchase reference, replacing the previous one.
     */
    public void setPaymentReference(String reference) {
        this.paymentReference = reference;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The adapter must exist before the first load, because loadPackages calls
     * adapter.notifyDataSetChanged. The first load is posted to swipe_reload so it runs after the
     * current layout pass, and pulling to refresh runs the same method.
     */
    @Override
    public void initViews() {
        setupToolbar("Subscription", true);
        hideShadowToolbar();
        AppController.debugMode = true;
        // A span count of 1 makes the grid a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        videolist.setLayoutManager(layoutManager);
        adapter = new SubscriptionAdapter(this, packages);
        videolist.setAdapter(adapter);
        swipe_reload.post(new Runnable() {
            @Override
            public void run() {
                loadPackages();
            }
        });
        swipe_reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPackages();
            }
        });
    }

    /**
     * Only request code 199, the code that startEsewaPayment uses, is handled. RESULT_OK with data
     * sends the confirmation extra to purchase with the stored reference. RESULT_CANCELED only
     * shows a toast, and result code 2 or any other code returns with no toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 199) {
            String result;

            // A null intent returns early, so neither purchase nor the toast runs.
            if (resultCode == RESULT_OK) {
                if (data == null)
                    return;
                // purchase only starts its request, so the toast below shows without waiting for
                // the server result.
                purchase(data.getStringExtra("com.esewa.android.sdk.paymentConfirmation"), paymentReference, "esewa");
                result = "SUCCESSFUL PAYMENT";
            } else if (resultCode == RESULT_CANCELED)
                result = "Canceled By User";

            else if (resultCode == 2) {
                if (data == null)
                    return;
                data.getStringExtra("com.esewa.android.sdk.paymentConfirmation");
                return;
            } else
                return;

            // Reached only from the RESULT_OK and RESULT_CANCELED branches, the two that set
            // result.
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Bound to the buyvoucher button by the generated binding. Codes of six or fewer characters
     * are rejected on the device: "ABC123" (6) shows the invalid dialog, and "ABC1234" (7) is sent
     * for verification.
     */
    @OnClick(R.id.buyvoucher)
    public void voucherPurchase() {
        if (voucher.getText().toString().length() > 6)
            new ApiRequest()
                    .init(getActivity())
                    .showMessage("Verifying voucher", false)
                    .setCall(ApiClient.getApiService()
                            .voucher(voucher.getText().toString()))
                    .execute(new ApiCallback() {
                        @Override
                        public void onSuccess(JsonObject object) {
                            // Same success handling as purchase: save permissions first, then OK
                            // opens the purchases screen and finishes this one.
                            ResponseTypes.DatabaseTableListResponse response = ApiClient.getGson().fromJson(object, ResponseTypes.DatabaseTableListResponse.class);
                            DatabaseManager databaseManager = new DatabaseManager();
                            databaseManager.savePermissions(response.getResponse());
                            new MessageDialog(getActivity(), response.getMessage(), new DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(getActivity(), MyPurchasaeActivity.class));
                                    finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).hideCancelButton().setOkText("OK").show();
                        }

                        @Override
                        public void onError(String message, String detail, int code, JsonObject response) {
                            // The server's message is shown with only an OK button and no
                            // listener, so the user stays on this screen.
                            new MessageDialog(getActivity(), message, null).hideCancelButton().setOkText("OK").show();
                        }
                    });
        else
            new MessageDialog(getActivity(), "Invalid voucher code", null).hideCancelButton().setOkText("OK").show();

    }
}
