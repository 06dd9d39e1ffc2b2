/*
 * Collects a name, phone number and address for a cash-on-delivery order of one subscription
 * package and sends them to the server. onCreate reads the package from the intent and sets up the
 * Saripaar validator. The subscribe button runs validate, which calls back either
 * onValidationFailed, showing one error in a dialog, or onValidationSucceeded, which posts the
 * order through codrequest. A successful response hides the form and shows the server message, and
 * dismissing that message closes the screen.
 */
package com.oz.subscription.cod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;
import com.oz.subscription.SubscriptionPackage;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;

import java.util.List;

public class CODActivity extends AppCompatActivity implements Validator.ValidationListener {
    @BindView(R.id.package_title)
    TextView package_title;
    @BindView(R.id.package_desc)
    TextView package_desc;
    @BindView(R.id.package_rate)
    TextView package_rate;

    @NotEmpty(message = " Address must not be empty")
    @BindView(R.id.address)
    EditText address;

    @NotEmpty(message = "Name must not be empty")
    @BindView(R.id.et_full_name)
    EditText et_full_name;

    /**
     * Accepts only text whose first character is 9 and that has at least one more character after
     * it, so "98" passes while "9", "8123" and an empty field fail.
     */
    @Pattern(regex = "^[9].{1,}", message = "Invalid mobile mumber")
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;


    /**
     * Parsed once in onCreate; it later supplies the package code and amount sent with the order.
     */
    SubscriptionPackage packageDetail;
    @BindView(R.id.parent_cntn)
    ScrollView parent_cntn;

    Validator validator;

    @OnClick(R.id.close)
    public void close() {
        finish();
    }


    /**
     * Lets the anonymous callbacks below reach this activity as the dialog context.
     */
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cod);
        ButterKnife.bind(this);
        // The launching intent must carry a "detail" extra holding the package as JSON, and the
        // three labels are filled from it right away.
        packageDetail = ApiClient.getGson().fromJson(getIntent().getStringExtra("detail"), SubscriptionPackage.class);
        package_rate.setText(packageDetail.getPrice());
        package_title.setText(packageDetail.getPackageName());
        package_desc.setText(packageDetail.getSingleDescription());

        // The validator checks the annotated EditText fields above and reports to this activity
        // through the two listener methods.
        validator = new Validator(this);
        validator.setValidationListener(this);

    }

    @Override
    public void onValidationFailed(List<ValidationError> validationErrors) {
        // Only the last error in the list is shown, so with several failing fields the user sees
        // one message at a time; an empty list shows nothing.
        if (validationErrors.size() > 0) {

            ValidationError validationError = validationErrors.get(validationErrors.size() - 1);

            String msg = validationError.getCollatedErrorMessage(this);
            new MessageDialog(getActivity(), msg, null)
                    .hideCancelButton()
                    .setOkText("OK")
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The three fields are read at the time of the call, so the values sent are the ones that
        // just passed validation.
        new ApiRequest()
                .init(getActivity())
                .showLoading(false)
                .setCall(ApiClient.getApiService()
                        .codrequest(et_full_name.getText().toString(), et_phone_number.getText().toString(),
                                address.getText().toString(), packageDetail.getPackageCode(), packageDetail.getAmount())
                ).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject respond) {
                ResponseTypes.StringResponse post_data = ApiClient.getGson().fromJson(respond, ResponseTypes.StringResponse.class);
                // The form is hidden behind the result dialog. Both the OK and cancel paths finish
                // the activity, and setCancelable(false) stops the dialog from being dismissed any
                // other way.
                parent_cntn.setVisibility(View.GONE);
                new MessageDialog(getActivity(), post_data.getMessage(), new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).hideCancelButton()
                        .setOkText("OK")
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onError(String m, String t, int code, JsonObject errorBody) {
                // The form stays visible after an error, so the user can correct it and tap
                // subscribe again.
                new MessageDialog(getActivity(), m, null)
                        .hideCancelButton()
                        .setOkText("OK")
                        .setCancelable(false)
                        .show();
            }
        });
    }

    /**
     * Starts validation only; the request itself is sent from onValidationSucceeded.
     */
    @OnClick(R.id.subscribe)
    public void order() {
        validator.validate();
    }
}
