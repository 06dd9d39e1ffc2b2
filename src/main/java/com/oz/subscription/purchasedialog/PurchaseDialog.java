/*
 * Shows one subscription package fetched from the server, lets the user pay for it through
 * Melderel or eSewa, then records the purchase. onCreate hides both pay buttons and calls
 * loadPackageDetails, which fills the labels and reveals a button for each payment method the
 * server lists. A pay button runs confirmPurchase, which gets an order id and opens the chosen
 * gateway. Melderel success and the eSewa result in onActivityResult both end in requestPurchase,
 * which saves the returned permissions and shows the server message. Closing schedules a repeat
 * alarm and clears AppController.debugMode, which onCreate sets.
 */
package com.oz.subscription.purchasedialog;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esewa.android.sdk.payment.ESewaPayment;
import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.google.gson.JsonObject;
import com.oz.PurchaseCall;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.base.prefs.Notifier;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.HashMap;

import melderel.checkOut.api.Config;
import melderel.checkOut.api.OnCheckOutListener;
import melderel.checkOut.helper.MelderelCheckOut;

public class PurchaseDialog extends AppCompatActivity {
    /**
     * After loadPackageDetails, price holds the package code and packageId holds the amount. That
     * is why esewapay and khaltipay pass them to confirmPurchase as id and ama in that order.
     */
    String price, packageId;
    /**
     * packageTitle becomes the product name shown by either gateway.
     */
    String packageTitle, melderelProductId, esewaProductId;
    /**
     * Set by confirmPurchase. Melderel success and the eSewa result both send it, so it must be set
     * before either gateway opens.
     */
    String orderId;

    @BindView(R.id.package_title)
    TextView package_title;
    @BindView(R.id.package_desc)
    TextView package_desc;
    @BindView(R.id.khaltipay)
    ImageView khaltipay;

    @BindView(R.id.esewanote)
    TextView esewanote;
    @BindView(R.id.khaltinote)
    TextView khaltinote;
    @BindView(R.id.esewapay)
    ImageView esewapay;
    @BindView(R.id.package_rate)
    TextView package_rate;
    @BindView(R.id.parent_cntn)
    ScrollView parent_cntn;


    /**
     * Reads an int preference through Notifier, passing 0 as the default.
     */
    public int readIntPref(String name) {
        return Notifier.getInt(getActivity(), name, 0);
    }


    /**
     * Builds the Melderel checkout settings using the key stored in string resources. The amount
     * must already be in the smallest unit, since confirmPurchase multiplies by 100 before
     * calling.
     */
    public Config buildMelderelConfig(long amount, String productId, String productName) {

        return new Config(getResources().getString(R.string.melderel_key),
                productId,
                productName, null, amount,
                new OnCheckOutListener() {

                    @Override
                    public void onSuccess(HashMap<String, Object> data) {
                        // The callback reads orderId when payment completes, not when the config
                        // is built. It sends the "token" entry of the result as the payment id.
                        requestPurchase(data.get("token").toString(), orderId, "melderel");
                    }

                    @Override
                    public void onError(String action, String message) {

                    }

                });

    }


