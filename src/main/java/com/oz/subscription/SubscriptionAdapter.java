/*
 * Binds each package to a SubscriptionView row and turns a Subscribe tap into a payment. A tap
 * first asks the server to confirm the purchase for a method: directly if the package offers one
 * method, or through a bottom sheet if it offers several. For esewa and melderel the returned
 * reference is stored here and in the activity, and then that method's checkout opens. Both
 * checkouts end in SubscriptionActivity.purchase, so the activity passed in must be a
 * SubscriptionActivity.
 */
package com.oz.subscription;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.esewa.android.sdk.payment.ESewaPayment;
import com.google.gson.JsonObject;
import com.oz.base.AppController;
import com.oz.base.BaseAdapter;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.Subscription;
import com.oz.ioe.R;
import com.oz.subscription.cod.CODActivity;
import com.oz.utils.MessageDialog;

import java.util.HashMap;
import java.util.List;

import melderel.checkOut.api.Config;
import melderel.checkOut.api.OnCheckOutListener;
import melderel.checkOut.helper.MelderelCheckOut;

public class SubscriptionAdapter extends BaseAdapter<SubscriptionPackage> {

    /**
     * Set from each non-cod confirmPurchase response. The melderel success callback sends the latest
     * value.
     */
    String paymentReference = "";
    /**
     * Kept as a field so that showPaymentSheet can read its menu after show() and change the
     * items.
     */
    private com.cocosw.bottomsheet.BottomSheet bottomSheet;

