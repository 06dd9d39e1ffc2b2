/*
 * A seat booking and payment screen for the institute passed in the launching intent under
 * "instituteObject". The pay button checks the name and mobile fields. requestPreBooking then gets
 * a payment reference from the server, and launchEsewaPayment opens the payment SDK screen with
 * request code 199. When that screen returns, onActivityResult passes the confirmation and the
 * stored reference to confirmPurchase, which saves the returned permissions and opens the
 * purchases screen. paymentReference is the state shared between the pre-booking reply and the
 * payment result. A call button opens the dialer and posts a tracking request.
 */
package com.oz.institute;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.google.gson.JsonObject;
import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.callback.Institute;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;
import com.oz.ioe.R;
import com.oz.mypurchase.MyPurchasaeActivity;
import com.oz.utils.CommonUtils;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

public class BookNowActivity extends AbstractActivity {

    /**
     * Set in initViews only when the local database has a user. requestPreBooking reads its user
     * id, so booking needs a stored user.
     */
    UserProfile userRecord;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_seats)
    TextView tv_seats;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_offer)
    TextView tv_offer;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    Institute institute;

    /**
     * Posts an "ad" activity record with the given id. Both callbacks are empty, so the result
     * never reaches the user.
     */
    private void trackBookingActivity(final Activity activity, String id) {

        new ApiRequest()
                .init(activity)
                .setCall(ApiClient.getApiService().trackUserActivity("ad", id))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                    }

                    @Override
                    public void onError(String errorMessage, String errorTitle, int errorCode, JsonObject errorBody) {
                    }
                });
    }

    /**
     * Empty until a pre-booking succeeds. It then holds the server's reference until the payment
     * result arrives in onActivityResult.
     */
    String paymentReference = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_now;
    }

    @Override
    public Activity getActivity() {
        return BookNowActivity.this;
    }

    @Override
    public void initViews() {
        setupToolbar("Book your seat now", true);
        // The launching intent must carry a Serializable Institute under this key;
        // InstituteActivity.bookNow sets it.
        institute = (Institute) getIntent().getSerializableExtra("instituteObject");

        tv_address.setText(institute.getAddress());
        tv_contact.setText(institute.getContact());
        tv_seats.setText(institute.getSeats());
        tv_payment.setText("Booking price Rs." + institute.getBookingPrice());
        tv_name.setText(institute.getName());
        tv_offer.setText(institute.getOffer());
        // The mobile field accepts at most 10 characters.
        et_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        if(new DatabaseManager().getUserInfo()!=null){
            userRecord = new DatabaseManager().getUserInfo();
            // Profile values fill the inputs only when they are non-empty; otherwise the fields
            // stay blank for the user to type in.
            if(!TextUtils.isEmpty(userRecord.getName())){
                et_name.setText(userRecord.getName());
            }

            if(!TextUtils.isEmpty(userRecord.getMobileNo())){
                et_mobile.setText(userRecord.getMobileNo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 199 is the request code that launchEsewaPayment passes to startActivityForResult.
        if (requestCode == 199) {
            if (resultCode == Activity.RESULT_OK) {
                // With a successful result but no data, it returns without confirming the
                // purchase.
                if (data == null) {
                    return;
                }
                String message = data.getStringExtra("com.esewa.android.sdk.paymentConfirmation");
                // The SDK's confirmation string is sent together with the reference kept from
                // pre-booking. That field lives only in this activity instance.
                confirmPurchase(message, paymentReference, "esewa");

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Canceled By User", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (data == null) {
                    return;
                }
                data.getStringExtra("com.esewa.android.sdk.paymentConfirmation");
            }
        }
    }

    /**
     * Sends the method "esewa", the institute id, the typed name and mobile, the booking price,
     * the stored user id and an empty last value. A non-cancelable progress indicator is shown.
     */
    private void requestPreBooking() {

        new ApiRequest()
                .init(getActivity())
                .showNonCancelable()
                .setCall(ApiClient.getApiService().confirmPreBooking("esewa", institute.getId(), et_name.getText().toString(), et_mobile.getText().toString(),institute.getBookingPrice(),userRecord.getUserId(),""))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        ResponseTypes.StringResponse response = ApiClient.getGson().fromJson(jsonObject, ResponseTypes.StringResponse.class);
                        // The reference is stored before payment starts so that onActivityResult
                        // can pair it with the confirmation. The same value is passed to the SDK
                        // as the product id.
                        paymentReference = response.getResponse();
                        launchEsewaPayment(institute.getBookingPrice(), response.getResponse(), institute.getProductName());
                    }

                    @Override
                    public void onError(String errorMessage, String errorTitle, int errorCode, JsonObject errorBody) {
                        // On failure only a message with an OK button appears; the user stays here
                        // and can tap pay again.
                        new MessageDialog(getActivity(), errorMessage, null)
                                .hideCancelButton()
                                .setOkText("OK")
                                .show();
                    }
                });

    }

    public void launchEsewaPayment(String amount, String productId, String productName) {
        com.esewa.android.sdk.payment.ESewaPayment payment = new com.esewa.android.sdk.payment.ESewaPayment(
                amount,
                productName.replace(" ", "-"),
                productId,
                "http://learning.example/api/esewa");
        Intent intent = new Intent(getActivity(), ESewaPaymentActivity.class);
        // The SDK configuration comes from the app-wide AppController.
        intent.putExtra("com.esewa.android.sdk.config", AppController.fromActivity(getActivity()).getPaymentConfig());
        intent.putExtra("com.esewa.android.sdk.payment", payment);
        startActivityForResult(intent, 199); // same request code as handled in onActivityResult
    }

    /**
     * Posts the confirmation, reference and method. On success it saves the returned permission
     * list locally and shows a dialog that can't be dismissed. Its OK opens the purchases screen
     * and finishes this one, so Back does not return to the booking form.
     */
    public void confirmPurchase(String confirmation, String reference, String method) {

        new ApiRequest()
                .init(BookNowActivity.this)
                .showNonCancelable()
                .setCall(ApiClient.getApiService().purchase(confirmation, reference, method))
                .execute(new ApiCallback() {

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        ResponseTypes.DatabaseTableListResponse result = ApiClient.getGson().fromJson(jsonObject, ResponseTypes.DatabaseTableListResponse.class);
                        new DatabaseManager().savePermissions(result.getResponse());
                        new MessageDialog(getActivity(), result.getMessage(), new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(getActivity(), MyPurchasaeActivity.class));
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
                    public void onError(String errorMessage, String errorTitle, int errorCode, JsonObject errorBody) {
                        new MessageDialog(getActivity(), errorMessage, null)
                                .hideCancelButton()
                                .setOkText("OK")
                                .show();
                    }
                });

    }


    /**
     * Checks run in order: name empty, mobile empty, mobile format. The first failure marks that
     * field, focuses it and stops; the server is called only when all three pass.
     */
    @OnClick(R.id.esewapay)
    public void onEsewaClicked() {
        if (TextUtils.isEmpty(et_name.getText())) {
            et_name.setError("Name is required");
            et_name.requestFocus();
        } else if (TextUtils.isEmpty(et_mobile.getText())) {
            et_mobile.setError("Mobile number is required");
            et_mobile.requestFocus();
        } else if (!CommonUtils.isValidMobile(et_mobile.getText().toString())) {
            et_mobile.setError("Invalid mobile number");
            et_mobile.requestFocus();
        }else{
            requestPreBooking();
        }
    }

    @OnClick(R.id.callus)
    public void callus() {

        // The dialer opens with the number filled in; the user still places the call. Tracking
        // uses the id "bookingpage".
        Intent i = new Intent(Intent.ACTION_DIAL);
        i.setData(Uri.parse("tel:9800000000"));
        startActivity(i);
        trackBookingActivity(this,"bookingpage");
    }

}
