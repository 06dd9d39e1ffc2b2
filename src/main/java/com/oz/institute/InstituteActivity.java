/*
 * Shows one institute fetched from the server. initViews hides the content and loadInstitute shows
 * a loading state. On success it binds the first institute in the list, or shows the empty state
 * for an empty list; on failure it shows an error state whose retry runs loadInstitute again. The
 * website and contact texts open the browser and dialer, and the book button passes the bound
 * institute to BookNowActivity.
 */
package com.oz.institute;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.callback.Institute;
import com.oz.ioe.R;
import com.oz.utils.CommonUtils;

public class InstituteActivity extends AbstractActivity {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_link)
    TextView tv_link;

    @BindView(R.id.tv_seats)
    TextView tv_seats;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_offer)
    TextView tv_offer;
    @BindView(R.id.iv_institute)
    ImageView iv_institute;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.maincontent)
    LinearLayout maincontent;

    Institute institute;


    @Override
    public int getLayoutId() {
        return R.layout.activity_institute;
    }

    @Override
    public Activity getActivity() {
        return InstituteActivity.this;
    }

    @Override
    public void initViews() {
        setupToolbar("Institute", true);
        hideShadowToolbar();

        // INVISIBLE keeps the layout's space but hides its unfilled texts until an institute is
        // bound.
        maincontent.setVisibility(View.INVISIBLE);
        loadInstitute();
    }

    private void loadInstitute() {
        stateful.showLoading();

        new ApiRequest()
                .init(getActivity())
                .setCall(ApiClient.getApiService().getInstitute())
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        ResponseTypes.InstituteListResponse response = ApiClient.getGson().fromJson(jsonObject, ResponseTypes.InstituteListResponse.class);
                        // An empty list shows the empty state and leaves the content hidden.
                        if (response.getResponse().isEmpty()) {
                            stateful.showEmpty();
                            return;
                        }
                        maincontent.setVisibility(View.VISIBLE);
                        stateful.showContent();
                        // Only the first element of the response list is shown.
                        bindInstitute(response.getResponse().get(0));
                    }

                    @Override
                    public void onError(String errorMessage, String errorTitle, int errorCode, JsonObject errorBody) {

                        // Retry reruns the whole load, including the loading state.
                        stateful.showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadInstitute();
                            }
                        });
                    }
                });
    }


    public void bindInstitute(Institute institute) {

        // Kept so that bookNow can pass the same object to the booking screen; it is set only
        // after a successful load.
        this.institute = institute;
        tv_address.setText(institute.getAddress());
        tv_contact.setText(institute.getContact());

        SpannableString content = new SpannableString(institute.getWebsite());
        // The underline spans the whole website text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tv_link.setText(content);

        tv_seats.setText(institute.getSeats());
        tv_time.setText(institute.getTime());
        // Joining with an empty string turns the fee into text before it is shown.
        tv_payment.setText("" + institute.getFee());
        tv_name.setText(institute.getName());
        tv_offer.setText(institute.getOffer());

        Glide.with(this).load(institute.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.image_placeholder))
                .into(iv_institute);
    }


    @OnClick(R.id.tv_link)
    public void openLink() {
        if (!TextUtils.isEmpty(tv_link.getText())) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://" + tv_link.getText().toString()));
                startActivity(i);
            } catch (Exception e) {
                CommonUtils.showToast(getActivity(),"Links seems to be broken");
            }
        }
    }


    @OnClick(R.id.tv_contact)
    public void dialNumber() {
        // An empty contact text does nothing; a failure to start the dialer is only logged.
        if (!TextUtils.isEmpty(tv_contact.getText())) {
            try {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + tv_contact.getText().toString()));
                startActivity(i);
            } catch (Exception e) {
                CommonUtils.log(e.toString());
            }
        }
    }

    /**
     * Passes the field set in bindInstitute, so this is meant to run after a successful load.
     */
    @OnClick(R.id.tv_book_seat)
    public void bookNow() {
        Intent i = new Intent(getActivity(), BookNowActivity.class);
        i.putExtra("instituteObject", institute);
         startActivity(i);
    }
}