    /**
     * Does nothing when the "repeatmins" preference is 0, which is also its default.
     */
    public void scheduleRepeatAlarm(Context context) {
        int mins = readIntPref("repeatmins");
        if (mins != 0) {
            // A fixed request code and the same intent make getBroadcast return the same
            // PendingIntent each time. AlarmManager.set then replaces any earlier pending alarm
            // instead of adding a second one.
            int id = 234324243;
            Intent intent = new Intent(context, PurchaseCall.class);
            PendingIntent pintent = PendingIntent.getBroadcast(context, id, intent, 0);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The long multiplier keeps the delay in long arithmetic. For example, 15 minutes
            // gives 15 * 60000 = 900000 ms from now, and RTC_WAKEUP wakes the device to fire the
            // PurchaseCall broadcast.
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + mins * 60000L, pintent);
        }
    }

    @OnClick(R.id.close)
    public void close() {
        scheduleRepeatAlarm(PurchaseDialog.this);
        // Resets the flag that onCreate sets to true.
        AppController.debugMode = false;

        finish();
    }

    /**
     * This is the final step for both gateways. payment_id is the Melderel token or the eSewa
     * confirmation string, and orderid is the id from confirmPurchase.
     */
    public void requestPurchase(String payment_id, String orderid, String paymentMethod) {
        new ApiRequest()
                .init(this)
                .showNonCancelable()
                .setCall(ApiClient.getApiService()
                        .purchase(payment_id, orderid, paymentMethod)
                )
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject respond) {
                        ResponseTypes.DatabaseTableListResponse responce =
                                ApiClient.getGson().fromJson(respond, ResponseTypes.DatabaseTableListResponse.class);
                        // Stores the permissions list from the response locally before the message
                        // appears.
                        DatabaseManager databaseManager = new DatabaseManager();
                        databaseManager.savePermissions(responce.getResponse());

                        // Only the OK button finishes the activity. The cancel path does nothing,
                        // but the cancel button is hidden and the dialog cannot be dismissed any
                        // other way.
                        new MessageDialog(getActivity(), responce.getMessage(), new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                getActivity().finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                                .hideCancelButton()
                                .setOkText("OK")
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    public void onError(String toastMessage, String m, int code, JsonObject errorBody) {
                        // Unlike the success dialog, this one is left cancelable, and the activity
                        // stays open so the user can try again.
                        new MessageDialog(getActivity(), toastMessage, null)
                                .hideCancelButton()
                                .setOkText("OK")
                                .show();
                    }
                });
    }

    /**
     * id is the package code and ama is the amount string. The "type" intent extra is sent along,
     * as in loadPackageDetails.
     */
    public void confirmPurchase(final String id, String pyMethod, String ama, String market_name) {
        new ApiRequest()
                .init(this)
                .showNonCancelable()
                .setCall(ApiClient.getApiService()
                        .confirmpurchase(id, pyMethod, getIntent().getStringExtra("type"))
                )
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject respond) {
                        final ResponseTypes.StringResponse q = ApiClient.getGson().fromJson(respond, ResponseTypes.StringResponse.class);
                        orderId = q.getResponse();
                        // Method names other than "melderel" and "esewa" start nothing.
                        switch (pyMethod) {
                            case "melderel": {

                                // ama must be an integer string, since "250.50" makes parseLong
                                // throw. Melderel gets the amount times 100, so "250" becomes 25000.
                                Long amount = Long.parseLong(ama);
                                amount = amount * 100;

                                // The order id returned by the server also serves as the Melderel
                                // product id.
                                new MelderelCheckOut(getActivity(),
                                        buildMelderelConfig(amount, q.getResponse(), market_name))
                                        .show();

                            }
                            break;
                            case "esewa": {

                                // eSewa receives ama unchanged as a string, with no scaling, and
                                // takes the order id as its billing id.
                                startEsewaPayment(ama, q.getResponse(), market_name);

                            }
                            break;
                        }


                    }

                    @Override
                    public void onError(String toastMessage, String m, int code, JsonObject errorBody) {
                        new MessageDialog(getActivity(), toastMessage, null)
                                .hideCancelButton()
                                .setOkText("OK")
                                .show();
                    }
                });
    }


    /**
     * Request code 199 must match the check in onActivityResult, which is where the eSewa outcome
     * arrives.
     */
    public void startEsewaPayment(String amount, String billingID, String productName) {
        // Spaces in the product name become hyphens, so "Gold Pack" is sent as "Gold-Pack".
        ESewaPayment payment = new ESewaPayment(amount, productName.replace(" ", "-"), billingID, "http://api.example/api/esewa");
        Intent intent = new Intent(getActivity(), ESewaPaymentActivity.class);
        // The SDK reads its configuration and the payment from these two extra keys.
        intent.putExtra("com.esewa.android.sdk.config", AppController.fromActivity(this).getPaymentConfig());
        intent.putExtra("com.esewa.android.sdk.payment", payment);
        getActivity().startActivityForResult(intent, 199);
    }

    @OnClick(R.id.esewapay)
    public void esewapay() {
        confirmPurchase(price, "esewa", packageId, packageTitle);
    }

    @OnClick(R.id.khaltipay)
    public void khaltipay() {
        confirmPurchase(price, "melderel", packageId, packageTitle);
    }

    /**
     * The content stays hidden until the package loads, and any error closes the activity, so the
     * user never sees empty labels.
     */
    public void loadPackageDetails() {
        parent_cntn.setVisibility(View.GONE);
        new ApiRequest()
                .init(this)
                .showLoading(false)
                .setCall(ApiClient.getApiService()
                        .onepackage(getIntent().getStringExtra("type"))
                )
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject respond) {
                        parent_cntn.setVisibility(View.VISIBLE);
                        ResponseTypes.SubscriptionResponse requires = ApiClient.getGson().fromJson(respond, ResponseTypes.SubscriptionResponse.class);
                        packageId = requires.getResponse().getAmount();

                        price = requires.getResponse().getPackageCode();
                        packageTitle = requires.getResponse().getPackageName();

                        package_title.setText(requires.getResponse().getPackageName());
                        package_desc.setText(requires.getResponse().getDescription());
                        package_rate.setText(requires.getResponse().getPrice());

                        // Method names are lowercased before matching, so "eSewa" and "ESEWA" both
                        // reveal the eSewa button. Unknown names are skipped, and their buttons
                        // stay hidden from onCreate. A method listed twice overwrites the earlier
                        // product id and note.
                        for (int j = 0; j < requires.getResponse().getPaymentMethods().size(); j++) {
                            switch (requires.getResponse().getPaymentMethods().get(j).getMethod().toLowerCase()) {
                                case "esewa": {
                                    esewapay.setVisibility(View.VISIBLE);
                                    esewaProductId = requires.getResponse().getPaymentMethods().get(j).getProductId();
                                    esewanote.setText(requires.getResponse().getPaymentMethods().get(j).getNote());
                                }
                                break;
                                case "melderel": {
                                    khaltipay.setVisibility(View.VISIBLE);
                                    melderelProductId = requires.getResponse().getPaymentMethods().get(j).getProductId();
                                    khaltinote.setText(requires.getResponse().getPaymentMethods().get(j).getNote());
                                }
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(String toastMessage, String errorCode, int statusCode, JsonObject errorBody) {
                        finish();
                    }
                });
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when launching the eSewa payment screen
        if (requestCode == 199) {
            String message = "";
            switch (resultCode) {
                case Activity.RESULT_OK:
                    message = "SUCCESSFUL PAYMENT";

                    // Without result data there is no confirmation string, so the method returns
                    // with no request and no toast.
                    if (data == null) {
                        return;
                    }
                    // Uses the orderId that confirmPurchase saved before the eSewa screen opened.
                    requestPurchase(data.getStringExtra("com.esewa.android.sdk.paymentConfirmation"), this.orderId, "esewa");
                    break;
                case Activity.RESULT_CANCELED:
                    message = "Canceled By User";
                    break;
                // Result code 2, and any code other than OK and CANCELED, returns before the
                // toast, so nothing is shown to the user.
                case 2:
                    if (data == null) {
                        return;
                    }
                    data.getStringExtra("com.esewa.android.sdk.paymentConfirmation");
                    return;
                default:
                    return;
            }

            // Reached only for RESULT_OK with data and for RESULT_CANCELED.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_dialog);
        ButterKnife.bind(this);
        // Stays set while this screen is open and is cleared again in close.
        AppController.debugMode = true;
        // Both pay buttons start hidden, so only methods returned by the server become visible.
        esewapay.setVisibility(View.GONE);
        khaltipay.setVisibility(View.GONE);
        loadPackageDetails();
    }

    @OnClick(R.id.subscribe)
    public void subscription() {
        // Unlike close, switching to the package list does not schedule the repeat alarm or reset
        // AppController.debugMode.
        startActivity(new Intent(this, SubscriptionActivity.class));
        finish();
    }
}