    /**
     * Keeps the caller's list itself, so rows the activity adds appear after notifyDataSetChanged.
     */
    public SubscriptionAdapter(Activity activity, List<SubscriptionPackage> packageList) {
        this.activity = activity;
        this.items = packageList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * amount is in paisa, so callers pass rupees × 100. On success the "token" entry and
     * paymentReference go to purchase, which requires activity to be a SubscriptionActivity.
     */
    public Config createMelderelConfig(long amount, String productId, String productName) {
        return new Config(
                activity.getResources().getString(R.string.melderel_key),
                productId,
                productName,
                null,
                // this amount (in paisa)
                amount,
                new OnCheckOutListener() {
                    @Override
                    public void onError(String action, String message) {

                    }

                    @Override
                    public void onSuccess(HashMap<String, Object> hashMap) {
                        ((SubscriptionActivity) activity).purchase(hashMap.get("token").toString(),paymentReference, "melderel");
                    }
                });
    }

    /**
     * Every bind reads the first stored permission to decide whether this package is the active
     * one. The colour switch below lowercases and trims the type before matching.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        SubscriptionView view = (SubscriptionView) holder;
        SubscriptionPackage pkg = items.get(position);
        view.bind(pkg);
        DatabaseManager databaseManager = new DatabaseManager();
        Subscription subscription = databaseManager.getFirstPermission();
        // Matching ignores case and surrounding spaces, so " Gold " picks the gold gradient; an
        // unknown type gets the default background.
        switch (items.get(position).getPackageType().toLowerCase().trim()) {
            case "gold":
                view.setGoldBackground();
                break;
            case "black":
                view.setBlackBackground();
                break;
            case "sky":
                view.setBlueBackground();
                break;
            case "yellow":
                view.setYellowBackground();
                break;
            case "red":
                view.setRedBackground();
                break;
            case "group":
                view.setPurpleBackground();
                break;
            case "economic":
                view.setEconomicBackground();
                break;
            default:
                view.setDefaultBackground();
                break;
        }
        // Here the type must match the stored type exactly, and the stored expiry is parsed as
        // epoch milliseconds. If the expiry is 1000 ms after now, the row shows Active; once the
        // clock passes it, the row offers Subscribe Now again.
        if ((items.get(position).getPackageType().equals(subscription.getType()))&&System.currentTimeMillis()<Long.parseLong(subscription.getExpiry())) {
            view.purchase.setText("Active");
            view.showActive();
        }
        else {
            view.purchase.setText("Subscribe Now");
            view.purchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With one method the sheet is skipped and that method is used. The price sent
                    // is the amount minus that method's discount, in whole numbers: amount "1500"
                    // with discount "200" sends "1300".
                    if (items.get(position).getPaymentMethods().size() == 1) {
                        confirmPurchase(items.get(position).getPackageCode(),
                                items.get(position).getPaymentMethods().get(0).getMethod(),
                                "" + (Long.parseLong(items.get(position).getAmount()) - Long.parseLong(items.get(position).getPaymentMethods().get(0).getDiscount())),
                                items.get(position).getPackageName());
                    } else
                        showPaymentSheet(items.get(position).getPackageCode(),
                                "" + (Long.parseLong(items.get(position).getAmount()) - Long.parseLong(items.get(position).getPaymentMethods().get(0).getDiscount())),
                                items.get(position).getPackageName(), position);
                }
            });
        }
    }

    /**
     * Relies on R.menu.purchase holding esewa, melderel and cod as items 0, 1 and 2, in that order.
     */
    private void showPaymentSheet(String code, String amount, String packageName, int position) {
        bottomSheet = new com.cocosw.bottomsheet.BottomSheet.Builder(activity)
                .title("Make a payment via")
                .sheet(R.menu.purchase).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The listener receives the tapped item's id. Picking cod also opens
                        // CODActivity with the package serialised to JSON under "detail".
                        switch (i) {
                            case R.id.esewa:
                                confirmPurchase(code, "esewa", amount, packageName);
                                break;
                            case R.id.melderel:
                                confirmPurchase(code, "melderel", amount, packageName);
                                break;
                            case R.id.cod:
                                confirmPurchase(code,"cod",amount,packageName);
                                activity.startActivity(new Intent(activity,CODActivity.class)
                                .putExtra("detail",ApiClient.getGson().toJson(items.get(position))));
                        }
                    }
                }).grid().show();
        // The menu is read after show(), so the titles and visibility set below go to a sheet that
        // is already open, and the invalidate calls at the end refresh it.
        Menu menu = bottomSheet.getMenu();
        Log.d("test", "test===>" + items.get(position).getPaymentMethods().size());
        // Only show the payment options offered for this package
        Boolean[] options = new Boolean[]{false, false, false};
        // Each method the package offers turns on its slot and replaces the slot's title with the
        // server's title. Names are trimmed and lowercased, and unknown names are ignored: methods
        // "eSewa" and "cod" leave melderel hidden.
        for (int i = 0; i < items.get(position).getPaymentMethods().size(); i++) {
            switch (items.get(position).getPaymentMethods().get(i).getMethod().trim().toLowerCase()) {
                case "esewa":
                    options[0] = true;
                    menu.getItem(0).setTitle(items.get(position).getPaymentMethods().get(i).getTitle());
                    break;
                case "melderel":
                    options[1] = true;
                    menu.getItem(1).setTitle(items.get(position).getPaymentMethods().get(i).getTitle());
                    break;
                case "cod":
                    menu.getItem(2).setTitle(items.get(position).getPaymentMethods().get(i).getTitle());
                    options[2] = true;
                    break;
            }
        }
        // A slot with no matching method stays hidden, because options starts as all false.
        menu.getItem(0).setVisible(options[0]);
        menu.getItem(1).setVisible(options[1]);
        menu.getItem(2).setVisible(options[2]);
        bottomSheet.invalidateOptionsMenu();
        bottomSheet.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subscription, parent, false);
        return new SubscriptionView(view);
    }

    /**
     * Spaces in the item name become hyphens, so "Gold Pack" is sent as "Gold-Pack". The checkout
     * is started for result with request code 199, which SubscriptionActivity.onActivityResult
     * checks.
     */
    public void startEsewaPayment(String amount, String paymentCode, String itemName) {
        ESewaPayment eSewaPayment = new ESewaPayment(amount,
                itemName.replace(" ", "-"),
                paymentCode,
                "http://learning.example/api/esewa");
        Intent intent = new Intent(activity, ESewaPaymentActivity.class);
        intent.putExtra("com.esewa.android.sdk.config", AppController.fromActivity(activity).getPaymentConfig());
        intent.putExtra("com.esewa.android.sdk.payment", eSewaPayment);
        activity.startActivityForResult(intent, 199);
    }

    /**
     * Asks the server to confirm packageCode for paymentMethod. For esewa and melderel it shows a
     * non-cancelable progress and, on success, opens the checkout with the returned reference as
     * the product or payment code. For cod it sends a plain request and ignores both the response
     * and any error, and the sheet opens CODActivity separately.
     */
    public void confirmPurchase(String packageCode, String paymentMethod, String amount,String packageName) {
        ApiRequest request = null;
        if(!"cod".equals(paymentMethod))
             request=new ApiRequest()
                    .init(activity)
                    .showNonCancelable();
        else
            request=new ApiRequest().init(activity);
        request.setCall(ApiClient.getApiService()
                        .confirmpurchase(packageCode, paymentMethod))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        if(!"cod".equals(paymentMethod)) {
                            ResponseTypes.StringResponse getResponse = ApiClient.getGson().fromJson(object, ResponseTypes.StringResponse.class);
                            // The reference is stored in both the adapter (for melderel) and the
                            // activity (for esewa results) before the payment screen opens.
                            paymentReference = getResponse.getResponse();
                            ((SubscriptionActivity) activity).setPaymentReference(paymentReference);
                            switch (paymentMethod) {
                                case "esewa":
                                    startEsewaPayment(amount, getResponse.getResponse(), packageName);
                                    break;
                                case "melderel":
                                    // "1300" becomes 130000. The amount must be a whole number, or
                                    // parseLong throws.
                                    long amt = Long.parseLong(amount) * 100;
                                    Config config = createMelderelConfig(amt, getResponse.getResponse(), packageName);
                                    MelderelCheckOut melderelCheckOut = new MelderelCheckOut(activity, config);
                                    melderelCheckOut.show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(String message, String detail, int code, JsonObject response) {
                        if(!"cod".equals(paymentMethod))
                        new MessageDialog(activity, message, null).hideCancelButton().setOkText("OK").show();
                    }
                });
    }
}
